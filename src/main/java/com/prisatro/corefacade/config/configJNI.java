/*
 * Declares the native functions behind ConfigService; each takes the service pointer with its
 * wrapper, which keeps the wrapper reachable during the call.
 */
package com.prisatro.corefacade.config;

/** Native entry points for this package. */
public class configJNI {
  public final static native String ConfigService_getConfiguratorParamAsString(long jarg1, ConfigService jarg1_, String jarg2, String jarg3);
  public final static native int ConfigService_getConfiguratorParamAsInt(long jarg1, ConfigService jarg1_, String jarg2, int jarg3);
  public final static native long ConfigService_OnChangeEvent(long jarg1, ConfigService jarg1_);
  public final static native void delete_ConfigService(long jarg1);
}
