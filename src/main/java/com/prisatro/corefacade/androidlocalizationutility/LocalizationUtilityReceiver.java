/*
 * Wraps a native receiver that a LocalizationUtility can be registered with and later unregistered
 * from. Instances come only from the static create, which returns null when native code yields 0.
 * Otherwise it returns a wrapper that does not own the pointer, so that wrapper's delete only
 * zeroes the handle. release is a static native call that takes no handle.
 */
package com.prisatro.corefacade.androidlocalizationutility;

public class LocalizationUtilityReceiver {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public LocalizationUtilityReceiver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalizationUtilityReceiver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        androidlocalizationutilityJNI.delete_LocalizationUtilityReceiver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void registerLocalizationUtility(LocalizationUtility utility) {
    // Passes the utility's native pointer with the Java object; a null utility sends 0.
    androidlocalizationutilityJNI.LocalizationUtilityReceiver_registerLocalizationUtility(swigCPtr, this, LocalizationUtility.getCPtr(utility), utility);
  }

  public void unregisterLocalizationUtility() {
    androidlocalizationutilityJNI.LocalizationUtilityReceiver_unregisterLocalizationUtility(swigCPtr, this);
  }

  public static LocalizationUtilityReceiver create() {
    long cPtr = androidlocalizationutilityJNI.LocalizationUtilityReceiver_create();
    // Non-owning, so delete never frees the receiver that create returned.
    return (cPtr == 0) ? null : new LocalizationUtilityReceiver(cPtr, false);
  }

  public static void release() {
    androidlocalizationutilityJNI.LocalizationUtilityReceiver_release();
  }

}
