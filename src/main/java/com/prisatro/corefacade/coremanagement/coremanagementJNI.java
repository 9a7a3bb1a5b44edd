/*
 * Declares the native functions behind CoreManager; only CoreManager_getService takes no object
 * pointer, so it can start a lookup.
 */
package com.prisatro.corefacade.coremanagement;

/** Native entry points for this package. */
public class coremanagementJNI {
  public final static native long CoreManager_getService();
  public final static native long CoreManager_getConfigService(long jarg1, CoreManager jarg1_);
  public final static native long CoreManager_getUserInfoService(long jarg1, CoreManager jarg1_);
  public final static native void delete_CoreManager(long jarg1);
}
