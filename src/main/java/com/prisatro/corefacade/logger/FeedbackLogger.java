/*
 * Holds a native feedback logger pointer with no operations beyond freeing it, which happens at
 * most once and only if this wrapper owns it.
 */
package com.prisatro.corefacade.logger;

public class FeedbackLogger {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public FeedbackLogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FeedbackLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggerJNI.delete_FeedbackLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
