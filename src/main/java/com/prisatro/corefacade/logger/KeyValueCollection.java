/*
 * Holds a native key-value collection pointer and releases it through loggerJNI at most once, on
 * delete or finalization, if owned.
 */
package com.prisatro.corefacade.logger;

public class KeyValueCollection {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public KeyValueCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KeyValueCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggerJNI.delete_KeyValueCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
