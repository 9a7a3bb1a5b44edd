/*
 * Declares the native functions that the util wrappers call, each taking a raw pointer and usually
 * the Java wrapper it belongs to, plus the one Java method that native code calls to reach an
 * overridden UIEventListener.onEvent. The static block runs swig_module_init when the class loads,
 * before any of these calls can run.
 */
package com.prisatro.corefacade.util;

/** Native entry points for this package. */
public class utilJNI {
  public final static native String KeyValuePair_getKey(long jarg1, KeyValuePair jarg1_);
  public final static native void delete_KeyValuePair(long jarg1);
  public final static native long new_StringVector();
  public final static native int StringVector_size(long jarg1, StringVector jarg1_);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void delete_StringVector(long jarg1);
  public final static native void UIEventNotifier_addListener(long jarg1, UIEventNotifier jarg1_, long jarg2, UIEventListener jarg2_);
  public final static native void delete_UIEventNotifier(long jarg1);
  public final static native long new_UIEventListener();
  public final static native void UIEventListener_onEvent(long jarg1, UIEventListener jarg1_);
  public final static native void UIEventListener_onEventSwigExplicitUIEventListener(long jarg1, UIEventListener jarg1_);
  public final static native void UIEventListener_director_connect(UIEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UIEventListener_change_ownership(UIEventListener obj, long cptr, boolean take_or_release);
  public final static native void delete_UIEventListener(long jarg1);

  /**
   * Native code calls this when the event fires; it dispatches to the Java object's own onEvent,
   * so a subclass override runs.
   */
  public static void SwigDirector_UIEventListener_onEvent(UIEventListener jself) {
    jself.onEvent();
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
