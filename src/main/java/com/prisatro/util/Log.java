package com.prisatro.util;

import static android.util.Log.ASSERT;
import static android.util.Log.DEBUG;
import static android.util.Log.ERROR;
import static android.util.Log.INFO;
import static android.util.Log.VERBOSE;
import static android.util.Log.WARN;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Logging facility.
 * @li Exposes similar interface to java.util.logging.Logger / Log4j Loggers */
public class Log extends LogModule {
    /** debugging */
    public static final int debug = 2;
    /** errors */
    public static final int error = 16;
    /** fatal */
    public static final int fatal = 32;
    /** information*/
    public static final int info = 4;
    /** verbose */
    public static final int trace = 1;
    /** warnings*/
    public static final int warn = 8;
    
    /** write a log record. Do not call this method directly. Use handy shortcuts like Log.d(module, message)
       * @param severity - record severity (1 - 32).
       * @param module - record source (one of LogModule).
       * @param logrecord - the log record */
    public static native void log(int severity, int module, String logrecord);

    public static native boolean addWriter(String configfile);

    public static native boolean removeWriter(String configfile);

    public static native boolean gzCompressFile(String inputFile, String outputFile, int compressionLevel);
    
    /**
     * Starts false, so every record goes to the Android system log until setUseTangoLogs(true)
     * switches routing to the native log.
     */
    private static boolean m_useTangoLogs = false;

    /** debugging log related to @a module
     * @param module one of LogModule
     * @param s message
     * @return always 1
     */
    public static int d(int module, String s) { logTangoOrSystem(debug, module, s); return 1;}
    /** errors log related to @a module.
     * @param module one of LogModule
     * @param s message
     * @return always 1
     */
    public static int e(int module, String s) { logTangoOrSystem(error, module, s); return 1;}
    /** information log related to @a module.
     * @param module one of LogModule
     * @param s message
     * @return always 1
     */
    public static int i(int module, String s) { logTangoOrSystem(info, module, s); return 1;}
    /** verbose log related to @a module.
     * @param module one of LogModule
     * @param s message
     * @return always 1
     */
    public static int v(int module, String s) { logTangoOrSystem(trace, module, s); return 1;}
    /** warnings log related to @a module.
     * @param module one of LogModule
     * @param s message
     * @return always 1
     */
    public static int w(int module, String s) { logTangoOrSystem(warn, module, s); return 1;}

    /**
     * The stack trace of t is appended directly after s with no separator. A null t leaves only s.
     */
    public static int d(int module, String s, Throwable t) { logTangoOrSystem(debug, module, addExceptionInfo(s,t).toString()); return 1;}
    public static int e(int module, String s, Throwable t) { logTangoOrSystem(error, module, addExceptionInfo(s,t).toString()); return 1;}
    public static int i(int module, String s, Throwable t) { logTangoOrSystem(info, module, addExceptionInfo(s,t).toString()); return 1;}
    public static int v(int module, String s, Throwable t) { logTangoOrSystem(trace, module, addExceptionInfo(s,t).toString()); return 1;}
    public static int w(int module, String s, Throwable t) { logTangoOrSystem(warn, module, addExceptionInfo(s,t).toString()); return 1;}

    /**
     * The tag-based forms all log under module tango_client (194) with the message "tag : s". For
     * example, i("X", "y") logs "X : y".
     */
    public static int d(String tag, String s) { return d(LogModule.tango_client,  tag+" : "+s); }
    public static int e(String tag, String s) { return e(LogModule.tango_client,  tag+" : "+s); }
    public static int i(String tag, String s) { return i(LogModule.tango_client,  tag+" : "+s); }
    public static int v(String tag, String s) { return v(LogModule.tango_client,  tag+" : "+s); }
    public static int w(String tag, String s) { return w(LogModule.tango_client,  tag+" : "+s); }

    public static int d(String tag, String s, Throwable t) { return d(LogModule.tango_client,  tag+" : "+s, t); }
    public static int e(String tag, String s, Throwable t) { return e(LogModule.tango_client,  tag+" : "+s, t); }
    public static int i(String tag, String s, Throwable t) { return i(LogModule.tango_client,  tag+" : "+s, t); }
    public static int v(String tag, String s, Throwable t) { return v(LogModule.tango_client,  tag+" : "+s, t); }
    public static int w(String tag, String s, Throwable t) { return w(LogModule.tango_client,  tag+" : "+s, t); }

    /**
     * A null s or a null t is skipped. If both are null, the builder is empty.
     */
    protected static StringBuilder addExceptionInfo(String s, Throwable t) {
        StringBuilder sb = new StringBuilder();
        if (s!=null) { sb.append(s); }
        if (t!=null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            String stacktrace = sw.toString();
            pw.close();
            sb.append(stacktrace);
        }

        return sb;
    }

    /**
     * Always uses severity 4 (info) and goes straight to the native log, ignoring the routing
     * flag.
     */
    public static void log(int module, String msg) {
        log(info, module, msg);
    }

    public static void setUseTangoLogs(boolean on)
    {
        m_useTangoLogs = on;
    }

    private static void logTangoOrSystem(int severity, int moduleId, String msg)
    {
        if (m_useTangoLogs)
        {
            log(severity, moduleId, msg);
        }
        else
        {
            // On this path the module id survives only as text. For example, module 170 gives
            // "moduleId: 170 : msg".
            AndroidUtilLogUnhider.println(severity2androidPriority(severity), "Tango", "moduleId: "+moduleId+" : "+msg);
        }
    }

    // maps a severity to an android.util.Log priority
    private static int severity2androidPriority(int severity)
    {
        // Starts at ERROR so that any severity not matched exactly, such as a combined value 3,
        // maps to ERROR. fatal maps to ASSERT.
        int prio = ERROR;
        switch(severity) {
        case error: prio = ERROR; break;
        case fatal: prio = ASSERT; break;
        case warn: prio = WARN; break;
        case info: prio = INFO; break;
        case debug: prio = DEBUG; break;
        case trace: prio = VERBOSE; break;
        }
        return prio;
    }
}
