/* Stand-in for libMediaTransform (com.dalsabex.transformlib.MediaTransform), which no registry
 * serves: writes a recording's video frames and audio blocks, as they come, into the file given to
 * transformInit. Each record: type (1 byte: 0 video, 1 audio), time in ms (8 bytes), for video the
 * width and height (4 bytes each), the length (4 bytes), then the data; numbers big-endian.
 * Returns 0 on success, -1 when not started or on a write error. */
#include <jni.h>
#include <stdio.h>
#include <pthread.h>

static FILE *g_out;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

static int put_be(FILE *f, unsigned long long v, int n) {
    for (int i = n - 1; i >= 0; i--) if (fputc((int) ((v >> (i * 8)) & 0xff), f) == EOF) return -1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_dalsabex_transformlib_MediaTransform_transformInit(JNIEnv *env, jclass c, jstring path) {
    (void) c;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    pthread_mutex_lock(&g_lock);
    if (g_out) fclose(g_out);
    g_out = fopen(p, "wb");
    int ok = g_out != NULL;
    pthread_mutex_unlock(&g_lock);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return ok ? 0 : -1;
}

static jint write_record(JNIEnv *env, int type, jbyteArray data, jlong time, jint len, jint w, jint h) {
    if (data == NULL || len < 0 || len > (*env)->GetArrayLength(env, data)) return -1;
    jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
    pthread_mutex_lock(&g_lock);
    int rc = -1;
    if (g_out) {
        rc = put_be(g_out, (unsigned) type, 1) | put_be(g_out, (unsigned long long) time, 8);
        if (type == 0) rc |= put_be(g_out, (unsigned) w, 4) | put_be(g_out, (unsigned) h, 4);
        rc |= put_be(g_out, (unsigned) len, 4);
        if (rc == 0 && fwrite(b, 1, (size_t) len, g_out) != (size_t) len) rc = -1;
    }
    pthread_mutex_unlock(&g_lock);
    (*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
    return rc;
}

JNIEXPORT jint JNICALL Java_com_dalsabex_transformlib_MediaTransform_startVideoTransform(JNIEnv *env, jclass c, jbyteArray data, jlong time, jint len, jint w, jint h) {
    (void) c;
    return write_record(env, 0, data, time, len, w, h);
}

JNIEXPORT jint JNICALL Java_com_dalsabex_transformlib_MediaTransform_startAudioTransform(JNIEnv *env, jclass c, jbyteArray data, jlong time, jint len) {
    (void) c;
    return write_record(env, 1, data, time, len, 0, 0);
}

JNIEXPORT jint JNICALL Java_com_dalsabex_transformlib_MediaTransform_stopTransform(JNIEnv *env, jclass c) {
    (void) env; (void) c;
    pthread_mutex_lock(&g_lock);
    int rc = -1;
    if (g_out) { rc = fclose(g_out) == 0 ? 0 : -1; g_out = NULL; }
    pthread_mutex_unlock(&g_lock);
    return rc;
}
