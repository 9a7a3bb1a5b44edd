/*
 * Holds a native HTTP feedback logger pointer; delete and finalize free it only when owned, and
 * the zeroed pointer makes later calls do nothing.
 */
package com.prisatro.corefacade.logger;

public class HttpFeedbackLogger {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public HttpFeedbackLogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HttpFeedbackLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        loggerJNI.delete_HttpFeedbackLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
