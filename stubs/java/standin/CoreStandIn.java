package standin;

/**
 * Stand-in: the Java face of the stand-in core (stubs/native), which takes the place of the real
 * native core. It is not app code: it does, for tests, runs and the README's example, what the
 * rest of the core would do (the server's config, the user's sign-in, the device address book,
 * the channel catalog) so that the app's classes have something to work on.
 */
public final class CoreStandIn {
    private CoreStandIn() {
    }

    // ---- config and user ----

    /** Sets a config value, as a server's config would, and fires the config service's change event. */
    public static native void setConfigValue(String name, String value);

    /** Sets the name that the user info service gives for the signed-in user. */
    public static native void setUserName(String name);

    // ---- contacts ----

    // ---- localization ----

    /**
     * Has the core sort the pairs (keys[i], values[i]) through the registered localization
     * utility, or in its own code-unit order when none is registered, and returns the values in
     * the sorted order.
     */
    public static native String[] sortByCollation(String[] keys, String[] values);

    /** Has the core key a section title through the registered utility, or its own rule. */
    public static native String getCollationKey(String str);

    // ---- channels ----
}
