/*
 * The host's part: the device's EGL natives (package com.google.android.gles_jni), which Robolectric
 * lacks. Robolectric leaves javax.microedition.khronos to the JVM's own class loader, so these classes
 * are not shadowed; surefire loads this library as a JVM agent, where the JVM finds native methods for
 * every class loader. This device has no GPU display: EGL gives no display, initialises nothing and
 * lists no configuration, as the image cropper finds when it asks for the largest texture (it then
 * keeps its own default).
 */
#include <jni.h>

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    return JNI_OK;
}

JNIEXPORT void JNICALL Java_com_google_android_gles_1jni_EGLImpl__1nativeClassInit(JNIEnv *env, jclass type) {
}

JNIEXPORT void JNICALL Java_com_google_android_gles_1jni_GLImpl__1nativeClassInit(JNIEnv *env, jclass type) {
}

JNIEXPORT jlong JNICALL Java_com_google_android_gles_1jni_EGLImpl__1eglGetDisplay(JNIEnv *env, jobject egl, jobject displayId) {
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_google_android_gles_1jni_EGLImpl_eglInitialize(JNIEnv *env, jobject egl, jobject display,
        jintArray version) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_google_android_gles_1jni_EGLImpl_eglGetConfigs(JNIEnv *env, jobject egl, jobject display,
        jobjectArray configs, jint size, jintArray count) {
    jint none = 0;
    if (count != NULL && (*env)->GetArrayLength(env, count) > 0) {
        (*env)->SetIntArrayRegion(env, count, 0, 1, &none);
    }
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_google_android_gles_1jni_EGLImpl_eglTerminate(JNIEnv *env, jobject egl, jobject display) {
    return JNI_FALSE;
}
