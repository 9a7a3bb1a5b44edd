/*
 * Wraps a native event by its pointer: addListener passes that pointer and the listener to
 * utilJNI, and delete frees the native object once, and only when this wrapper owns it.
 */
package com.prisatro.corefacade.util;

/** Java handle for a native event that UIEventListeners can be added to. */
public class UIEventNotifier {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public UIEventNotifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UIEventNotifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        utilJNI.delete_UIEventNotifier(swigCPtr);
      }
      // Zeroing the pointer makes any later delete, including the one from finalize, do nothing.
      swigCPtr = 0;
    }
  }

  public void addListener(UIEventListener listener) {
    utilJNI.UIEventNotifier_addListener(swigCPtr, this, UIEventListener.getCPtr(listener), listener);
  }

}
