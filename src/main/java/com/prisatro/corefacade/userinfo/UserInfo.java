/*
 * Wraps a native user snapshot; getUserName reads the name, and the object is freed at most once
 * when owned, as those from UserInfoService.getUserInfo are.
 */
package com.prisatro.corefacade.userinfo;

/** Java wrapper for a native snapshot of the user's details. */
public class UserInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public UserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        userinfoJNI.delete_UserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getUserName() {
    // Each call asks native code again; nothing is cached.
    return userinfoJNI.UserInfo_getUserName(swigCPtr, this);
  }

}
