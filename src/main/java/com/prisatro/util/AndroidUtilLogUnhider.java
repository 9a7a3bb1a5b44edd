/*
 * Passes priority, tag and text straight to android.util.Log.println and returns its result.
 */
package com.prisatro.util;

/** Hands Log's records to the Android system log. */
public class AndroidUtilLogUnhider {
    public static int println(int priority, String tag, String msg) {
        return android.util.Log.println(priority, tag, msg);
    }
}
