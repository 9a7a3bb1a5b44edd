/*
 * Wraps a native vector of strings: the public constructor makes an owned one, add appends, and
 * size and get read it back by index.
 */
package com.prisatro.corefacade.util;

/** Java wrapper for a native vector of strings. */
public class StringVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        utilJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    this(utilJNI.new_StringVector(), true);
  }

  public int size() {
    // Unlike the contact vectors, size arrives as an int with no narrowing.
    return utilJNI.StringVector_size(swigCPtr, this);
  }

  public void add(String x) {
    utilJNI.StringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    // Returns a Java string, so nothing here needs freeing.
    return utilJNI.StringVector_get(swigCPtr, this, i);
  }

}
