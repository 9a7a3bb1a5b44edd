/*
 * Wraps a native object that sorts key-value vectors by collation and produces collation keys for
 * strings. Java calls go through androidlocalizationutilityJNI with the handle and this object.
 * The no-argument constructor also connects this object as a director, so native code can route
 * sortByCollation and getCollationKey back into Java methods, including overrides in subclasses.
 * The ownership flags decide whether delete frees the native object.
 */
package com.prisatro.corefacade.androidlocalizationutility;

/** Utility operations to localize data, such as string sorting. */
public class LocalizationUtility {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public LocalizationUtility(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalizationUtility obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        androidlocalizationutilityJNI.delete_LocalizationUtility(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so this path only drops the Java handle and never frees the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Sends the new ownership to native code as well, so the Java flag and the native side agree on
   * who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    androidlocalizationutilityJNI.LocalizationUtility_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    androidlocalizationutilityJNI.LocalizationUtility_change_ownership(this, swigCPtr, true);
  }

  public KeyValuePairVectorWrapper sortByCollation(KeyValuePairVectorWrapper vec) {
    // The result is wrapped as owned, so the returned vector is freed when it is deleted or
    // finalized; a null vec sends pointer 0.
    return new KeyValuePairVectorWrapper(androidlocalizationutilityJNI.LocalizationUtility_sortByCollation(swigCPtr, this, KeyValuePairVectorWrapper.getCPtr(vec), vec), true);
  }

  public String getCollationKey(String str) {
    return androidlocalizationutilityJNI.LocalizationUtility_getCollationKey(swigCPtr, this, str);
  }

  public LocalizationUtility() {
    this(androidlocalizationutilityJNI.new_LocalizationUtility(), true);
    androidlocalizationutilityJNI.LocalizationUtility_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
