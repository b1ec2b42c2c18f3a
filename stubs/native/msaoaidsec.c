/*
 * Stand-in for the MSA OAID SDK's native library "msaoaidsec" (loaded by AppApplication), which
 * no registry serves. Built at build time for the machine's own arch so that
 * System.loadLibrary("msaoaidsec") works on the JVM under Robolectric. It holds no functions: the
 * Java stand-in of the SDK (stubs/java/com/bun/miitmdid) reports the device as unsupported.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
