// Stand-in for the native core: not the real core. JNI plumbing shared by the stand-in's files,
// and utilJNI's classes (KeyValuePair, StringVector, UIEventNotifier, UIEventListener).
#include "standin.h"

#include <algorithm>

static JavaVM* g_vm = nullptr;

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM* vm, void*) {
    g_vm = vm;
    return JNI_VERSION_1_6;
}

JNIEnv* currentEnv() {
    JNIEnv* env = nullptr;
    if (g_vm->GetEnv(reinterpret_cast<void**>(&env), JNI_VERSION_1_6) != JNI_OK) {
        g_vm->AttachCurrentThreadAsDaemon(reinterpret_cast<void**>(&env), nullptr);
    }
    return env;
}

std::string toStd(JNIEnv* env, jstring s) {
    if (!s) return std::string();
    const char* c = env->GetStringUTFChars(s, nullptr);
    std::string r(c);
    env->ReleaseStringUTFChars(s, c);
    return r;
}

jstring toJava(JNIEnv* env, const std::string& s) {
    return env->NewStringUTF(s.c_str());
}

std::vector<std::string> toStdArray(JNIEnv* env, jobjectArray a) {
    std::vector<std::string> r;
    jsize n = a ? env->GetArrayLength(a) : 0;
    for (jsize i = 0; i < n; ++i) {
        jstring s = static_cast<jstring>(env->GetObjectArrayElement(a, i));
        r.push_back(toStd(env, s));
        env->DeleteLocalRef(s);
    }
    return r;
}

std::u16string toUtf16(const std::string& m) {
    std::u16string r;
    for (size_t i = 0; i < m.size();) {
        unsigned char c = m[i];
        if (c < 0x80) {
            r += char16_t(c);
            i += 1;
        } else if ((c & 0xE0) == 0xC0 && i + 1 < m.size()) {
            r += char16_t(((c & 0x1F) << 6) | (m[i + 1] & 0x3F));
            i += 2;
        } else if (i + 2 < m.size()) {
            r += char16_t(((c & 0x0F) << 12) | ((m[i + 1] & 0x3F) << 6) | (m[i + 2] & 0x3F));
            i += 3;
        } else {
            break;
        }
    }
    return r;
}

std::string fromUtf16(const std::u16string& s) {
    std::string r;
    for (char16_t u : s) {
        if (u != 0 && u < 0x80) {
            r += char(u);
        } else if (u < 0x800) {
            r += char(0xC0 | (u >> 6));
            r += char(0x80 | (u & 0x3F));
        } else {
            r += char(0xE0 | (u >> 12));
            r += char(0x80 | ((u >> 6) & 0x3F));
            r += char(0x80 | (u & 0x3F));
        }
    }
    return r;
}

bool inRange(JNIEnv* env, size_t size, jint i) {
    if (i >= 0 && size_t(i) < size) return true;
    env->ThrowNew(env->FindClass("java/lang/IndexOutOfBoundsException"), "index out of range");
    return false;
}

// ---- Director ----

Director::~Director() {
    if (self) {
        JNIEnv* env = currentEnv();
        if (weak) env->DeleteWeakGlobalRef(self); else env->DeleteGlobalRef(self);
    }
}

void Director::connect(JNIEnv* env, jobject obj, bool weakGlobal) {
    weak = weakGlobal;
    self = weak ? env->NewWeakGlobalRef(obj) : env->NewGlobalRef(obj);
}

void Director::changeOwnership(JNIEnv* env, jobject obj, bool javaTakesOwnership) {
    // A Java owner may be collected, so the native side then only holds it weakly.
    if (!self || weak == javaTakesOwnership) return;
    if (weak) env->DeleteWeakGlobalRef(self); else env->DeleteGlobalRef(self);
    connect(env, obj, javaTakesOwnership);
}

jobject Director::javaObject(JNIEnv* env) {
    return self ? env->NewLocalRef(self) : nullptr;
}

bool Director::overrides(JNIEnv* env, jobject obj, jclass base, const char* name, const char* sig) {
    jclass cls = env->GetObjectClass(obj);
    bool r = env->GetMethodID(cls, name, sig) != env->GetMethodID(base, name, sig);
    env->DeleteLocalRef(cls);
    return r;
}

// ---- UIEventListener and the events it is added to ----

static jclass s_utilJNI = nullptr;
static jclass s_listenerClass = nullptr;
static jmethodID s_onEventDirector = nullptr;
static std::recursive_mutex s_eventsMutex;

static std::vector<std::pair<UIEventListener*, std::vector<std::weak_ptr<Event>>>> s_memberships;

UIEventListener::~UIEventListener() {
    std::lock_guard<std::recursive_mutex> lock(s_eventsMutex);
    for (auto it = s_memberships.begin(); it != s_memberships.end(); ++it) {
        if (it->first != this) continue;
        for (auto& w : it->second) {
            if (auto e = w.lock()) e->remove(this);
        }
        s_memberships.erase(it);
        break;
    }
}

void UIEventListener::onEvent() {
    // The core's own listener does nothing; a Java subclass's override runs through the director.
    if (!overridden) return;
    JNIEnv* env = currentEnv();
    jobject obj = javaObject(env);
    if (!obj) return;
    env->CallStaticVoidMethod(s_utilJNI, s_onEventDirector, obj);
    env->DeleteLocalRef(obj);
}

void Event::add(UIEventListener* l) {
    std::lock_guard<std::recursive_mutex> lock(s_eventsMutex);
    listeners.push_back(l);
}

void Event::remove(UIEventListener* l) {
    std::lock_guard<std::recursive_mutex> lock(s_eventsMutex);
    listeners.erase(std::remove(listeners.begin(), listeners.end(), l), listeners.end());
}

void Event::fire() {
    // Held while the listeners run, so none of them is freed meanwhile by another thread.
    std::lock_guard<std::recursive_mutex> lock(s_eventsMutex);
    std::vector<UIEventListener*> copy = listeners;
    JNIEnv* env = currentEnv();
    for (UIEventListener* l : copy) {
        if (std::find(listeners.begin(), listeners.end(), l) == listeners.end()) continue;
        l->onEvent();
        if (env->ExceptionCheck()) return;
    }
}

jlong newEventHandle(const std::shared_ptr<Event>& event) {
    return handle(new EventHandle{event});
}

// Names below follow JNI's mangling: "_1" stands for an underscore in the Java name.

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_swig_1module_1init(JNIEnv* env, jclass cls) {
    s_utilJNI = static_cast<jclass>(env->NewGlobalRef(cls));
    s_onEventDirector = env->GetStaticMethodID(cls, "SwigDirector_UIEventListener_onEvent",
                                               "(Lcom/prisatro/corefacade/util/UIEventListener;)V");
    jclass l = env->FindClass("com/prisatro/corefacade/util/UIEventListener");
    s_listenerClass = static_cast<jclass>(env->NewGlobalRef(l));
}

extern "C" JNIEXPORT jstring JNICALL Java_com_prisatro_corefacade_util_utilJNI_KeyValuePair_1getKey(JNIEnv* env, jclass, jlong p, jobject) {
    return toJava(env, ptr<KeyValuePair>(p)->key);
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_delete_1KeyValuePair(JNIEnv*, jclass, jlong p) {
    delete ptr<KeyValuePair>(p);
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_util_utilJNI_new_1StringVector(JNIEnv*, jclass) {
    return handle(new std::vector<std::string>());
}

extern "C" JNIEXPORT jint JNICALL Java_com_prisatro_corefacade_util_utilJNI_StringVector_1size(JNIEnv*, jclass, jlong p, jobject) {
    return jint(ptr<std::vector<std::string>>(p)->size());
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_StringVector_1add(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
    ptr<std::vector<std::string>>(p)->push_back(toStd(env, s));
}

extern "C" JNIEXPORT jstring JNICALL Java_com_prisatro_corefacade_util_utilJNI_StringVector_1get(JNIEnv* env, jclass, jlong p, jobject, jint i) {
    auto* v = ptr<std::vector<std::string>>(p);
    return inRange(env, v->size(), i) ? toJava(env, (*v)[i]) : nullptr;
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_delete_1StringVector(JNIEnv*, jclass, jlong p) {
    delete ptr<std::vector<std::string>>(p);
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_UIEventNotifier_1addListener(JNIEnv*, jclass, jlong p, jobject, jlong l, jobject) {
    if (!l) return;
    std::shared_ptr<Event> event = ptr<EventHandle>(p)->event;
    UIEventListener* listener = ptr<UIEventListener>(l);
    std::lock_guard<std::recursive_mutex> lock(s_eventsMutex);
    event->add(listener);
    for (auto& m : s_memberships) {
        if (m.first == listener) {
            m.second.push_back(event);
            return;
        }
    }
    s_memberships.push_back({listener, {event}});
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_delete_1UIEventNotifier(JNIEnv*, jclass, jlong p) {
    delete ptr<EventHandle>(p);
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_util_utilJNI_new_1UIEventListener(JNIEnv*, jclass) {
    return handle(new UIEventListener());
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_UIEventListener_1onEvent(JNIEnv*, jclass, jlong p, jobject) {
    ptr<UIEventListener>(p)->onEvent();
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_UIEventListener_1onEventSwigExplicitUIEventListener(JNIEnv*, jclass, jlong, jobject) {
    // The base implementation, reached by a Java override's super call: it does nothing.
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_UIEventListener_1director_1connect(JNIEnv* env, jclass, jobject obj, jlong p, jboolean, jboolean weakGlobal) {
    UIEventListener* l = ptr<UIEventListener>(p);
    l->connect(env, obj, weakGlobal);
    l->overridden = Director::overrides(env, obj, s_listenerClass, "onEvent", "()V");
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_UIEventListener_1change_1ownership(JNIEnv* env, jclass, jobject obj, jlong p, jboolean take) {
    ptr<UIEventListener>(p)->changeOwnership(env, obj, take);
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_util_utilJNI_delete_1UIEventListener(JNIEnv*, jclass, jlong p) {
    delete ptr<UIEventListener>(p);
}
