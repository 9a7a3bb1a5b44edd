/*
 * Wraps the core's user-info service, reached non-owning through CoreManager; getUserInfo returns
 * a separate snapshot that this handle does not free.
 */
package com.prisatro.corefacade.userinfo;

/** Java handle for the core's service that knows the signed-in user. */
public class UserInfoService {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public UserInfoService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserInfoService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the service only if owned; CoreManager's wrappers are not, so for them only the pointer
   * is cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        userinfoJNI.delete_UserInfoService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** The returned snapshot owns its native copy. */
  public UserInfo getUserInfo() {
    long cPtr = userinfoJNI.UserInfoService_getUserInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new UserInfo(cPtr, true);
  }

}
