// Stand-in for the native core: not the real core. MessageRouter's core side: posted messages wait
// in a queue until the router's getter thread takes them back to the app's receivers.
#include "standin.h"

#include <atomic>
#include <chrono>
#include <condition_variable>
#include <deque>

struct QueuedMessage {
    std::string target;
    int type;
    bool hasPayload;
    std::vector<jbyte> payload;
};

static std::mutex s_queueMutex;
static std::condition_variable s_queueChanged;
static std::deque<QueuedMessage> s_queue;
static std::atomic<jlong> s_lastSequenceId(0);

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_messaging_MessageRouter_post(JNIEnv* env, jobject, jstring target, jint type, jbyteArray data) {
    QueuedMessage m{toStd(env, target), type, data != nullptr, {}};
    if (data) {
        m.payload.resize(env->GetArrayLength(data));
        env->GetByteArrayRegion(data, 0, jsize(m.payload.size()), m.payload.data());
    }
    std::lock_guard<std::mutex> lock(s_queueMutex);
    s_queue.push_back(std::move(m));
    s_queueChanged.notify_one();
}

// The oldest message, or after about a second with none an empty result (null target and
// payload), so that the getter thread can see whether it was stopped.
extern "C" JNIEXPORT jobject JNICALL Java_com_prisatro_messaging_MessageRouter_getNextMessage(JNIEnv* env, jobject) {
    jclass cls = env->FindClass("com/prisatro/messaging/MessageRouter$GNMResult");
    jobject result = env->NewObject(cls, env->GetMethodID(cls, "<init>", "()V"));
    QueuedMessage m{std::string(), 0, false, {}};
    bool got = false;
    {
        std::unique_lock<std::mutex> lock(s_queueMutex);
        if (s_queueChanged.wait_for(lock, std::chrono::seconds(1), [] { return !s_queue.empty(); })) {
            m = std::move(s_queue.front());
            s_queue.pop_front();
            got = true;
        }
    }
    if (got) {
        env->SetObjectField(result, env->GetFieldID(cls, "m_target", "Ljava/lang/String;"), toJava(env, m.target));
        env->SetIntField(result, env->GetFieldID(cls, "m_type", "I"), m.type);
        if (m.hasPayload) {
            jbyteArray a = env->NewByteArray(jsize(m.payload.size()));
            env->SetByteArrayRegion(a, 0, jsize(m.payload.size()), m.payload.data());
            env->SetObjectField(result, env->GetFieldID(cls, "m_payload", "[B"), a);
        }
    }
    return result;
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_messaging_MessageRouter_getNextSequenceId(JNIEnv*, jobject) {
    return ++s_lastSequenceId;
}

extern "C" JNIEXPORT jstring JNICALL Java_com_prisatro_messaging_MessageRouter_getMessageName(JNIEnv* env, jobject, jint type) {
    return toJava(env, "MESSAGE_TYPE_" + std::to_string(type));
}
