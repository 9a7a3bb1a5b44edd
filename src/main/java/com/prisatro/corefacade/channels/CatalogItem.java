/*
 * Holds a native catalog entry pointer and frees it at most once, either on delete or when the
 * garbage collector finalizes the wrapper.
 */
package com.prisatro.corefacade.channels;

/**
 * An entry of a catalog category: a Category or a Channel. Use Category.cast or Channel.cast to
 * get the concrete kind.
 */
public class CatalogItem {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  public CatalogItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CatalogItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native free and zeroing the pointer make repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        channelsJNI.delete_CatalogItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
