/* Stand-in for the native port-mapping proxy SDK (libproxy-sdk.so) behind com.syvavex.jni.Util: every server maps to this machine (127.0.0.1), port from env PROXY_PORT (default SecurityConnection's own 10000). */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static char sdk_log[4096];

static void log_line(const char *fmt, ...) {
    size_t used = strlen(sdk_log);
    va_list args;
    va_start(args, fmt);
    if (used < sizeof sdk_log - 1) vsnprintf(sdk_log + used, sizeof sdk_log - used, fmt, args);
    va_end(args);
}

static jobject server_addr(JNIEnv *env, jstring server, jint port) {
    jclass cls = (*env)->FindClass(env, "com/syvavex/jni/SecurityConnection");
    jobject conn = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    (*env)->SetObjectField(env, conn, (*env)->GetFieldID(env, cls, "ip", "Ljava/lang/String;"), (*env)->NewStringUTF(env, "127.0.0.1"));
    const char *p = getenv("PROXY_PORT");
    if (p && *p) (*env)->SetIntField(env, conn, (*env)->GetFieldID(env, cls, "port", "I"), atoi(p));
    const char *s = server ? (*env)->GetStringUTFChars(env, server, NULL) : NULL;
    log_line("map %s:%d -> 127.0.0.1\n", s ? s : "", port);
    if (s) (*env)->ReleaseStringUTFChars(env, server, s);
    return conn;
}

/* Init is done at once: the Java side's OnInitFinished runs the task the entry activity set. */
JNIEXPORT void JNICALL Java_com_syvavex_jni_Util_Init(JNIEnv *env, jclass c, jstring ip, jstring cfg) {
    log_line("init\n");
    (*env)->CallStaticVoidMethod(env, c, (*env)->GetStaticMethodID(env, c, "OnInitFinished", "()V"));
}

JNIEXPORT void JNICALL Java_com_syvavex_jni_Util_Exit(JNIEnv *env, jclass c) {
    log_line("exit\n");
}

JNIEXPORT jstring JNICALL Java_com_syvavex_jni_Util_GetClientIP(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, "127.0.0.1");
}

JNIEXPORT jstring JNICALL Java_com_syvavex_jni_Util_GetSDKLog(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, sdk_log);
}

JNIEXPORT jobject JNICALL Java_com_syvavex_jni_Util_GetTCPServerAddr(JNIEnv *env, jclass c, jstring server, jint port) {
    return server_addr(env, server, port);
}

JNIEXPORT jobject JNICALL Java_com_syvavex_jni_Util_GetUDPServerAddr(JNIEnv *env, jclass c, jstring server, jint port) {
    return server_addr(env, server, port);
}
