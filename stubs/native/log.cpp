// Stand-in for the native core: not the real core. The core's log behind com.prisatro.util.Log:
// each record goes to stderr and to every writer file added with addWriter.
#include "standin.h"

#include <cstdio>
#include <map>

#include <zlib.h>

static std::mutex s_logMutex;
static std::map<std::string, FILE*> s_writers;

void coreLog(int severity, int module, const std::string& record) {
    std::lock_guard<std::mutex> lock(s_logMutex);
    fprintf(stderr, "%d %d %s\n", severity, module, record.c_str());
    for (auto& w : s_writers) {
        fprintf(w.second, "%d %d %s\n", severity, module, record.c_str());
        fflush(w.second);
    }
}

extern "C" JNIEXPORT void JNICALL Java_com_prisatro_util_Log_log(JNIEnv* env, jclass, jint severity, jint module, jstring record) {
    coreLog(severity, module, toStd(env, record));
}

extern "C" JNIEXPORT jboolean JNICALL Java_com_prisatro_util_Log_addWriter(JNIEnv* env, jclass, jstring path) {
    std::string p = toStd(env, path);
    std::lock_guard<std::mutex> lock(s_logMutex);
    if (s_writers.count(p)) return JNI_FALSE;
    FILE* f = fopen(p.c_str(), "a");
    if (!f) return JNI_FALSE;
    s_writers[p] = f;
    return JNI_TRUE;
}

extern "C" JNIEXPORT jboolean JNICALL Java_com_prisatro_util_Log_removeWriter(JNIEnv* env, jclass, jstring path) {
    std::string p = toStd(env, path);
    std::lock_guard<std::mutex> lock(s_logMutex);
    auto it = s_writers.find(p);
    if (it == s_writers.end()) return JNI_FALSE;
    fclose(it->second);
    s_writers.erase(it);
    return JNI_TRUE;
}

extern "C" JNIEXPORT jboolean JNICALL Java_com_prisatro_util_Log_gzCompressFile(JNIEnv* env, jclass, jstring input, jstring output, jint level) {
    FILE* in = fopen(toStd(env, input).c_str(), "rb");
    if (!in) return JNI_FALSE;
    std::string mode = "wb" + std::to_string(level < 0 ? 6 : level > 9 ? 9 : level);
    gzFile out = gzopen(toStd(env, output).c_str(), mode.c_str());
    if (!out) {
        fclose(in);
        return JNI_FALSE;
    }
    bool ok = true;
    char buf[16384];
    size_t n;
    while (ok && (n = fread(buf, 1, sizeof buf, in)) > 0) {
        ok = gzwrite(out, buf, unsigned(n)) == int(n);
    }
    ok = !ferror(in) && ok;
    fclose(in);
    return (gzclose(out) == Z_OK && ok) ? JNI_TRUE : JNI_FALSE;
}
