/* Stand-in for the crash-report SDK's native library "Buglys", which the live room (PlayerBaseFragment) loads
 * when its class is first used; the app calls nothing in it. Built as libBuglys.so beside libproxy-sdk.so. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
