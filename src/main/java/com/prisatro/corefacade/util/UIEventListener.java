/*
 * Lets Java subclasses receive native events: the public constructor allocates the native object
 * and connects it to this Java object, and the release and take methods move ownership across.
 */
package com.prisatro.corefacade.util;

/**
 * Native-backed listener whose onEvent native code can call back into, so subclass overrides
 * receive the events they were added to.
 */
public class UIEventListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public UIEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UIEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        utilJNI.delete_UIEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the following delete only forgets the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    utilJNI.UIEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    utilJNI.UIEventListener_change_ownership(this, swigCPtr, true);
  }

  public void onEvent() {
    // For a subclass the explicit base call runs, so super.onEvent() in an override does not
    // dispatch back into that override.
    if (getClass() == UIEventListener.class)
      utilJNI.UIEventListener_onEvent(swigCPtr, this);
    else
      utilJNI.UIEventListener_onEventSwigExplicitUIEventListener(swigCPtr, this);
  }

  public UIEventListener() {
    this(utilJNI.new_UIEventListener(), true);
    // Must follow the allocation, since it needs swigCPtr.
    utilJNI.UIEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
