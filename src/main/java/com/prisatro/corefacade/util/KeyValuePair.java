/*
 * getKey reads the key from native code on each call; an owned pair is freed once on delete or
 * finalization.
 */
package com.prisatro.corefacade.util;

/** Java wrapper for a native key-value pair of strings. */
public class KeyValuePair {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KeyValuePair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KeyValuePair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        utilJNI.delete_KeyValuePair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getKey() {
    return utilJNI.KeyValuePair_getKey(swigCPtr, this);
  }

}
