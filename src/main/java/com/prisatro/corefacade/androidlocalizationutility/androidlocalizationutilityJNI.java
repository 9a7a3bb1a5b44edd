/*
 * Declares the native entry points used by the localization wrappers. Most of them take a raw
 * handle together with the Java object it belongs to. It also defines two static methods that
 * native code calls to dispatch LocalizationUtility's virtual methods into Java. The static
 * initializer runs swig_module_init once when the class loads, before any native method here can
 * be used. Constructors return handles as long values, and the wrapper classes turn those handles
 * into Java objects with the right ownership.
 */
package com.prisatro.corefacade.androidlocalizationutility;

import com.prisatro.corefacade.util.KeyValuePair;

public class androidlocalizationutilityJNI {
  public final static native long new_LocalizationUtility();
  /**
   * weak_global is passed as true by each constructor that calls a director_connect method.
   */
  public final static native void LocalizationUtility_director_connect(LocalizationUtility obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LocalizationUtility_change_ownership(LocalizationUtility obj, long cptr, boolean take_or_release);
  public final static native long LocalizationUtility_sortByCollation(long jarg1, LocalizationUtility jarg1_, long jarg2, KeyValuePairVectorWrapper jarg2_);
  public final static native String LocalizationUtility_getCollationKey(long jarg1, LocalizationUtility jarg1_, String jarg2);
  public final static native void delete_LocalizationUtility(long jarg1);
  public final static native long new_StringVectorWrapper();
  public final static native void StringVectorWrapper_change_ownership(StringVectorWrapper obj, long cptr, boolean take_or_release);
  public final static native void StringVectorWrapper_director_connect(StringVectorWrapper obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native int StringVectorWrapper_size(long jarg1, StringVectorWrapper jarg1_);
  public final static native String StringVectorWrapper_get(long jarg1, StringVectorWrapper jarg1_, int jarg2);
  public final static native void StringVectorWrapper_push_back(long jarg1, StringVectorWrapper jarg1_, String jarg2);
  public final static native void delete_StringVectorWrapper(long jarg1);
  public final static native long new_KeyValuePairVectorWrapper();
  public final static native void KeyValuePairVectorWrapper_change_ownership(KeyValuePairVectorWrapper obj, long cptr, boolean take_or_release);
  public final static native void KeyValuePairVectorWrapper_director_connect(KeyValuePairVectorWrapper obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native int KeyValuePairVectorWrapper_size(long jarg1, KeyValuePairVectorWrapper jarg1_);
  /**
   * Returns a raw pointer; KeyValuePairVectorWrapper.get wraps it as an owned KeyValuePair.
   */
  public final static native long KeyValuePairVectorWrapper_get(long jarg1, KeyValuePairVectorWrapper jarg1_, int jarg2);
  public final static native void KeyValuePairVectorWrapper_push_back(long jarg1, KeyValuePairVectorWrapper jarg1_, long jarg2, KeyValuePair jarg2_);
  public final static native void delete_KeyValuePairVectorWrapper(long jarg1);
  public final static native long LocalizationUtilityReceiver_create();
  public final static native void LocalizationUtilityReceiver_registerLocalizationUtility(long jarg1, LocalizationUtilityReceiver jarg1_, long jarg2, LocalizationUtility jarg2_);
  public final static native void LocalizationUtilityReceiver_unregisterLocalizationUtility(long jarg1, LocalizationUtilityReceiver jarg1_);
  public final static native void LocalizationUtilityReceiver_release();
  public final static native void delete_LocalizationUtilityReceiver(long jarg1);

  /**
   * The incoming vector is wrapped as non-owning, so Java never frees memory that native code
   * passed in. The result's native pointer goes back to native code, and a null result becomes 0.
   */
  public static long SwigDirector_LocalizationUtility_sortByCollation(LocalizationUtility self, long jarg1) {
    return KeyValuePairVectorWrapper.getCPtr(self.sortByCollation(new KeyValuePairVectorWrapper(jarg1, false)));
  }

  public static String SwigDirector_LocalizationUtility_getCollationKey(LocalizationUtility self, String jarg1) {
    // Calls through the Java object, so an override of getCollationKey in a subclass answers
    // native calls.
    return self.getCollationKey(jarg1);
  }

  private final static native void swig_module_init();
  static {
    // Runs once per class load, before any native method of this class is called.
    swig_module_init();
  }
}
