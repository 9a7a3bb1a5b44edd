/*
 * Runs once when the process starts: loads the native library, hands this context to the crash
 * reporter and localization utility, then initializes the message router.
 */
package com.prisatro;

import android.app.Application;

import com.prisatro.localization_utility.AndroidLocalizationUtility;
import com.prisatro.messaging.MessageRouter;
import com.prisatro.util.ClientCrashReporter;

/** The app's start: loads the core and starts the parts that run for the whole process. */
public class PrisatroApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Loaded first, so native methods are linked before any later step can reach them.
        System.loadLibrary("prisatro");
        ClientCrashReporter.getInstance().init(this);
        ClientCrashReporter.getInstance().updateContext(this);
        AndroidLocalizationUtility.updateContext(this);
        MessageRouter.initialize();
    }
}
