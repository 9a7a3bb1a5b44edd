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

    /**
     * Adds an entry to the device address book and returns its device contact id (the next free
     * one unless deviceContactId is given; an entry with that id is then replaced). The contact
     * service sees the book as it is when it next loads it: checkLoadAddressBook() (first load
     * only) or onAddressBookChanged(), with allowAddressBookAccess(true).
     * <p>
     * Each field is "name=value", or a bare "name" (empty value). Names, after the Contact getter
     * each feeds:
     * <ul>
     * <li>text: firstName, middleName, lastName, namePrefix, nameSuffix, accountId, thumbnailPath,
     * and displayName, shortDisplayName, preferredFirstName, preferredLastName,
     * preferredDisplayName (derived from the name parts when not given); hash (default: the device
     * contact id in decimal); numbers in ms: createdTime, inviteTime;
     * <li>repeatable, the first being the default: {@code phone=[+CC ]NUMBER[ mobile|home|work]}
     * and {@code email=ADDRESS};
     * <li>markers: myself (the user's own contact), friend, recommended (its value names the
     * recommendation algorithm), highlighted, recent (a recent conversation), blocked, hidden,
     * nativeFavorite, associatedWithAnotherContact, potentialAtmUser, and what it supports:
     * audioCall, videoCall, chatViaSMS, social, groupChat.
     * </ul>
     * A contact with an accountId is a member of the service. Tables hold the loaded contacts but
     * the user's own and hidden ones: all, members, non-members, friends, invitable (no accountId,
     * a valid phone or an email), recommended, recent, recommended non-friend members. An unknown
     * name throws IllegalArgumentException.
     */
    public static native long addAddressBookEntry(String... fields);

    /** Removes the address-book entry with that device contact id; false when there is none. */
    public static native boolean removeAddressBookEntry(long deviceContactId);

    /** The core's one contact service, in a wrapper that doesn't own it. */
    public static com.prisatro.corefacade.contacts.ContactService getContactService() {
        return new com.prisatro.corefacade.contacts.ContactService(contactService(), false);
    }

    private static native long contactService();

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

    /**
     * Adds a category to the catalog under the category whose id is parentCategoryId (the root's
     * id is 0). Each field is "name=value", named after the Category getter it feeds: categoryId
     * (needed; a number no other category has), placementId, name, description, phoneBanner,
     * tabletBanner, menuBackground, menuWideBackground. Throws IllegalArgumentException for an
     * unknown parent, a taken id or a field it can't read.
     */
    public static native void addCategory(int parentCategoryId, String... fields);

    /**
     * Adds a channel under the category whose id is parentCategoryId, as addCategory does, with
     * the fields of the Channel getters: channelId (needed; unique in the catalog), avatar,
     * coverArt, name, description, phoneBanner, tabletBanner, adsConfig, extendedDescription, url,
     * urlCaption, appStoreUrl, appStoreUrlCaption, subscribersCount (a number), adsEnabled and
     * subscribed (true or false). Rounded counts keep two significant digits (1234 gives 1200);
     * a category's is that of the sum over every channel beneath it.
     */
    public static native void addChannel(int parentCategoryId, String... fields);

    /** The catalog's root category (id 0), as a new owned wrapper. */
    public static com.prisatro.corefacade.channels.Category getCatalogRoot() {
        return new com.prisatro.corefacade.channels.Category(catalogRoot(), true);
    }

    /**
     * The core's one BI events logger (not owned). Each call writes one line through the core's
     * log (module bi_events_logging, severity info), such as
     * "ChannelDetailImpression channel=c1 category=7 site=CATALOG withAd=true": the event, then
     * each of channel, category, site, url and withAd that the call gives.
     */
    public static com.prisatro.corefacade.channels.ChannelsBIEventsLogger getBIEventsLogger() {
        return new com.prisatro.corefacade.channels.ChannelsBIEventsLogger(biEventsLogger(), false);
    }

    private static native long catalogRoot();

    private static native long biEventsLogger();
}
