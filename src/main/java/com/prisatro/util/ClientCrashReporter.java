/*
 * Runs a single BugSense crash-reporting session configured by an API key, a user id and a
 * log-line count. init loads the values saved under the "CrashReporter" preferences and starts a
 * session if the key is non-empty; updateContext stores a Context and, on its first call,
 * subscribes to the config service's change event. Each change runs onConfigChanged, which
 * compares the configured key, the current user name and the bounded log-line count with the held
 * values, and on any difference saves them and starts a new session. reportException forwards only
 * once a session has been started.
 */
package com.prisatro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bugsense.trace.BugSenseHandler;
import com.prisatro.corefacade.config.ConfigService;
import com.prisatro.corefacade.coremanagement.CoreManager;
import com.prisatro.corefacade.util.UIEventListener;

public class ClientCrashReporter
{
    static final String TAG="ClientCrashReporter";
    
    static final String CONFIG_BUGSENSE_APIKEY = "crashreport.bugsense.apikey";
    static final String CONFIG_BUGSENSE_LOGLINES = "crashreport.bugsense.loglines";
    static final String CONFIG_BUGSENSE_APIKEY_DEFAULT = "";
    static final int CONFIG_BUGSENSE_LOGLINES_DEFAULT = 100;
 
    static final String PREFS_NAME = "CrashReporter";
    static final String PREFS_BUGSENSE_APIKEY = "bugsense_apikey";
    static final String PREFS_BUGSENSE_USERID = "bugsense_userid";
    static final String PREFS_BUGSENSE_LOGLINES = "bugsense_loglines";
    
    private static ClientCrashReporter s_me = null;
    
    /**
     * Lazily creates the one instance, and is synchronized so concurrent first calls cannot build
     * two; the change listener calls back through s_me, so it depends on this instance existing.
     */
    public static synchronized ClientCrashReporter getInstance()
    {
        if (s_me == null)
        {
            s_me = new ClientCrashReporter();
        }
        return s_me;
    }

 
    private String m_bugsenseApiKey = CONFIG_BUGSENSE_APIKEY_DEFAULT;
    private String m_bugsenseUserId = "";
    private int    m_bugsenseLogLines = CONFIG_BUGSENSE_LOGLINES_DEFAULT;
    private boolean m_isBugsenseInitialized = false;
    private UIEventListener m_configChangedHandler;
    private Context m_context = null;

    private ClientCrashReporter() 
    {
    }
    
    public void init(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        m_bugsenseApiKey = prefs.getString(PREFS_BUGSENSE_APIKEY, CONFIG_BUGSENSE_APIKEY_DEFAULT);
        m_bugsenseUserId = prefs.getString(PREFS_BUGSENSE_USERID, "");
        // A missing count reads as 0, not the config default of 100, so until a config change has
        // been saved the session starts with 0 log lines.
        m_bugsenseLogLines = prefs.getInt(PREFS_BUGSENSE_LOGLINES, 0);
        
        if (!TextUtils.isEmpty(m_bugsenseApiKey))
        {
            Log.i(TAG, "starting BugSense: "+
                    "userId " + "'" + m_bugsenseUserId + "'" + ", " +
                    "logLines " + m_bugsenseLogLines);

            startBugSense(context);
        }
    }
    
    public void updateContext(Context context)
    {
        m_context = context;
        // The listener is registered only on the first call; later calls just replace the Context
        // that onConfigChanged uses for preferences and restarts.
        if (m_configChangedHandler == null)
        {
            m_configChangedHandler = new UIEventListener() {
                @Override
                public void onEvent() {
                    Log.i(TAG,  "Checking config change");
                    s_me.onConfigChanged();
                }
            };
            CoreManager coreService = CoreManager.getService();
            ConfigService configService = coreService.getConfigService();
            configService.OnChangeEvent().addListener(m_configChangedHandler);
        }
    }
    
    /**
     * Needs updateContext to have run first, because m_context is set only there and init leaves
     * it null.
     */
    public void onConfigChanged()
    {
        boolean restart = false;
        SharedPreferences settings = m_context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        
        CoreManager coreService = CoreManager.getService();
        ConfigService configService = coreService.getConfigService();
        
        // bugsense api key
        String bugsenseApiKey = configService.getConfiguratorParamAsString(CONFIG_BUGSENSE_APIKEY, CONFIG_BUGSENSE_APIKEY_DEFAULT);
        if (!bugsenseApiKey.equals(m_bugsenseApiKey))
        {
            m_bugsenseApiKey = bugsenseApiKey;
            restart = true;
        }

        // bugsense user-name
        String userName = coreService.getUserInfoService().getUserInfo().getUserName();
        // Any difference triggers a restart, including the first non-empty name compared against
        // the empty starting id.
        if (!userName.equals(m_bugsenseUserId))
        {
            m_bugsenseUserId = userName;
            restart = true;
        }
        
        // log lines
        int logLines = configService.getConfiguratorParamAsInt(CONFIG_BUGSENSE_LOGLINES, CONFIG_BUGSENSE_LOGLINES_DEFAULT);
        // Counts outside 0 to 1000 fall back to 100; a configured 5000 becomes 100, which restarts
        // only if the held count differs from 100.
        if (logLines < 0 || logLines > 1000)
        {
            logLines = CONFIG_BUGSENSE_LOGLINES_DEFAULT;
        }
        if (logLines != m_bugsenseLogLines)
        {
            m_bugsenseLogLines = logLines;
            restart = true;
        }
        
        // Preferences are written only when something changed, so the next init starts with the
        // values last applied here.
        if (restart)
        {
            Log.i(TAG, "restarting BugSense: "+
                        "userId " + "'" + m_bugsenseUserId + "'" + ", " +
                        "logLines " + m_bugsenseLogLines
                   );
            
            // persist key and name
            ed.putString(PREFS_BUGSENSE_APIKEY, m_bugsenseApiKey);
            ed.putString(PREFS_BUGSENSE_USERID, m_bugsenseUserId);
            ed.putInt(PREFS_BUGSENSE_LOGLINES, m_bugsenseLogLines);
            ed.commit();
            
            startBugSense(m_context);
        }
    }
    
    private void startBugSense(Context context) {
        // An empty key skips the start and leaves m_isBugsenseInitialized unchanged, so a flag set
        // by an earlier session stays set.
        if (!TextUtils.isEmpty(m_bugsenseApiKey))
        {
            BugSenseHandler.initAndStartSession(context, m_bugsenseApiKey);

            BugSenseHandler.setUserIdentifier(m_bugsenseUserId);
            BugSenseHandler.setLogging(m_bugsenseLogLines);
            m_isBugsenseInitialized = true;
        }
    }
    
    public void reportException(Exception exception)
    {
        // Exceptions reported before any session has started are dropped.
        if (m_isBugsenseInitialized)
        {
            BugSenseHandler.sendException(exception);
        }
    }
    
}
