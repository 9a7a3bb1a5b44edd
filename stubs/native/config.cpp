// Stand-in for the native core: not the real core. The core's config (one map of name to value,
// set through the stand-in's face), the services CoreManager hands out, and ServerOwnedConfig.
#include "standin.h"

#include <cerrno>
#include <climits>
#include <cstdlib>
#include <map>

struct ConfigService {
    std::shared_ptr<Event> onChange = std::make_shared<Event>();
};
struct UserInfo {
    std::string userName;
};
struct UserInfoService {};
struct CoreManager {};

static std::mutex s_configMutex;
static std::map<std::string, std::string> s_config;
static std::string s_userName;
static CoreManager s_coreManager;
static ConfigService s_configService;
static UserInfoService s_userInfoService;

static bool configValue(const std::string& name, std::string* value) {
    std::lock_guard<std::mutex> lock(s_configMutex);
    auto it = s_config.find(name);
    if (it == s_config.end()) return false;
    *value = it->second;
    return true;
}

static void setConfigValue(const std::string& name, const std::string& value) {
    {
        std::lock_guard<std::mutex> lock(s_configMutex);
        s_config[name] = value;
    }
    s_configService.onChange->fire();
}

static void setUserName(const std::string& name) {
    std::lock_guard<std::mutex> lock(s_configMutex);
    s_userName = name;
}

static std::string configString(JNIEnv* env, jstring name, jstring defaultValue) {
    std::string v;
    return configValue(toStd(env, name), &v) ? v : toStd(env, defaultValue);
}

// The value as a 32-bit number, or the default when it is unset or not a whole number.
static jint configInt(JNIEnv* env, jstring name, jint defaultValue) {
    std::string v;
    if (!configValue(toStd(env, name), &v) || v.empty()) return defaultValue;
    char* end = nullptr;
    errno = 0;
    long n = strtol(v.c_str(), &end, 10);
    if (*end != '\0' || errno == ERANGE || n < INT_MIN || n > INT_MAX) return defaultValue;
    return jint(n);
}

extern "C" JNIEXPORT jint JNICALL Java_com_prisatro_serverownedconfig_ServerOwnedConfig_nativeGetInt32(JNIEnv* env, jclass, jstring name, jint defaultValue) {
    return configInt(env, name, defaultValue);
}

extern "C" JNIEXPORT jstring JNICALL Java_com_prisatro_serverownedconfig_ServerOwnedConfig_nativeGetString(JNIEnv* env, jclass, jstring name, jstring defaultValue) {
    return toJava(env, configString(env, name, defaultValue));
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_coremanagement_coremanagementJNI_CoreManager_1getService(JNIEnv*, jclass) {
    return handle(&s_coreManager);
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_coremanagement_coremanagementJNI_CoreManager_1getConfigService(JNIEnv*, jclass, jlong, jobject) {
    return handle(&s_configService);
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_coremanagement_coremanagementJNI_CoreManager_1getUserInfoService(JNIEnv*, jclass, jlong, jobject) {
    return handle(&s_userInfoService);
}

extern "C" JNIEXPORT jstring JNICALL Java_com_prisatro_corefacade_config_configJNI_ConfigService_1getConfiguratorParamAsString(JNIEnv* env, jclass, jlong, jobject, jstring name, jstring defaultValue) {
    return toJava(env, configString(env, name, defaultValue));
}

extern "C" JNIEXPORT jint JNICALL Java_com_prisatro_corefacade_config_configJNI_ConfigService_1getConfiguratorParamAsInt(JNIEnv* env, jclass, jlong, jobject, jstring name, jint defaultValue) {
    return configInt(env, name, defaultValue);
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_config_configJNI_ConfigService_1OnChangeEvent(JNIEnv*, jclass, jlong p, jobject) {
    return newEventHandle(ptr<ConfigService>(p)->onChange);
}

extern "C" JNIEXPORT jlong JNICALL Java_com_prisatro_corefacade_userinfo_userinfoJNI_UserInfoService_1getUserInfo(JNIEnv*, jclass, jlong, jobject) {
    std::lock_guard<std::mutex> lock(s_configMutex);
    return handle(new UserInfo{s_userName});
}

extern "C" JNIEXPORT jstring JNICALL Java_com_prisatro_corefacade_userinfo_userinfoJNI_UserInfo_1getUserName(JNIEnv* env, jclass, jlong p, jobject) {
    return toJava(env, ptr<UserInfo>(p)->userName);
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_corefacade_userinfo_userinfoJNI_delete_1UserInfo(JNIEnv*, jclass, jlong p) {
    delete ptr<UserInfo>(p);
}

// ---- the stand-in's face (standin.CoreStandIn) ----

extern "C" JNIEXPORT void JNICALL Java_standin_CoreStandIn_setConfigValue(JNIEnv* env, jclass, jstring name, jstring value) {
    setConfigValue(toStd(env, name), toStd(env, value));
}

extern "C" JNIEXPORT void JNICALL Java_standin_CoreStandIn_setUserName(JNIEnv* env, jclass, jstring name) {
    setUserName(toStd(env, name));
}
