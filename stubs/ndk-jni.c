/*
 * Stand-in for the native library "ndk-jni" that MainApplication loads. No caller says what its
 * initialisation does, so it does nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_zenvatra_backgroundvideorecorder_MainApplication_jniInitialize(JNIEnv *env, jobject application)
{
}
