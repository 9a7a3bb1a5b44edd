/*
 * Reaches the core: getService gives the top handle and its getters give the configuration and
 * user-info services; each call builds a new wrapper around the pointer native code returns.
 */
package com.prisatro.corefacade.coremanagement;

import com.prisatro.corefacade.config.ConfigService;
import com.prisatro.corefacade.userinfo.UserInfoService;

/** Entry point to the core's services. The core keeps them; no wrapper here owns them. */
public class CoreManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CoreManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CoreManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Wrappers made here have ownership false, so this only zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coremanagementJNI.delete_CoreManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Static: no handle is needed, and a zero pointer from native code yields null.
   */
  public static CoreManager getService() {
    long cPtr = coremanagementJNI.CoreManager_getService();
    return (cPtr == 0) ? null : new CoreManager(cPtr, false);
  }

  public ConfigService getConfigService() {
    // Null when native code returns zero.
    long cPtr = coremanagementJNI.CoreManager_getConfigService(swigCPtr, this);
    return (cPtr == 0) ? null : new ConfigService(cPtr, false);
  }

  public UserInfoService getUserInfoService() {
    long cPtr = coremanagementJNI.CoreManager_getUserInfoService(swigCPtr, this);
    return (cPtr == 0) ? null : new UserInfoService(cPtr, false);
  }

}
