/*
 * Declares the native functions behind UserInfoService and UserInfo, each getter taking the object
 * pointer with its wrapper.
 */
package com.prisatro.corefacade.userinfo;

/** Native entry points for this package. */
public class userinfoJNI {
  public final static native long UserInfoService_getUserInfo(long jarg1, UserInfoService jarg1_);
  public final static native void delete_UserInfoService(long jarg1);
  public final static native String UserInfo_getUserName(long jarg1, UserInfo jarg1_);
  public final static native void delete_UserInfo(long jarg1);
}
