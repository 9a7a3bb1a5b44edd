// Stand-in for the native core: not the real core. channelsJNI: the channel catalog (a tree of
// categories and channels given through the stand-in's face), subscriptions, and the BI events
// logger, which writes one line per event through the core's log.
#include "standin.h"

#include <cerrno>
#include <climits>
#include <cstdlib>

#define JNI_FN(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_prisatro_corefacade_channels_channelsJNI_##name

static const int BI_MODULE = 63;  // LogModule.bi_events_logging
static const int BI_SEVERITY = 4; // Log.info

struct CatalogItem {
    // The item's "new" badge, shown until its parent category's resetBadgeForNextLayer().
    bool badge = true;
    virtual ~CatalogItem() = default;
};

// Text fields never change once added; the rest is read and changed under s_catalogMutex.
struct Category : CatalogItem {
    int categoryId = 0, placementId = 0;
    std::string name, description, phoneBanner, tabletBanner, menuBackground, menuWideBackground;
    std::vector<std::shared_ptr<CatalogItem>> items;
};

struct Channel : CatalogItem {
    std::string channelId, avatar, coverArt, name, description, phoneBanner, tabletBanner, adsConfig,
        extendedDescription, url, urlCaption, appStoreUrl, appStoreUrlCaption;
    bool adsEnabled = false, subscribed = false, lastAttempt = false;
    long long subscribers = 0;
    std::shared_ptr<Event> onSubscriptionChanged = std::make_shared<Event>();
};

struct ChannelsBIEventsLogger {};

static std::mutex s_catalogMutex;
static const std::shared_ptr<Category> s_root = std::make_shared<Category>();
static ChannelsBIEventsLogger s_biLogger;

// A count rounded down to two significant digits: 56 stays 56, 987 is 980, 1234 is 1200.
static jint rounded(long long n) {
    long long step = 1;
    while (n / step >= 100) step *= 10;
    long long r = n / step * step;
    return jint(r > INT_MAX ? INT_MAX : r);
}

// The summed subscriber counts of every channel beneath the category, at any depth.
static long long subscribersUnder(const Category& c) {
    long long n = 0;
    for (auto& item : c.items) {
        if (auto* sub = dynamic_cast<Category*>(item.get())) n += subscribersUnder(*sub);
        else n += static_cast<Channel*>(item.get())->subscribers;
    }
    return n;
}

static std::shared_ptr<Category> findCategory(const std::shared_ptr<Category>& c, int id) {
    if (c->categoryId == id) return c;
    for (auto& item : c->items) {
        if (auto sub = std::dynamic_pointer_cast<Category>(item)) {
            if (auto found = findCategory(sub, id)) return found;
        }
    }
    return nullptr;
}

static bool hasChannel(const Category& c, const std::string& id) {
    for (auto& item : c.items) {
        if (auto* sub = dynamic_cast<Category*>(item.get())) {
            if (hasChannel(*sub, id)) return true;
        } else if (static_cast<Channel*>(item.get())->channelId == id) {
            return true;
        }
    }
    return false;
}

// subscribe(true) or unsubscribe(false): a change only from the other status; the event fires
// after the change, outside the catalog's lock, so listeners may read the channel.
static jboolean setSubscribed(Channel& ch, bool subscribe) {
    {
        std::lock_guard<std::mutex> lock(s_catalogMutex);
        ch.lastAttempt = ch.subscribed != subscribe;
        if (!ch.lastAttempt) return JNI_FALSE;
        ch.subscribed = subscribe;
        ch.subscribers += subscribe ? 1 : (ch.subscribers > 0 ? -1 : 0);
    }
    ch.onSubscriptionChanged->fire();
    return JNI_TRUE;
}

// ---- Category ----

#define CATEGORY_STRING(getter, field) \
    JNI_FN(jstring, Category_1##getter)(JNIEnv* env, jclass, jlong p, jobject) { return toJava(env, shared<Category>(p)->field); }

JNI_FN(void, delete_1CatalogItem)(JNIEnv*, jclass, jlong p) {
    delete ptr<std::shared_ptr<CatalogItem>>(p);
}

JNI_FN(jlong, Category_1SWIGSmartPtrUpcast)(JNIEnv*, jclass, jlong p) {
    return p ? newShared<CatalogItem>(shared<Category>(p)) : 0;
}

JNI_FN(jint, Category_1getCategoryId)(JNIEnv*, jclass, jlong p, jobject) {
    return shared<Category>(p)->categoryId;
}

JNI_FN(jint, Category_1getPlacementId)(JNIEnv*, jclass, jlong p, jobject) {
    return shared<Category>(p)->placementId;
}

CATEGORY_STRING(getName, name)
CATEGORY_STRING(getDescription, description)
CATEGORY_STRING(getPhoneBanner, phoneBanner)
CATEGORY_STRING(getTabletBanner, tabletBanner)
CATEGORY_STRING(getMenuBackground, menuBackground)
CATEGORY_STRING(getMenuWideBackground, menuWideBackground)

JNI_FN(jint, Category_1getRoundedSubscribersCount)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    return rounded(subscribersUnder(*shared<Category>(p)));
}

JNI_FN(jint, Category_1getCount)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    return jint(shared<Category>(p)->items.size());
}

static std::shared_ptr<CatalogItem> itemAt(jlong p, jint i) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    auto& items = shared<Category>(p)->items;
    return i >= 0 && size_t(i) < items.size() ? items[i] : nullptr;
}

// CATEGORY 0, CHANNEL 1, as CatalogItemType numbers them.
JNI_FN(jint, Category_1getItemType)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    auto item = itemAt(p, i);
    if (!item) {
        env->ThrowNew(env->FindClass("java/lang/IndexOutOfBoundsException"), "category item index out of range");
        return 0;
    }
    return std::dynamic_pointer_cast<Category>(item) ? 0 : 1;
}

JNI_FN(jlong, Category_1getItem)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    return newShared(itemAt(p, i));
}

JNI_FN(jlong, Category_1cast)(JNIEnv*, jclass, jlong p, jobject) {
    return p ? newShared(std::dynamic_pointer_cast<Category>(shared<CatalogItem>(p))) : 0;
}

JNI_FN(void, Category_1resetBadgeForNextLayer)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    for (auto& item : shared<Category>(p)->items) item->badge = false;
}

JNI_FN(void, delete_1Category)(JNIEnv*, jclass, jlong p) {
    delete ptr<std::shared_ptr<Category>>(p);
}

// ---- Channel ----

#define CHANNEL_STRING(getter, field) \
    JNI_FN(jstring, Channel_1##getter)(JNIEnv* env, jclass, jlong p, jobject) { return toJava(env, shared<Channel>(p)->field); }

JNI_FN(jlong, Channel_1SWIGSmartPtrUpcast)(JNIEnv*, jclass, jlong p) {
    return p ? newShared<CatalogItem>(shared<Channel>(p)) : 0;
}

CHANNEL_STRING(getChannelId, channelId)
CHANNEL_STRING(getAvatar, avatar)
CHANNEL_STRING(getCoverArt, coverArt)
CHANNEL_STRING(getName, name)
CHANNEL_STRING(getDescription, description)
CHANNEL_STRING(getPhoneBanner, phoneBanner)
CHANNEL_STRING(getTabletBanner, tabletBanner)
CHANNEL_STRING(adsConfig, adsConfig)
CHANNEL_STRING(extendedDescription, extendedDescription)
CHANNEL_STRING(url, url)
CHANNEL_STRING(urlCaption, urlCaption)
CHANNEL_STRING(appStoreUrl, appStoreUrl)
CHANNEL_STRING(appStoreUrlCaption, appStoreUrlCaption)

JNI_FN(jint, Channel_1getRoundedSubscribersCount)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    return rounded(shared<Channel>(p)->subscribers);
}

JNI_FN(jboolean, Channel_1adsEnabled)(JNIEnv*, jclass, jlong p, jobject) {
    return shared<Channel>(p)->adsEnabled;
}

JNI_FN(jboolean, Channel_1subscribe)(JNIEnv*, jclass, jlong p, jobject) {
    return setSubscribed(*shared<Channel>(p), true);
}

JNI_FN(jboolean, Channel_1unsubscribe)(JNIEnv*, jclass, jlong p, jobject) {
    return setSubscribed(*shared<Channel>(p), false);
}

// NOT_SUBSCRIBED 0, SUBSCRIBED 1, as SubscriptionStatus numbers them.
JNI_FN(jint, Channel_1getSubscriptionStatus)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    return shared<Channel>(p)->subscribed ? 1 : 0;
}

JNI_FN(jboolean, Channel_1lastSubscriptionAttemptSucceded)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    return shared<Channel>(p)->lastAttempt;
}

JNI_FN(jlong, Channel_1onSubscriptionChanged)(JNIEnv*, jclass, jlong p, jobject) {
    return newEventHandle(shared<Channel>(p)->onSubscriptionChanged);
}

JNI_FN(jlong, Channel_1cast)(JNIEnv*, jclass, jlong p, jobject) {
    return p ? newShared(std::dynamic_pointer_cast<Channel>(shared<CatalogItem>(p))) : 0;
}

JNI_FN(jstring, Channel_1CTA_1LABEL_1VISIT_1SITE)(JNIEnv* env, jclass) {
    return toJava(env, "Visit site");
}

JNI_FN(jstring, Channel_1CTA_1LABEL_1INSTALL)(JNIEnv* env, jclass) {
    return toJava(env, "Install");
}

JNI_FN(jstring, Channel_1CTA_1LABEL_1OPEN)(JNIEnv* env, jclass) {
    return toJava(env, "Open");
}

JNI_FN(void, delete_1Channel)(JNIEnv*, jclass, jlong p) {
    delete ptr<std::shared_ptr<Channel>>(p);
}

// ---- ChannelsBIEventsLogger: "<event> channel=<id> category=<id> site=<NAME> url=<url> withAd=<bool>",
// each field only where the call gives it (a null channel or category is left out) ----

static const char* SITES[] = {"TIMELINE", "TIMELINE_PROFILE", "CATALOG", "CATALOG_PROFILE", "PROFILE",
                              "CONVERSATION_MESSAGE", "PROMO_POST_SOCIAL", "PROMO_POST_TC", "QRCODE"};

static void biEvent(const char* event, jlong channel, jlong category, jint site = -1, const char* extra = "") {
    std::string line = event;
    if (channel) line += " channel=" + shared<Channel>(channel)->channelId;
    if (category) line += " category=" + std::to_string(shared<Category>(category)->categoryId);
    if (site >= 0) line += std::string(" site=") + (site < 9 ? SITES[site] : std::to_string(site).c_str());
    coreLog(BI_SEVERITY, BI_MODULE, line + extra);
}

#define BI_SITE_EVENT(event) \
    JNI_FN(void, ChannelsBIEventsLogger_1##event)(JNIEnv*, jclass, jlong, jobject, jlong ch, jobject, jlong cat, jobject, jint site) { biEvent(#event, ch, cat, site); }

BI_SITE_EVENT(SubscribeToChannel)
BI_SITE_EVENT(UnsubscribeFromChannel)
BI_SITE_EVENT(ChannelImpression)
BI_SITE_EVENT(ChannelInvitationSent)
BI_SITE_EVENT(PartnerURLOpened)
BI_SITE_EVENT(PartnerAppInstall)

JNI_FN(void, ChannelsBIEventsLogger_1SubscribeToChannelFromURL)(JNIEnv* env, jclass, jlong, jobject, jlong ch, jobject, jstring url) {
    biEvent("SubscribeToChannelFromURL", ch, 0, -1, (" url=" + toStd(env, url)).c_str());
}

JNI_FN(void, ChannelsBIEventsLogger_1CategoryImpression)(JNIEnv*, jclass, jlong, jobject, jlong cat, jobject) {
    biEvent("CategoryImpression", 0, cat);
}

JNI_FN(void, ChannelsBIEventsLogger_1CategoryImpressionFromURL)(JNIEnv* env, jclass, jlong, jobject, jlong cat, jobject, jstring url) {
    biEvent("CategoryImpressionFromURL", 0, cat, -1, (" url=" + toStd(env, url)).c_str());
}

JNI_FN(void, ChannelsBIEventsLogger_1ChannelDetailImpression)(JNIEnv*, jclass, jlong, jobject, jlong ch, jobject, jlong cat, jobject, jint site, jboolean withAd) {
    biEvent("ChannelDetailImpression", ch, cat, site, withAd ? " withAd=true" : " withAd=false");
}

JNI_FN(void, delete_1ChannelsBIEventsLogger)(JNIEnv*, jclass, jlong) {
    // The core keeps its one logger; nothing to free.
}

// ---- the stand-in's face (standin.CoreStandIn) ----

static void fail(JNIEnv* env, const std::string& message) {
    env->ThrowNew(env->FindClass("java/lang/IllegalArgumentException"), message.c_str());
}

// Reads "name=value" fields into the record through set(name, value), which says whether it knew
// the name and could read the value; a failure throws IllegalArgumentException.
template <class Set> static bool readFields(JNIEnv* env, jobjectArray fields, Set set) {
    for (const std::string& f : toStdArray(env, fields)) {
        size_t eq = f.find('=');
        if (eq == std::string::npos || !set(f.substr(0, eq), f.substr(eq + 1))) {
            fail(env, "bad catalog field: " + f);
            return false;
        }
    }
    return true;
}

static bool toNumber(const std::string& s, long long* n) {
    char* end = nullptr;
    errno = 0;
    long long v = strtoll(s.c_str(), &end, 10);
    if (s.empty() || *end != '\0' || errno == ERANGE || v < INT_MIN || v > INT_MAX) return false;
    *n = v;
    return true;
}

static bool toBool(const std::string& s, bool* b) {
    *b = s == "true";
    return *b || s == "false";
}

// Adds the item under the category parentId, or throws when there is none.
static void addItem(JNIEnv* env, jint parentId, const std::shared_ptr<CatalogItem>& item) {
    std::lock_guard<std::mutex> lock(s_catalogMutex);
    auto parent = findCategory(s_root, parentId);
    if (!parent) return fail(env, "no category " + std::to_string(parentId));
    auto* c = dynamic_cast<Category*>(item.get());
    if (c && findCategory(s_root, c->categoryId)) return fail(env, "category id taken: " + std::to_string(c->categoryId));
    auto* ch = dynamic_cast<Channel*>(item.get());
    if (ch && hasChannel(*s_root, ch->channelId)) return fail(env, "channel id taken: " + ch->channelId);
    parent->items.push_back(item);
}

extern "C" JNIEXPORT void JNICALL Java_standin_CoreStandIn_addCategory(JNIEnv* env, jclass, jint parentId, jobjectArray fields) {
    auto c = std::make_shared<Category>();
    bool hasId = false;
    bool ok = readFields(env, fields, [&](const std::string& k, const std::string& v) {
        long long n = 0;
        if (k == "categoryId") return (hasId = toNumber(v, &n)) && (c->categoryId = int(n), true);
        if (k == "placementId") return toNumber(v, &n) && (c->placementId = int(n), true);
        std::string* s = k == "name" ? &c->name : k == "description" ? &c->description
            : k == "phoneBanner" ? &c->phoneBanner : k == "tabletBanner" ? &c->tabletBanner
            : k == "menuBackground" ? &c->menuBackground : k == "menuWideBackground" ? &c->menuWideBackground : nullptr;
        return s && (*s = v, true);
    });
    if (ok && !hasId) return fail(env, "a category needs categoryId=");
    if (ok) addItem(env, parentId, c);
}

extern "C" JNIEXPORT void JNICALL Java_standin_CoreStandIn_addChannel(JNIEnv* env, jclass, jint parentId, jobjectArray fields) {
    auto ch = std::make_shared<Channel>();
    bool ok = readFields(env, fields, [&](const std::string& k, const std::string& v) {
        if (k == "subscribersCount") return toNumber(v, &ch->subscribers) && ch->subscribers >= 0;
        if (k == "adsEnabled") return toBool(v, &ch->adsEnabled);
        if (k == "subscribed") return toBool(v, &ch->subscribed);
        std::string* s = k == "channelId" ? &ch->channelId : k == "avatar" ? &ch->avatar
            : k == "coverArt" ? &ch->coverArt : k == "name" ? &ch->name : k == "description" ? &ch->description
            : k == "phoneBanner" ? &ch->phoneBanner : k == "tabletBanner" ? &ch->tabletBanner
            : k == "adsConfig" ? &ch->adsConfig : k == "extendedDescription" ? &ch->extendedDescription
            : k == "url" ? &ch->url : k == "urlCaption" ? &ch->urlCaption : k == "appStoreUrl" ? &ch->appStoreUrl
            : k == "appStoreUrlCaption" ? &ch->appStoreUrlCaption : nullptr;
        return s && (*s = v, true);
    });
    if (ok && ch->channelId.empty()) return fail(env, "a channel needs channelId=");
    if (ok) addItem(env, parentId, ch);
}

extern "C" JNIEXPORT jlong JNICALL Java_standin_CoreStandIn_catalogRoot(JNIEnv*, jclass) {
    return newShared(s_root);
}

extern "C" JNIEXPORT jlong JNICALL Java_standin_CoreStandIn_biEventsLogger(JNIEnv*, jclass) {
    return handle(&s_biLogger);
}
