// Stand-in for the native core: not the real core. contacts: the device address book that the
// stand-in's face fills, and the one contact service, which loads that book when access is
// allowed and answers lookups, tables, invites, highlights and recommendations from what it loaded.
#include "standin.h"

#include <algorithm>
#include <chrono>
#include <cstdlib>
#include <cstring>
#include <cwctype>
#include <locale.h>
#include <map>
#include <set>
#include <sstream>

namespace {

enum { ADDRESS_BOOK, MIRRORED };  // ContactType
enum { TABLE_ALL, TABLE_MEMBERS, TABLE_NON_MEMBERS, TABLE_FRIENDS, TABLE_INVITABLE, TABLE_RECOMMENDATION,
       TABLE_RECENT, TABLE_COMBINED, TABLE_EMPTY, TABLE_DIRECTORY_SEARCH, TABLE_FRIENDS_RECOMMENDATION };  // ContactTableTypeEnum
const int DEFAULT_MIN_TO_SPLIT = 20;

std::string digits(const std::string& s) {
    std::string r;
    for (char c : s) if (c >= '0' && c <= '9') r += c;
    return r;
}

std::string lower(const std::string& s) {
    static locale_t utf8 = newlocale(LC_CTYPE_MASK, "C.UTF-8", nullptr);
    std::u16string u = toUtf16(s);
    for (char16_t& c : u) c = char16_t(utf8 ? towlower_l(c, utf8) : towlower(c));
    return fromUtf16(u);
}

struct PhoneNumber {
    std::string subscriberNumber, countryCode;
    int phoneType = 0;
    bool operator==(const PhoneNumber& o) const {
        return subscriberNumber == o.subscriberNumber && countryCode == o.countryCode && phoneType == o.phoneType;
    }
    // PhoneNumber::compare: the same country code and the same digits.
    bool sameAs(const PhoneNumber& o) const {
        return digits(countryCode) == digits(o.countryCode) && digits(subscriberNumber) == digits(o.subscriberNumber);
    }
    std::string formatted() const {
        return countryCode.empty() ? subscriberNumber : "+" + digits(countryCode) + " " + subscriberNumber;
    }
    // Valid: at least four digits and no letters.
    bool valid() const {
        for (char c : subscriberNumber) if (isalpha(static_cast<unsigned char>(c))) return false;
        return digits(subscriberNumber).size() >= 4;
    }
};
typedef std::vector<PhoneNumber> PhoneNumbers;

// A contact: an address-book entry's fields and markers (see CoreStandIn.addAddressBookEntry), plus
// what the service keeps for it (invite time, highlight). Handed to Java as a copy.
struct Contact {
    int type = ADDRESS_BOOK;
    jlong deviceId = 0;
    std::map<std::string, std::string> f;
    PhoneNumbers phones;
    std::vector<std::string> emails;
    jlong inviteTime = 0;
    bool hilighted = false;

    bool operator==(const Contact& o) const {
        return type == o.type && deviceId == o.deviceId && f == o.f && phones == o.phones && emails == o.emails &&
               inviteTime == o.inviteTime && hilighted == o.hilighted;
    }
    bool has(const char* name) const { return f.count(name) != 0; }
    std::string get(const char* name) const {
        auto it = f.find(name);
        return it == f.end() ? std::string() : it->second;
    }
    // The field when given, else the fallback.
    std::string named(const char* name, const std::string& fallback) const {
        std::string v = get(name);
        return v.empty() ? fallback : v;
    }
    std::string displayName() const {
        std::string r;
        for (const char* part : {"namePrefix", "firstName", "middleName", "lastName", "nameSuffix"}) {
            std::string v = get(part);
            if (!v.empty()) r += (r.empty() ? "" : " ") + v;
        }
        if (r.empty()) r = !emails.empty() ? emails[0] : !phones.empty() ? phones[0].formatted() : get("accountId");
        return named("displayName", r);
    }
    std::string shortDisplayName() const { return named("shortDisplayName", named("firstName", displayName())); }
    std::string account() const { return get("accountId"); }
    bool member() const { return !account().empty(); }
    bool validPhone() const {
        for (auto& n : phones) if (n.valid()) return true;
        return false;
    }
    bool invitable() const { return !has("myself") && !member() && (validPhone() || !emails.empty()); }
    // 32-bit FNV-1a of the hash string.
    jlong hashUint32() const {
        uint32_t h = 2166136261u;
        for (unsigned char c : get("hash")) h = (h ^ c) * 16777619u;
        return jlong(h);
    }
};
typedef std::vector<Contact> Contacts;

struct ChangeSet {
    Contacts added, changed, removed;
    bool reloading = false;
};

struct Table {
    int type = TABLE_EMPTY;
    Contacts contacts;
    virtual ~Table() = default;
};
struct CombinedTable : Table {
    std::vector<std::shared_ptr<Table>> subs;
};

struct PhoneNumbersAndEmails {
    PhoneNumbers phones;
    std::vector<std::string> emails;
};

struct InvitationData {
    std::vector<std::string> emails;
    PhoneNumbers phones;
    jlong inviteTime;
    std::string algorithm;
};

jclass s_jni = nullptr;
jclass s_handlerClass = nullptr;
jmethodID s_updatedDirector = nullptr;
const char* UPDATED_SIG = "(Lcom/prisatro/corefacade/contacts/ContactServiceHandlerDataWrapper;)V";

struct Handler : Director {
    bool overridden = false;
    virtual ~Handler();
    // The core's own handler does nothing; a Java subclass's override runs through the director.
    virtual void onContactsUpdated(ChangeSet* changes) {
        if (!overridden) return;
        JNIEnv* env = currentEnv();
        jobject obj = javaObject(env);
        if (!obj) return;
        env->CallStaticVoidMethod(s_jni, s_updatedDirector, obj, handle(changes));
        env->DeleteLocalRef(obj);
    }
};

// The one contact service. Its state by device contact id: the loaded contacts, and what it keeps
// across loads (invite times, cleared highlights, viewed recommendations).
struct ContactService {
    std::recursive_mutex mutex;
    bool allowed = false, loaded = false;
    std::map<jlong, Contact> contacts;
    std::map<jlong, jlong> inviteTimes;
    std::set<jlong> unhilighted, viewed;
    std::vector<std::pair<int, Handler*>> handlers;
    int nextHandlerId = 1;
    int minToSplit = DEFAULT_MIN_TO_SPLIT;
    int recommendationCount = 0;
    std::shared_ptr<Event> recommendationEvent = std::make_shared<Event>();
};
ContactService s_service;

// The device address book, by device contact id.
std::mutex s_bookMutex;
std::map<jlong, Contact> s_book;
jlong s_nextDeviceId = 1;

Handler::~Handler() {
    std::lock_guard<std::recursive_mutex> lock(s_service.mutex);
    auto& h = s_service.handlers;
    h.erase(std::remove_if(h.begin(), h.end(), [this](const std::pair<int, Handler*>& r) { return r.second == this; }), h.end());
}

// Tells every registered handler; called with the service locked.
void notify(ChangeSet& changes) {
    JNIEnv* env = currentEnv();
    auto copy = s_service.handlers;
    for (auto& r : copy) {
        auto& now = s_service.handlers;
        if (std::find(now.begin(), now.end(), r) == now.end()) continue;
        r.second->onContactsUpdated(&changes);
        if (env->ExceptionCheck()) return;
    }
}

bool visible(const Contact& c) { return !c.has("myself") && !c.has("hidden"); }

// Recounts the recommended contacts not yet viewed; true when the count changed. Service locked.
bool recountRecommendations() {
    int n = 0;
    for (auto& e : s_service.contacts) {
        if (visible(e.second) && e.second.has("recommended") && !s_service.viewed.count(e.first)) ++n;
    }
    bool changed = n != s_service.recommendationCount;
    s_service.recommendationCount = n;
    return changed;
}

// Loads the address book when access is allowed and tells the handlers what changed.
void load(bool onlyFirst) {
    bool countChanged = false;
    {
        std::lock_guard<std::recursive_mutex> lock(s_service.mutex);
        if (!s_service.allowed || (onlyFirst && s_service.loaded)) return;
        std::map<jlong, Contact> now;
        {
            std::lock_guard<std::mutex> bookLock(s_bookMutex);
            now = s_book;
        }
        ChangeSet changes;
        changes.reloading = s_service.loaded;
        for (auto& e : now) {
            Contact& c = e.second;
            auto t = s_service.inviteTimes.find(e.first);
            c.inviteTime = t != s_service.inviteTimes.end() ? t->second : atoll(c.get("inviteTime").c_str());
            c.hilighted = c.has("highlighted") && !s_service.unhilighted.count(e.first);
            auto old = s_service.contacts.find(e.first);
            if (old == s_service.contacts.end()) changes.added.push_back(c);
            else if (!(old->second == c)) changes.changed.push_back(c);
        }
        for (auto& e : s_service.contacts) {
            if (!now.count(e.first)) changes.removed.push_back(e.second);
        }
        s_service.contacts.swap(now);
        s_service.loaded = true;
        countChanged = recountRecommendations();
        notify(changes);
    }
    if (countChanged && !currentEnv()->ExceptionCheck()) s_service.recommendationEvent->fire();
}

// Looks up a loaded contact; service locked.
template <class Pred> Contact* findContact(Pred pred) {
    for (auto& e : s_service.contacts) if (pred(e.second)) return &e.second;
    return nullptr;
}
Contact* byAccount(const std::string& account) {
    return account.empty() ? nullptr : findContact([&](const Contact& c) { return c.account() == account; });
}
jlong copyOf(const Contact* c) { return c ? handle(new Contact(*c)) : 0; }

bool selects(int type, const Contact& c) {
    switch (type) {
    case TABLE_ALL: return true;
    case TABLE_MEMBERS: return c.member();
    case TABLE_NON_MEMBERS: return !c.member();
    case TABLE_FRIENDS: return c.has("friend");
    case TABLE_INVITABLE: return c.invitable();
    case TABLE_RECOMMENDATION: return c.has("recommended");
    case TABLE_RECENT: return c.has("recent");
    case TABLE_FRIENDS_RECOMMENDATION: return c.has("recommended") && c.member() && !c.has("friend");
    default: return false;
    }
}

// A snapshot table of the loaded contacts the type selects, in display-name order as the core
// sorts (through the registered localization utility).
jlong newTable(int type) {
    auto t = std::make_shared<Table>();
    t->type = type;
    Contacts picked;
    {
        std::lock_guard<std::recursive_mutex> lock(s_service.mutex);
        for (auto& e : s_service.contacts) if (visible(e.second) && selects(type, e.second)) picked.push_back(e.second);
    }
    std::vector<KeyValuePair> keyed;
    for (size_t i = 0; i < picked.size(); ++i) keyed.push_back({picked[i].displayName(), std::to_string(i)});
    for (auto& kv : coreSortByCollation(keyed)) {
        size_t i = strtoul(kv.value.c_str(), nullptr, 10);
        if (i < picked.size()) t->contacts.push_back(picked[i]);
    }
    return newShared<Table>(t);
}

// Sets the invite time of the loaded contacts with one of the numbers, emails or account ids, and
// reports them changed.
void markInvited(const PhoneNumbers& numbers, const std::vector<std::string>& emails, const std::vector<std::string>& accounts) {
    jlong now = std::chrono::duration_cast<std::chrono::milliseconds>(std::chrono::system_clock::now().time_since_epoch()).count();
    std::lock_guard<std::recursive_mutex> lock(s_service.mutex);
    ChangeSet changes;
    for (auto& e : s_service.contacts) {
        Contact& c = e.second;
        bool hit = c.member() && std::find(accounts.begin(), accounts.end(), c.account()) != accounts.end();
        for (auto& n : c.phones) for (auto& m : numbers) hit |= n.sameAs(m);
        for (auto& a : c.emails) for (auto& b : emails) hit |= lower(a) == lower(b);
        if (!hit) continue;
        c.inviteTime = s_service.inviteTimes[e.first] = now;
        changes.changed.push_back(c);
    }
    if (!changes.changed.empty()) notify(changes);
}

jlong invitationData(const Contact& c) {
    return handle(new InvitationData{c.emails, c.phones, c.inviteTime, c.get("recommended")});
}

bool notNull(JNIEnv* env, jlong p) {
    if (p) return true;
    env->ThrowNew(env->FindClass("java/lang/NullPointerException"), "null element");
    return false;
}

PhoneNumbers phonesOf(jlong vec) {
    return vec ? *ptr<PhoneNumbers>(vec) : PhoneNumbers();
}

std::vector<std::string> stringsOf(jlong vec) {
    return vec ? *ptr<std::vector<std::string>>(vec) : std::vector<std::string>();
}

}  // namespace

#define JNI_FN(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_prisatro_corefacade_contacts_contactsJNI_##name
#define SERVICE_FN(ret, name, ...) JNI_FN(ret, ContactService_1##name)(JNIEnv* env, jclass, jlong, jobject, ##__VA_ARGS__)
#define LOCKED std::lock_guard<std::recursive_mutex> lock(s_service.mutex)

JNI_FN(void, swig_1module_1init)(JNIEnv* env, jclass cls) {
    s_jni = static_cast<jclass>(env->NewGlobalRef(cls));
    s_updatedDirector = env->GetStaticMethodID(cls, "SwigDirector_ContactServiceHandler_onContactsUpdated",
                                               "(Lcom/prisatro/corefacade/contacts/ContactServiceHandler;J)V");
    jclass c = env->FindClass("com/prisatro/corefacade/contacts/ContactServiceHandler");
    s_handlerClass = static_cast<jclass>(env->NewGlobalRef(c));
}

// ---- ContactService ----

SERVICE_FN(void, allowAddressBookAccess, jboolean allowed) {
    LOCKED;
    s_service.allowed = allowed;
}

SERVICE_FN(void, checkLoadAddressBook) { load(true); }

SERVICE_FN(void, onAddressBookChanged) { load(false); }

SERVICE_FN(jboolean, isContactTableReady) {
    LOCKED;
    return s_service.loaded;
}

SERVICE_FN(jint, registerContactHandler, jlong h, jobject) {
    if (!h) return -1;
    LOCKED;
    int id = s_service.nextHandlerId++;
    s_service.handlers.push_back({id, ptr<Handler>(h)});
    return id;
}

SERVICE_FN(void, unregisterContactHandler, jint id) {
    LOCKED;
    auto& h = s_service.handlers;
    h.erase(std::remove_if(h.begin(), h.end(), [id](const std::pair<int, Handler*>& r) { return r.first == id; }), h.end());
}

// The friends again, as changed, not reloading.
SERVICE_FN(void, refreshFriendList) {
    LOCKED;
    if (!s_service.loaded) return;
    ChangeSet changes;
    for (auto& e : s_service.contacts) if (e.second.has("friend")) changes.changed.push_back(e.second);
    notify(changes);
}

SERVICE_FN(jint, getMinimumContactNumberToSplitIntoSections) {
    LOCKED;
    return s_service.minToSplit;
}

SERVICE_FN(jint, getDefaultMinimumContactNumberToSplitIntoSections) { return DEFAULT_MIN_TO_SPLIT; }

SERVICE_FN(void, setMinimumContactNumberToSplitIntoSections, jint n) {
    LOCKED;
    s_service.minToSplit = n;
}

// Answers about the loaded contact with that account id; false for an unknown one.
#define ACCOUNT_CHECK(name, expr)                          \
    SERVICE_FN(jboolean, name, jstring account) {          \
        LOCKED;                                            \
        const Contact* c = byAccount(toStd(env, account)); \
        return c && (expr);                                \
    }
ACCOUNT_CHECK(supportsAudioCall, c->has("audioCall"))
ACCOUNT_CHECK(supportsVideoCall, c->has("videoCall"))
ACCOUNT_CHECK(supportsChatViaSMS, c->has("chatViaSMS"))
ACCOUNT_CHECK(supportsSocial, c->has("social"))
ACCOUNT_CHECK(isTangoContact, c->has("friend"))
ACCOUNT_CHECK(isContactBlocked, c->has("blocked"))
ACCOUNT_CHECK(isLocalContact, c->type == ADDRESS_BOOK)

// With create, an unknown account gives a new mirrored contact (kept nowhere).
SERVICE_FN(jlong, getContactByAccountId_1_1SWIG_10, jstring account, jboolean create) {
    std::string a = toStd(env, account);
    LOCKED;
    if (const Contact* c = byAccount(a)) return copyOf(c);
    if (!create || a.empty()) return 0;
    Contact m;
    m.type = MIRRORED;
    m.f["accountId"] = a;
    return copyOf(&m);
}

SERVICE_FN(jlong, getContactByAccountId_1_1SWIG_11, jstring account) {
    LOCKED;
    return copyOf(byAccount(toStd(env, account)));
}

SERVICE_FN(jlong, getContactByHash, jstring hash) {
    std::string h = toStd(env, hash);
    LOCKED;
    return copyOf(findContact([&](const Contact& c) { return c.get("hash") == h; }));
}

// The digits given are a number's own digits, or its country code's followed by them.
SERVICE_FN(jlong, getContactByPhoneNumber, jstring number) {
    std::string d = digits(toStd(env, number));
    LOCKED;
    return copyOf(findContact([&](const Contact& c) {
        for (auto& n : c.phones) {
            std::string own = digits(n.subscriberNumber);
            if (!d.empty() && (d == own || d == digits(n.countryCode) + own)) return true;
        }
        return false;
    }));
}

// The user's own contact: the newest loaded entry marked myself.
SERVICE_FN(jlong, getMyself) {
    LOCKED;
    const Contact* me = nullptr;
    for (auto& e : s_service.contacts) if (e.second.has("myself")) me = &e.second;
    return copyOf(me);
}

SERVICE_FN(jlong, getAllTable) { return newTable(TABLE_ALL); }
SERVICE_FN(jlong, getTangoTable) { return newTable(TABLE_MEMBERS); }
SERVICE_FN(jlong, getNonTangoTable) { return newTable(TABLE_NON_MEMBERS); }
SERVICE_FN(jlong, getAllFriendsTable) { return newTable(TABLE_FRIENDS); }
SERVICE_FN(jlong, getAllInvitableTable) { return newTable(TABLE_INVITABLE); }
SERVICE_FN(jlong, getRecommendationTable) { return newTable(TABLE_RECOMMENDATION); }
SERVICE_FN(jlong, getRecentTCTable) { return newTable(TABLE_RECENT); }
SERVICE_FN(jlong, getEmptyTable) { return newTable(TABLE_EMPTY); }
SERVICE_FN(jlong, getDirectorySearchTable) { return newTable(TABLE_DIRECTORY_SEARCH); }
SERVICE_FN(jlong, getFriendsRecommendationTable) { return newTable(TABLE_FRIENDS_RECOMMENDATION); }

SERVICE_FN(jlong, createCombinedTable) {
    auto t = std::make_shared<CombinedTable>();
    t->type = TABLE_COMBINED;
    return newShared(t);
}

SERVICE_FN(void, unhilightContact, jstring hash) {
    std::string h = toStd(env, hash);
    LOCKED;
    ChangeSet changes;
    for (auto& e : s_service.contacts) {
        Contact& c = e.second;
        if (c.get("hash") != h || !c.hilighted) continue;
        c.hilighted = false;
        s_service.unhilighted.insert(e.first);
        changes.changed.push_back(c);
    }
    if (!changes.changed.empty()) notify(changes);
}

SERVICE_FN(void, inviteContactsBySMS, jlong numbers, jobject, jstring, jlong) {
    markInvited(phonesOf(numbers), {}, {});
}

SERVICE_FN(void, onContactsInvitedBySMS, jlong memberNumbers, jobject, jlong smsNumbers, jobject, jstring, jlong) {
    PhoneNumbers all = phonesOf(memberNumbers), sms = phonesOf(smsNumbers);
    all.insert(all.end(), sms.begin(), sms.end());
    markInvited(all, {}, {});
}

SERVICE_FN(void, onContactsInvitedByEmail, jlong emails, jobject, jlong accounts, jobject, jstring, jstring, jlong) {
    markInvited({}, stringsOf(emails), stringsOf(accounts));
}

// Of the loaded contact when it is one (its invite time is then current), else of the one given.
SERVICE_FN(jlong, getInvitationData_1_1SWIG_10, jlong contact, jobject) {
    if (!contact) return 0;
    const Contact& given = *ptr<Contact>(contact);
    LOCKED;
    auto it = s_service.contacts.find(given.deviceId);
    bool loaded = given.type == ADDRESS_BOOK && it != s_service.contacts.end();
    return invitationData(loaded ? it->second : given);
}

SERVICE_FN(jlong, getInvitationData_1_1SWIG_11, jstring account) {
    LOCKED;
    const Contact* c = byAccount(toStd(env, account));
    return c ? invitationData(*c) : 0;
}

SERVICE_FN(jlong, onRecommendationCountChangedEvent) { return newEventHandle(s_service.recommendationEvent); }

SERVICE_FN(jint, getRecommendationCount) {
    LOCKED;
    return s_service.recommendationCount;
}

SERVICE_FN(void, setRecommendationListViewed) {
    bool changed;
    {
        LOCKED;
        for (auto& e : s_service.contacts) if (e.second.has("recommended")) s_service.viewed.insert(e.first);
        changed = recountRecommendations();
    }
    if (changed) s_service.recommendationEvent->fire();
}

// ---- Contact ----

#define CONTACT_FN(ret, name, ...) JNI_FN(ret, Contact_1##name)(JNIEnv* env, jclass, jlong p, jobject, ##__VA_ARGS__)
#define CONTACT_GET(ret, name, expr)         \
    CONTACT_FN(ret, name) {                  \
        (void)env;                           \
        const Contact& c = *ptr<Contact>(p); \
        return expr;                         \
    }
#define CONTACT_STR(name, expr) CONTACT_GET(jstring, name, toJava(env, expr))

CONTACT_GET(jint, getContactType, c.type)
CONTACT_STR(getAccountId, c.account())
CONTACT_STR(getHash, c.get("hash"))
CONTACT_GET(jlong, getHashUint32, c.hashUint32())
CONTACT_GET(jlong, getDeviceContactId, c.deviceId)
CONTACT_STR(getDisplayName, c.displayName())
CONTACT_STR(getFirstName, c.get("firstName"))
CONTACT_STR(getLastName, c.get("lastName"))
CONTACT_STR(getNamePrefix, c.get("namePrefix"))
CONTACT_STR(getNameSuffix, c.get("nameSuffix"))
CONTACT_STR(getMiddleName, c.get("middleName"))
CONTACT_STR(getPreferredDisplayName, c.named("preferredDisplayName", c.displayName()))
CONTACT_STR(getPreferredFirstName, c.named("preferredFirstName", c.get("firstName")))
CONTACT_STR(getPreferredLastName, c.named("preferredLastName", c.get("lastName")))
CONTACT_STR(getShortDisplayName, c.shortDisplayName())
CONTACT_STR(getThumbnailPath, c.get("thumbnailPath"))
CONTACT_GET(jboolean, hasNativePicture, !c.get("thumbnailPath").empty())
CONTACT_GET(jboolean, supportsAudioCall, c.has("audioCall"))
CONTACT_GET(jboolean, supportsVideoCall, c.has("videoCall"))
CONTACT_GET(jboolean, supportsChatViaSMS, c.has("chatViaSMS"))
CONTACT_GET(jboolean, supportsGroupChat, c.has("groupChat"))
CONTACT_GET(jboolean, supportsSocial, c.has("social"))
CONTACT_GET(jboolean, shouldBeHilighted, c.hilighted)
CONTACT_GET(jboolean, isNativeFavorite, c.has("nativeFavorite"))
CONTACT_GET(jboolean, isAssociatedWithAnotherContact, c.has("associatedWithAnotherContact"))
CONTACT_GET(jboolean, isHidden, c.has("hidden"))
CONTACT_GET(jboolean, isTangoFriend, c.has("friend"))
CONTACT_GET(jboolean, isFromAddressbook, c.type == ADDRESS_BOOK)
CONTACT_GET(jboolean, isInvitable, c.invitable())
CONTACT_GET(jboolean, isBlocked, c.has("blocked"))
CONTACT_GET(jboolean, isPotentialAtmUser, c.has("potentialAtmUser"))
CONTACT_GET(jboolean, hasValidPhoneNumber, c.validPhone())
CONTACT_GET(jlong, getCreatedTime, atoll(c.get("createdTime").c_str()))
CONTACT_GET(jlong, getInviteTime, c.inviteTime)
CONTACT_GET(jint, getPhoneNumberSize, jint(c.phones.size()))
CONTACT_GET(jint, getEmailSize, jint(c.emails.size()))
CONTACT_STR(getDefaultEmail, c.emails.empty() ? std::string() : c.emails[0])
CONTACT_GET(jlong, getDefaultPhoneNumber, c.phones.empty() ? 0 : handle(new PhoneNumber(c.phones[0])))

// Case-insensitive, over the display name.
CONTACT_FN(jboolean, containSubString, jstring s) {
    return lower(ptr<Contact>(p)->displayName()).find(lower(toStd(env, s))) != std::string::npos;
}

// The emails (email true) or the phone numbers the contact can be invited by.
CONTACT_FN(jlong, getInvitableSocialIds, jboolean email) {
    const Contact& c = *ptr<Contact>(p);
    auto* r = new PhoneNumbersAndEmails();
    if (email) r->emails = c.emails; else r->phones = c.phones;
    return handle(r);
}

// Index getters give null past the end.
CONTACT_FN(jlong, getPhoneNumberAt, jint i) {
    const Contact& c = *ptr<Contact>(p);
    return i >= 0 && size_t(i) < c.phones.size() ? handle(new PhoneNumber(c.phones[i])) : 0;
}

CONTACT_FN(jstring, getEmailAt, jint i) {
    const Contact& c = *ptr<Contact>(p);
    return i >= 0 && size_t(i) < c.emails.size() ? toJava(env, c.emails[i]) : nullptr;
}

JNI_FN(void, delete_1Contact)(JNIEnv*, jclass, jlong p) {
    delete ptr<Contact>(p);
}

// ---- tables (a handle is a std::shared_ptr<Table>*) ----

JNI_FN(jint, ContactTable_1getType)(JNIEnv*, jclass, jlong p, jobject) {
    return shared<Table>(p)->type;
}

JNI_FN(jint, ContactTable_1getSize)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(shared<Table>(p)->contacts.size());
}

JNI_FN(jlong, ContactTable_1getContactByIndex)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    const Contacts& c = shared<Table>(p)->contacts;
    return i >= 0 && size_t(i) < c.size() ? copyOf(&c[i]) : 0;
}

JNI_FN(void, delete_1ContactTable)(JNIEnv*, jclass, jlong p) {
    delete ptr<std::shared_ptr<Table>>(p);
}

JNI_FN(jlong, ContactCombinedTable_1SWIGSmartPtrUpcast)(JNIEnv*, jclass, jlong p) {
    return p ? newShared<Table>(shared<CombinedTable>(p)) : 0;
}

// The combined table holds its sub-tables, and their contacts one after another.
JNI_FN(void, ContactCombinedTable_1addContactTable_1_1SWIG_11)(JNIEnv*, jclass, jlong p, jobject, jlong table, jobject) {
    if (!table) return;
    CombinedTable& t = *shared<CombinedTable>(p);
    std::shared_ptr<Table> sub = shared<Table>(table);
    t.subs.push_back(sub);
    t.contacts.insert(t.contacts.end(), sub->contacts.begin(), sub->contacts.end());
}

JNI_FN(jint, ContactCombinedTable_1getSubTableCount)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(shared<CombinedTable>(p)->subs.size());
}

JNI_FN(jlong, ContactCombinedTable_1getSubTable)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    auto& subs = shared<CombinedTable>(p)->subs;
    return i >= 0 && size_t(i) < subs.size() ? newShared(subs[i]) : 0;
}

JNI_FN(void, delete_1ContactCombinedTable)(JNIEnv*, jclass, jlong p) {
    delete ptr<std::shared_ptr<CombinedTable>>(p);
}

// ---- ContactServiceHandler and its change sets ----

JNI_FN(jlong, new_1ContactServiceHandler)(JNIEnv*, jclass) {
    return handle(new Handler());
}

JNI_FN(void, ContactServiceHandler_1director_1connect)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean, jboolean weakGlobal) {
    Handler* h = ptr<Handler>(p);
    h->connect(env, obj, weakGlobal);
    h->overridden = Director::overrides(env, obj, s_handlerClass, "onContactsUpdated", UPDATED_SIG);
}

JNI_FN(void, ContactServiceHandler_1change_1ownership)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean take) {
    ptr<Handler>(p)->changeOwnership(env, obj, take);
}

JNI_FN(void, ContactServiceHandler_1onContactsUpdated)(JNIEnv*, jclass, jlong p, jobject, jlong data, jobject) {
    ptr<Handler>(p)->onContactsUpdated(ptr<ChangeSet>(data));
}

JNI_FN(void, ContactServiceHandler_1onContactsUpdatedSwigExplicitContactServiceHandler)(JNIEnv*, jclass, jlong, jobject, jlong, jobject) {
    // The base implementation, reached by a Java override's super call: it does nothing.
}

JNI_FN(void, delete_1ContactServiceHandler)(JNIEnv*, jclass, jlong p) {
    delete ptr<Handler>(p);
}

JNI_FN(jlong, new_1ContactServiceHandlerDataWrapper)(JNIEnv*, jclass, jlong added, jobject, jlong changed, jobject, jlong removed, jobject, jboolean reloading) {
    auto* c = new ChangeSet();
    if (added) c->added = *ptr<Contacts>(added);
    if (changed) c->changed = *ptr<Contacts>(changed);
    if (removed) c->removed = *ptr<Contacts>(removed);
    c->reloading = reloading;
    return handle(c);
}

// Each getter hands out a new vector, which the Java wrapper owns.
#define CHANGES_GET(name, member)                                                                        \
    JNI_FN(jlong, ContactServiceHandlerDataWrapper_1##name)(JNIEnv*, jclass, jlong p, jobject) {         \
        return handle(new Contacts(ptr<ChangeSet>(p)->member));                                         \
    }
CHANGES_GET(getAddedContacts, added)
CHANGES_GET(getChangedContacts, changed)
CHANGES_GET(getRemovedContacts, removed)

JNI_FN(jboolean, ContactServiceHandlerDataWrapper_1isReloading)(JNIEnv*, jclass, jlong p, jobject) {
    return ptr<ChangeSet>(p)->reloading;
}

JNI_FN(void, delete_1ContactServiceHandlerDataWrapper)(JNIEnv*, jclass, jlong p) {
    delete ptr<ChangeSet>(p);
}

// ---- vectors: copies in, a pointer to the element out ----

JNI_FN(jlong, new_1ContactVectorPointer_1_1SWIG_10)(JNIEnv*, jclass) {
    return handle(new Contacts());
}

JNI_FN(jlong, ContactVectorPointer_1size)(JNIEnv*, jclass, jlong p, jobject) {
    return jlong(ptr<Contacts>(p)->size());
}

JNI_FN(void, ContactVectorPointer_1add)(JNIEnv* env, jclass, jlong p, jobject, jlong c, jobject) {
    if (notNull(env, c)) ptr<Contacts>(p)->push_back(*ptr<Contact>(c));
}

JNI_FN(jlong, ContactVectorPointer_1get)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    Contacts& v = *ptr<Contacts>(p);
    return inRange(env, v.size(), i) ? handle(&v[i]) : 0;
}

JNI_FN(void, delete_1ContactVectorPointer)(JNIEnv*, jclass, jlong p) {
    delete ptr<Contacts>(p);
}

JNI_FN(jlong, new_1ContactsPhoneNumberVec_1_1SWIG_10)(JNIEnv*, jclass) {
    return handle(new PhoneNumbers());
}

JNI_FN(jlong, ContactsPhoneNumberVec_1size)(JNIEnv*, jclass, jlong p, jobject) {
    return jlong(ptr<PhoneNumbers>(p)->size());
}

JNI_FN(void, ContactsPhoneNumberVec_1add)(JNIEnv* env, jclass, jlong p, jobject, jlong n, jobject) {
    if (notNull(env, n)) ptr<PhoneNumbers>(p)->push_back(*ptr<PhoneNumber>(n));
}

JNI_FN(jlong, ContactsPhoneNumberVec_1get)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    PhoneNumbers& v = *ptr<PhoneNumbers>(p);
    return inRange(env, v.size(), i) ? handle(&v[i]) : 0;
}

JNI_FN(void, delete_1ContactsPhoneNumberVec)(JNIEnv*, jclass, jlong p) {
    delete ptr<PhoneNumbers>(p);
}

// ---- PhoneNumber ----

JNI_FN(jlong, new_1PhoneNumber_1_1SWIG_10)(JNIEnv*, jclass) {
    return handle(new PhoneNumber());
}

JNI_FN(jlong, new_1PhoneNumber_1_1SWIG_11)(JNIEnv* env, jclass, jlong other, jobject) {
    return notNull(env, other) ? handle(new PhoneNumber(*ptr<PhoneNumber>(other))) : 0;
}

JNI_FN(jlong, new_1PhoneNumber_1_1SWIG_12)(JNIEnv* env, jclass, jstring subscriber, jstring country, jint type) {
    return handle(new PhoneNumber{toStd(env, subscriber), toStd(env, country), type});
}

JNI_FN(void, PhoneNumber_1subscriberNumber_1set)(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
    ptr<PhoneNumber>(p)->subscriberNumber = toStd(env, s);
}

JNI_FN(jstring, PhoneNumber_1subscriberNumber_1get)(JNIEnv* env, jclass, jlong p, jobject) {
    return toJava(env, ptr<PhoneNumber>(p)->subscriberNumber);
}

JNI_FN(void, PhoneNumber_1countryCode_1set)(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
    ptr<PhoneNumber>(p)->countryCode = toStd(env, s);
}

JNI_FN(jstring, PhoneNumber_1countryCode_1get)(JNIEnv* env, jclass, jlong p, jobject) {
    return toJava(env, ptr<PhoneNumber>(p)->countryCode);
}

JNI_FN(void, PhoneNumber_1phoneType_1set)(JNIEnv*, jclass, jlong p, jobject, jint t) {
    ptr<PhoneNumber>(p)->phoneType = t;
}

JNI_FN(jint, PhoneNumber_1phoneType_1get)(JNIEnv*, jclass, jlong p, jobject) {
    return ptr<PhoneNumber>(p)->phoneType;
}

JNI_FN(jboolean, PhoneNumber_1compare)(JNIEnv*, jclass, jlong p, jobject, jlong other, jobject) {
    return other && ptr<PhoneNumber>(p)->sameAs(*ptr<PhoneNumber>(other));
}

JNI_FN(jstring, PhoneNumber_1getFormattedString)(JNIEnv* env, jclass, jlong p, jobject) {
    return toJava(env, ptr<PhoneNumber>(p)->formatted());
}

JNI_FN(void, delete_1PhoneNumber)(JNIEnv*, jclass, jlong p) {
    delete ptr<PhoneNumber>(p);
}

// ---- PhoneNumbersAndEmails and InvitationData (numbers handed out as new copies) ----

JNI_FN(jint, PhoneNumbersAndEmails_1getPhoneNumberSize)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(ptr<PhoneNumbersAndEmails>(p)->phones.size());
}

JNI_FN(jlong, PhoneNumbersAndEmails_1getPhoneNumberByIndex)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    const PhoneNumbers& v = ptr<PhoneNumbersAndEmails>(p)->phones;
    return i >= 0 && size_t(i) < v.size() ? handle(new PhoneNumber(v[i])) : 0;
}

JNI_FN(jint, PhoneNumbersAndEmails_1getEmailSize)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(ptr<PhoneNumbersAndEmails>(p)->emails.size());
}

JNI_FN(jstring, PhoneNumbersAndEmails_1getEmailByIndex)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    const std::vector<std::string>& v = ptr<PhoneNumbersAndEmails>(p)->emails;
    return i >= 0 && size_t(i) < v.size() ? toJava(env, v[i]) : nullptr;
}

JNI_FN(void, delete_1PhoneNumbersAndEmails)(JNIEnv*, jclass, jlong p) {
    delete ptr<PhoneNumbersAndEmails>(p);
}

JNI_FN(jlong, InvitationData_1getEmailsToInvite)(JNIEnv*, jclass, jlong p, jobject) {
    return handle(new std::vector<std::string>(ptr<InvitationData>(p)->emails));
}

JNI_FN(jlong, InvitationData_1getPhoneNumbersToInvite)(JNIEnv*, jclass, jlong p, jobject) {
    return handle(new PhoneNumbers(ptr<InvitationData>(p)->phones));
}

JNI_FN(jlong, InvitationData_1getInviteTime)(JNIEnv*, jclass, jlong p, jobject) {
    return ptr<InvitationData>(p)->inviteTime;
}

JNI_FN(jstring, InvitationData_1getRecommendationAlgorithm)(JNIEnv* env, jclass, jlong p, jobject) {
    return toJava(env, ptr<InvitationData>(p)->algorithm);
}

JNI_FN(void, delete_1InvitationData)(JNIEnv*, jclass, jlong p) {
    delete ptr<InvitationData>(p);
}

// ---- the stand-in's face (standin.CoreStandIn): the device address book ----

static const char* FIELD_NAMES =
    " firstName middleName lastName namePrefix nameSuffix displayName shortDisplayName preferredFirstName"
    " preferredLastName preferredDisplayName accountId hash thumbnailPath createdTime inviteTime deviceContactId"
    " phone email myself friend recommended highlighted recent blocked hidden nativeFavorite"
    " associatedWithAnotherContact potentialAtmUser audioCall videoCall chatViaSMS social groupChat ";

// phone=[+CC ]NUMBER[ generic|mobile|home|work]
static PhoneNumber parsePhone(const std::string& value) {
    std::istringstream in(value);
    std::vector<std::string> t;
    for (std::string s; in >> s;) t.push_back(s);
    PhoneNumber n;
    size_t i = 0;
    if (i < t.size() && t[i][0] == '+') n.countryCode = t[i++].substr(1);
    if (i < t.size()) n.subscriberNumber = t[i++];
    static const char* kinds[] = {"generic", "mobile", "home", "work"};
    for (int k = 0; i < t.size() && k < 4; ++k) if (t[i] == kinds[k]) n.phoneType = k;
    return n;
}

extern "C" JNIEXPORT jlong JNICALL Java_standin_CoreStandIn_addAddressBookEntry(JNIEnv* env, jclass, jobjectArray fields) {
    Contact c;
    for (const std::string& field : toStdArray(env, fields)) {
        size_t eq = field.find('=');
        std::string name = field.substr(0, eq), value = eq == std::string::npos ? "" : field.substr(eq + 1);
        if (name.empty() || !strstr(FIELD_NAMES, (" " + name + " ").c_str())) {
            env->ThrowNew(env->FindClass("java/lang/IllegalArgumentException"), ("unknown address-book field: " + field).c_str());
            return 0;
        }
        if (name == "phone") c.phones.push_back(parsePhone(value));
        else if (name == "email") c.emails.push_back(value);
        else if (name == "deviceContactId") c.deviceId = atoll(value.c_str());
        else c.f[name] = value;
    }
    std::lock_guard<std::mutex> lock(s_bookMutex);
    if (c.deviceId <= 0) c.deviceId = s_nextDeviceId;
    s_nextDeviceId = std::max(s_nextDeviceId, c.deviceId + 1);
    if (c.get("hash").empty()) c.f["hash"] = std::to_string(c.deviceId);
    s_book[c.deviceId] = c;
    return c.deviceId;
}

extern "C" JNIEXPORT jboolean JNICALL Java_standin_CoreStandIn_removeAddressBookEntry(JNIEnv*, jclass, jlong id) {
    std::lock_guard<std::mutex> lock(s_bookMutex);
    return s_book.erase(id) != 0;
}

extern "C" JNIEXPORT jlong JNICALL Java_standin_CoreStandIn_contactService(JNIEnv*, jclass) {
    return handle(&s_service);
}
