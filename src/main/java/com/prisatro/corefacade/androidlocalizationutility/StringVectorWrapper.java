/*
 * Holds a handle to a native vector of strings and forwards size, indexed reads and appends to
 * androidlocalizationutilityJNI. Ownership works as in the key-value vector wrapper: the
 * no-argument constructor allocates and owns a new native vector and connects it for callbacks,
 * while the two-argument constructor adopts a handle. Elements cross as Java Strings, so reads
 * return no native object that would need deleting.
 */
package com.prisatro.corefacade.androidlocalizationutility;

/** Java wrapper for a native vector of strings. */
public class StringVectorWrapper {
  private long swigCPtr;
  /**
   * Cleared before freeing in delete, so repeated delete or finalize calls free the vector only
   * once.
   */
  protected boolean swigCMemOwn;

  public StringVectorWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVectorWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        androidlocalizationutilityJNI.delete_StringVectorWrapper(swigCPtr);
      }
      // Zeroed whether or not it was owned, so later calls pass 0 rather than a pointer that may
      // have been freed.
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    androidlocalizationutilityJNI.StringVectorWrapper_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    androidlocalizationutilityJNI.StringVectorWrapper_change_ownership(this, swigCPtr, true);
  }

  public StringVectorWrapper() {
    this(androidlocalizationutilityJNI.new_StringVectorWrapper(), true);
    // Runs after this(...) has stored the new handle and owned flag, because director_connect
    // needs both.
    androidlocalizationutilityJNI.StringVectorWrapper_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int size() {
    return androidlocalizationutilityJNI.StringVectorWrapper_size(swigCPtr, this);
  }

  public String get(int index) {
    // Returns a Java String directly, unlike the key-value wrapper's get, which wraps a native
    // pointer.
    return androidlocalizationutilityJNI.StringVectorWrapper_get(swigCPtr, this, index);
  }

  public void push_back(String value) {
    androidlocalizationutilityJNI.StringVectorWrapper_push_back(swigCPtr, this, value);
  }

}
