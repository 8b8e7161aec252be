/* Stand-in for libMicroSensorSDKJNI, the MicroSensor SDK's JNI library, which no registry serves:
 * the library that AppApplication and sensor/jni load at start. It holds none of the SDK's SWIG
 * functions yet: a call of one of them fails with UnsatisfiedLinkError. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
