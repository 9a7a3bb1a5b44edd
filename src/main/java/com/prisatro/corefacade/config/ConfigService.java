/*
 * Wraps the core's configuration service: typed lookups take a parameter name and a fallback, and
 * OnChangeEvent exposes a change notifier.
 */
package com.prisatro.corefacade.config;

import com.prisatro.corefacade.util.UIEventNotifier;

/** Java handle for the core's configuration service. */
public class ConfigService {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ConfigService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConfigService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native service only when this wrapper owns it; wrappers from CoreManager do not, so
   * for them delete only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        configJNI.delete_ConfigService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both name and fallback go to native code; which one is returned is decided there.
   */
  public String getConfiguratorParamAsString(String name, String defaultValue) {
    return configJNI.ConfigService_getConfiguratorParamAsString(swigCPtr, this, name, defaultValue);
  }

  public int getConfiguratorParamAsInt(String name, int defaultValue) {
    return configJNI.ConfigService_getConfiguratorParamAsInt(swigCPtr, this, name, defaultValue);
  }

  /**
   * Fires whenever a configuration value changes. Every call returns a new owning wrapper of the
   * same event.
   */
  public UIEventNotifier OnChangeEvent() {
    // Zero from native code yields null instead of a wrapper.
    long cPtr = configJNI.ConfigService_OnChangeEvent(swigCPtr, this);
    return (cPtr == 0) ? null : new UIEventNotifier(cPtr, true);
  }

}
