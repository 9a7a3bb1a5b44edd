package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BugSense crash-report SDK, which isn't part of this build: it writes each call
 * to the Android log under tag "BugSense", with the session's key, user and log-line count, and
 * sends nothing anywhere.
 */
public class BugSenseHandler {
    static final String TAG = "BugSense";

    private static String s_apiKey;
    private static String s_userIdentifier = "";
    private static int s_logLines;

    public static synchronized void initAndStartSession(Context context, String apiKey) {
        s_apiKey = apiKey;
        Log.i(TAG, "session started: key '" + apiKey + "'");
    }

    public static synchronized void setUserIdentifier(String userIdentifier) {
        s_userIdentifier = userIdentifier;
        Log.i(TAG, "user '" + userIdentifier + "'");
    }

    public static synchronized void setLogging(int logLines) {
        s_logLines = logLines;
        Log.i(TAG, "log lines " + logLines);
    }

    public static synchronized void sendException(Exception exception) {
        Log.e(TAG, "exception for key '" + s_apiKey + "', user '" + s_userIdentifier + "', last "
                + s_logLines + " log lines", exception);
    }
}
