// Stand-in for the native core: not the real core. androidlocalizationutility: the vectors the
// core hands to a LocalizationUtility, the utility's own behaviour, and the receiver through which
// the app registers the utility that the core then sorts and keys sections with.
#include "standin.h"

#include <algorithm>
#include <clocale>
#include <cwctype>

typedef std::vector<KeyValuePair> KeyValuePairVector;

static jclass s_jni = nullptr;
static jclass s_utilityClass = nullptr;
static jmethodID s_sortDirector = nullptr;
static jmethodID s_keyDirector = nullptr;

static const char* SORT_SIG = "(Lcom/prisatro/corefacade/androidlocalizationutility/KeyValuePairVectorWrapper;)Lcom/prisatro/corefacade/androidlocalizationutility/KeyValuePairVectorWrapper;";
static const char* KEY_SIG = "(Ljava/lang/String;)Ljava/lang/String;";

struct LocalizationUtility : Director {
    bool sortOverridden = false;
    bool keyOverridden = false;
    virtual ~LocalizationUtility();

    // The utility's own sort: plain UTF-16 code-unit order of the keys, values kept beside them.
    static KeyValuePairVector ownSort(const KeyValuePairVector& input) {
        KeyValuePairVector r = input;
        std::stable_sort(r.begin(), r.end(), [](const KeyValuePair& a, const KeyValuePair& b) {
            return toUtf16(a.key) < toUtf16(b.key);
        });
        return r;
    }

    // The utility's own key: the upper-cased first letter, or "#" for an empty string or one that
    // starts with anything else.
    static std::string ownKey(const std::string& s) {
        std::u16string u = toUtf16(s);
        if (u.empty()) return "#";
        static locale_t utf8 = newlocale(LC_CTYPE_MASK, "C.UTF-8", nullptr);
        wint_t c = u[0];
        bool letter = utf8 ? iswalpha_l(c, utf8) : iswalpha(c);
        if (!letter) return "#";
        return fromUtf16(std::u16string(1, char16_t(utf8 ? towupper_l(c, utf8) : towupper(c))));
    }

    KeyValuePairVector sortByCollation(const KeyValuePairVector& input) {
        JNIEnv* env = currentEnv();
        jobject obj = sortOverridden ? javaObject(env) : nullptr;
        if (!obj) return ownSort(input);
        jlong r = env->CallStaticLongMethod(s_jni, s_sortDirector, obj, handle(&input));
        env->DeleteLocalRef(obj);
        if (env->ExceptionCheck() || !r) return ownSort(input);
        return *ptr<KeyValuePairVector>(r);
    }

    std::string getCollationKey(const std::string& s) {
        JNIEnv* env = currentEnv();
        jobject obj = keyOverridden ? javaObject(env) : nullptr;
        if (!obj) return ownKey(s);
        jstring arg = toJava(env, s);
        jstring r = static_cast<jstring>(env->CallStaticObjectMethod(s_jni, s_keyDirector, obj, arg));
        env->DeleteLocalRef(obj);
        env->DeleteLocalRef(arg);
        if (env->ExceptionCheck()) return ownKey(s);
        std::string key = toStd(env, r);
        env->DeleteLocalRef(r);
        return key;
    }
};

// The one receiver, and the utility registered with it.
struct LocalizationUtilityReceiver {
    LocalizationUtility* utility = nullptr;
};
static std::recursive_mutex s_receiverMutex;
static LocalizationUtilityReceiver* s_receiver = nullptr;

LocalizationUtility::~LocalizationUtility() {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    if (s_receiver && s_receiver->utility == this) s_receiver->utility = nullptr;
}

KeyValuePairVector coreSortByCollation(const KeyValuePairVector& input) {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    if (s_receiver && s_receiver->utility) return s_receiver->utility->sortByCollation(input);
    return LocalizationUtility::ownSort(input);
}

std::string coreCollationKey(const std::string& s) {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    if (s_receiver && s_receiver->utility) return s_receiver->utility->getCollationKey(s);
    return LocalizationUtility::ownKey(s);
}

#define JNI_FN(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_prisatro_corefacade_androidlocalizationutility_androidlocalizationutilityJNI_##name

JNI_FN(void, swig_1module_1init)(JNIEnv* env, jclass cls) {
    s_jni = static_cast<jclass>(env->NewGlobalRef(cls));
    s_sortDirector = env->GetStaticMethodID(cls, "SwigDirector_LocalizationUtility_sortByCollation",
                                            "(Lcom/prisatro/corefacade/androidlocalizationutility/LocalizationUtility;J)J");
    s_keyDirector = env->GetStaticMethodID(cls, "SwigDirector_LocalizationUtility_getCollationKey",
                                           "(Lcom/prisatro/corefacade/androidlocalizationutility/LocalizationUtility;Ljava/lang/String;)Ljava/lang/String;");
    jclass c = env->FindClass("com/prisatro/corefacade/androidlocalizationutility/LocalizationUtility");
    s_utilityClass = static_cast<jclass>(env->NewGlobalRef(c));
}

JNI_FN(jlong, new_1LocalizationUtility)(JNIEnv*, jclass) {
    return handle(new LocalizationUtility());
}

JNI_FN(void, LocalizationUtility_1director_1connect)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean, jboolean weakGlobal) {
    LocalizationUtility* u = ptr<LocalizationUtility>(p);
    u->connect(env, obj, weakGlobal);
    u->sortOverridden = Director::overrides(env, obj, s_utilityClass, "sortByCollation", SORT_SIG);
    u->keyOverridden = Director::overrides(env, obj, s_utilityClass, "getCollationKey", KEY_SIG);
}

JNI_FN(void, LocalizationUtility_1change_1ownership)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean take) {
    ptr<LocalizationUtility>(p)->changeOwnership(env, obj, take);
}

// Reached from Java only for the utility's own behaviour (the base class, or an override's super
// call), so these never dispatch back to Java.
JNI_FN(jlong, LocalizationUtility_1sortByCollation)(JNIEnv*, jclass, jlong, jobject, jlong vec, jobject) {
    return handle(new KeyValuePairVector(vec ? LocalizationUtility::ownSort(*ptr<KeyValuePairVector>(vec)) : KeyValuePairVector()));
}

JNI_FN(jstring, LocalizationUtility_1getCollationKey)(JNIEnv* env, jclass, jlong, jobject, jstring s) {
    return toJava(env, LocalizationUtility::ownKey(toStd(env, s)));
}

JNI_FN(void, delete_1LocalizationUtility)(JNIEnv*, jclass, jlong p) {
    delete ptr<LocalizationUtility>(p);
}

// ---- vectors (no director behaviour: connecting and ownership changes leave them as they are) ----

JNI_FN(jlong, new_1StringVectorWrapper)(JNIEnv*, jclass) {
    return handle(new std::vector<std::string>());
}

JNI_FN(void, StringVectorWrapper_1change_1ownership)(JNIEnv*, jclass, jobject, jlong, jboolean) {}

JNI_FN(void, StringVectorWrapper_1director_1connect)(JNIEnv*, jclass, jobject, jlong, jboolean, jboolean) {}

JNI_FN(jint, StringVectorWrapper_1size)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(ptr<std::vector<std::string>>(p)->size());
}

JNI_FN(jstring, StringVectorWrapper_1get)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    auto* v = ptr<std::vector<std::string>>(p);
    return inRange(env, v->size(), i) ? toJava(env, (*v)[i]) : nullptr;
}

JNI_FN(void, StringVectorWrapper_1push_1back)(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
    ptr<std::vector<std::string>>(p)->push_back(toStd(env, s));
}

JNI_FN(void, delete_1StringVectorWrapper)(JNIEnv*, jclass, jlong p) {
    delete ptr<std::vector<std::string>>(p);
}

JNI_FN(jlong, new_1KeyValuePairVectorWrapper)(JNIEnv*, jclass) {
    return handle(new KeyValuePairVector());
}

JNI_FN(void, KeyValuePairVectorWrapper_1change_1ownership)(JNIEnv*, jclass, jobject, jlong, jboolean) {}

JNI_FN(void, KeyValuePairVectorWrapper_1director_1connect)(JNIEnv*, jclass, jobject, jlong, jboolean, jboolean) {}

JNI_FN(jint, KeyValuePairVectorWrapper_1size)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(ptr<KeyValuePairVector>(p)->size());
}

// A new copy of the pair, which the Java wrapper owns.
JNI_FN(jlong, KeyValuePairVectorWrapper_1get)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    auto* v = ptr<KeyValuePairVector>(p);
    return inRange(env, v->size(), i) ? handle(new KeyValuePair((*v)[i])) : 0;
}

JNI_FN(void, KeyValuePairVectorWrapper_1push_1back)(JNIEnv*, jclass, jlong p, jobject, jlong pair, jobject) {
    if (pair) ptr<KeyValuePairVector>(p)->push_back(*ptr<KeyValuePair>(pair));
}

JNI_FN(void, delete_1KeyValuePairVectorWrapper)(JNIEnv*, jclass, jlong p) {
    delete ptr<KeyValuePairVector>(p);
}

// ---- the receiver ----

JNI_FN(jlong, LocalizationUtilityReceiver_1create)(JNIEnv*, jclass) {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    if (!s_receiver) s_receiver = new LocalizationUtilityReceiver();
    return handle(s_receiver);
}

JNI_FN(void, LocalizationUtilityReceiver_1registerLocalizationUtility)(JNIEnv*, jclass, jlong p, jobject, jlong utility, jobject) {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    ptr<LocalizationUtilityReceiver>(p)->utility = ptr<LocalizationUtility>(utility);
}

JNI_FN(void, LocalizationUtilityReceiver_1unregisterLocalizationUtility)(JNIEnv*, jclass, jlong p, jobject) {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    ptr<LocalizationUtilityReceiver>(p)->utility = nullptr;
}

JNI_FN(void, LocalizationUtilityReceiver_1release)(JNIEnv*, jclass) {
    std::lock_guard<std::recursive_mutex> lock(s_receiverMutex);
    delete s_receiver;
    s_receiver = nullptr;
}

// ---- the stand-in's face: make the core sort and key through the registered utility ----

extern "C" JNIEXPORT jobjectArray JNICALL Java_standin_CoreStandIn_sortByCollation(JNIEnv* env, jclass, jobjectArray keys, jobjectArray values) {
    std::vector<std::string> k = toStdArray(env, keys), v = toStdArray(env, values);
    KeyValuePairVector input;
    for (size_t i = 0; i < k.size(); ++i) input.push_back({k[i], i < v.size() ? v[i] : std::string()});
    KeyValuePairVector sorted = coreSortByCollation(input);
    jobjectArray r = env->NewObjectArray(jsize(sorted.size()), env->FindClass("java/lang/String"), nullptr);
    for (size_t i = 0; i < sorted.size(); ++i) {
        jstring s = toJava(env, sorted[i].value);
        env->SetObjectArrayElement(r, jsize(i), s);
        env->DeleteLocalRef(s);
    }
    return r;
}

extern "C" JNIEXPORT jstring JNICALL Java_standin_CoreStandIn_getCollationKey(JNIEnv* env, jclass, jstring s) {
    return toJava(env, coreCollationKey(toStd(env, s)));
}
