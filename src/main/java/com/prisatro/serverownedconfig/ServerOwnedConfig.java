/*
 * Looks up named integer and string settings through native calls that are given a caller default,
 * and logs each name with the returned value at verbose level under module server_owned_config.
 */
package com.prisatro.serverownedconfig;

import com.prisatro.util.Log;

public class ServerOwnedConfig {
	
    static final int TAG = Log.server_owned_config;
    public static int getInt32(String name, int default_value) {
        int value = nativeGetInt32(name, default_value);
        Log.v(TAG, "Server owned config requested " + name + "=" + value);
        return value;
    }
    public static String getString(String name, String default_value) {
        String value = nativeGetString(name, default_value);
        Log.v(TAG, "Server owned config requested " + name + "=" + value);
        return value;
    }
    /**
     * Whatever value the native side returns is passed straight back to the caller.
     */
    private static native int nativeGetInt32(String name, int default_value);
    private static native String nativeGetString(String name, String default_value);
	
}
