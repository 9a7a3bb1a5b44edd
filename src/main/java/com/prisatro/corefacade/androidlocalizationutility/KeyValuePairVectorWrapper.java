/*
 * Holds a handle to a native vector of key-value pairs and forwards size, indexed reads and
 * appends to androidlocalizationutilityJNI, passing the handle together with this object. The
 * no-argument constructor allocates a fresh native vector, marks it as owned, and connects this
 * object to native code for callbacks. The two-argument constructor only adopts an existing handle
 * with the ownership it is given. delete frees the native vector at most once, and only when this
 * wrapper owns it.
 */
package com.prisatro.corefacade.androidlocalizationutility;

import com.prisatro.corefacade.util.KeyValuePair;

/** Java wrapper for a native vector of key-value pairs. */
public class KeyValuePairVectorWrapper {
  /**
   * Native address of the vector, or 0 after delete; every instance method passes it to native
   * code.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native vector; it is cleared before freeing so a repeated delete
   * or finalize does nothing.
   */
  protected boolean swigCMemOwn;

  public KeyValuePairVectorWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KeyValuePairVectorWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The handle is zeroed even when not owned, so a borrowed wrapper stops using memory that
      // another owner frees.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        androidlocalizationutilityJNI.delete_KeyValuePairVectorWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    androidlocalizationutilityJNI.KeyValuePairVectorWrapper_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    androidlocalizationutilityJNI.KeyValuePairVectorWrapper_change_ownership(this, swigCPtr, true);
  }

  public KeyValuePairVectorWrapper() {
    this(androidlocalizationutilityJNI.new_KeyValuePairVectorWrapper(), true);
    androidlocalizationutilityJNI.KeyValuePairVectorWrapper_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int size() {
    return androidlocalizationutilityJNI.KeyValuePairVectorWrapper_size(swigCPtr, this);
  }

  public KeyValuePair get(int index) {
    // The returned KeyValuePair is marked as owning the native pointer this call returns, so
    // deleting or finalizing it frees that pointer.
    return new KeyValuePair(androidlocalizationutilityJNI.KeyValuePairVectorWrapper_get(swigCPtr, this, index), true);
  }

  public void push_back(KeyValuePair value) {
    androidlocalizationutilityJNI.KeyValuePairVectorWrapper_push_back(swigCPtr, this, KeyValuePair.getCPtr(value), value);
  }

}
