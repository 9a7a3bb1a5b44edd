// Stand-in for the native core: not the real core. Helpers shared by the stand-in's JNI files.
// The real core is a C++ library that can't be had; this one keeps its state in memory and does
// only what the app's jobs reach.
#pragma once

#include <jni.h>

#include <memory>
#include <mutex>
#include <string>
#include <vector>

// Strings cross JNI as modified UTF-8; a null jstring reads as "".
std::string toStd(JNIEnv* env, jstring s);
jstring toJava(JNIEnv* env, const std::string& s);
std::u16string toUtf16(const std::string& modifiedUtf8);
std::string fromUtf16(const std::u16string& s);
std::vector<std::string> toStdArray(JNIEnv* env, jobjectArray a);

// Whether i indexes a container of that size; if not, throws IndexOutOfBoundsException.
bool inRange(JNIEnv* env, size_t size, jint i);

// The JNIEnv of the calling thread, attaching it when it isn't yet.
JNIEnv* currentEnv();

// The core's log (log.cpp): stderr and every writer file.
void coreLog(int severity, int module, const std::string& record);

// Handle types behind a jlong: a raw heap pointer, or a std::shared_ptr<T>* for the classes
// whose wrappers upcast through SWIGSmartPtrUpcast.
template <class T> inline T* ptr(jlong p) { return reinterpret_cast<T*>(p); }
template <class T> inline jlong handle(T* p) { return reinterpret_cast<jlong>(p); }
template <class T> inline std::shared_ptr<T>& shared(jlong p) { return *reinterpret_cast<std::shared_ptr<T>*>(p); }
template <class T> inline jlong newShared(const std::shared_ptr<T>& p) { return p ? handle(new std::shared_ptr<T>(p)) : 0; }

// The Java half of a director class: the Java object that native calls go back to.
struct Director {
    jobject self = nullptr;
    bool weak = false;
    Director() = default;
    Director(const Director&) = delete;
    virtual ~Director();
    void connect(JNIEnv* env, jobject obj, bool weakGlobal);
    void changeOwnership(JNIEnv* env, jobject obj, bool javaTakesOwnership);
    // A local reference to the Java object, or null when it is gone.
    jobject javaObject(JNIEnv* env);
    // Whether the Java object's class overrides the base class's method.
    static bool overrides(JNIEnv* env, jobject obj, jclass base, const char* name, const char* sig);
};

// utilJNI's UIEventListener: a director whose onEvent reaches a Java override.
struct UIEventListener : Director {
    bool overridden = false;
    virtual ~UIEventListener();
    virtual void onEvent();
};

// What a UIEventNotifier's handle points at: an event shared by every handle given out for it.
struct Event {
    std::mutex mutex;
    std::vector<UIEventListener*> listeners;
    void add(UIEventListener* l);
    void remove(UIEventListener* l);
    void fire();
};
struct EventHandle {
    std::shared_ptr<Event> event;
};
// A new owned UIEventNotifier handle of the event.
jlong newEventHandle(const std::shared_ptr<Event>& event);

// A key-value pair of the core (utilJNI's KeyValuePair).
struct KeyValuePair {
    std::string key;
    std::string value;
};

// androidlocalizationutility's entry point: the registered utility sorts and keys, else the
// core's own order (localization.cpp).
std::vector<KeyValuePair> coreSortByCollation(const std::vector<KeyValuePair>& input);
std::string coreCollationKey(const std::string& s);
