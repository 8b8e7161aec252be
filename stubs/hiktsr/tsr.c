/* Stand-in for libhiktsr (com.dalsabex.tsr.TSRHelper), the thermal super-resolution library,
 * which no registry serves: enlarges an I420 picture by bilinear interpolation to fill the output
 * buffer (the scale is the one that makes the output length; 2 for a buffer four times as big). */
#include <jni.h>
#include <math.h>

static int g_ready;

JNIEXPORT jint JNICALL Java_com_dalsabex_tsr_TSRHelper_tsrInit(JNIEnv *env, jobject self, jstring model, jint w, jint h, jint threads, jint policy) {
    (void) env; (void) self; (void) model; (void) threads; (void) policy;
    if (w <= 0 || h <= 0) return -1;
    g_ready = 1;
    return 0;
}

static void scale_plane(const unsigned char *s, int sw, int sh, unsigned char *d, int dw, int dh) {
    for (int y = 0; y < dh; y++) {
        float fy = dh > 1 ? (float) y * (sh - 1) / (dh - 1) : 0;
        int y0 = (int) fy, y1 = y0 + 1 < sh ? y0 + 1 : sh - 1;
        float wy = fy - y0;
        for (int x = 0; x < dw; x++) {
            float fx = dw > 1 ? (float) x * (sw - 1) / (dw - 1) : 0;
            int x0 = (int) fx, x1 = x0 + 1 < sw ? x0 + 1 : sw - 1;
            float wx = fx - x0;
            float top = s[y0 * sw + x0] * (1 - wx) + s[y0 * sw + x1] * wx;
            float bot = s[y1 * sw + x0] * (1 - wx) + s[y1 * sw + x1] * wx;
            d[y * dw + x] = (unsigned char) (top * (1 - wy) + bot * wy + 0.5f);
        }
    }
}

JNIEXPORT void JNICALL Java_com_dalsabex_tsr_TSRHelper_tsrProcess(JNIEnv *env, jobject self, jbyteArray in, jint w, jint h, jbyteArray out) {
    (void) self;
    if (!g_ready || in == NULL || out == NULL || w <= 0 || h <= 0) return;
    jsize inLen = (*env)->GetArrayLength(env, in), outLen = (*env)->GetArrayLength(env, out);
    if (inLen < w * h * 3 / 2) return;
    int scale = (int) lround(sqrt((double) outLen / (w * h * 3 / 2)));
    if (scale < 1) scale = 1;
    int dw = w * scale, dh = h * scale;
    if (dw * dh * 3 / 2 > outLen) return;
    jbyte *s = (*env)->GetByteArrayElements(env, in, NULL);
    jbyte *d = (*env)->GetByteArrayElements(env, out, NULL);
    unsigned char *su = (unsigned char *) s, *du = (unsigned char *) d;
    scale_plane(su, w, h, du, dw, dh);
    scale_plane(su + w * h, w / 2, h / 2, du + dw * dh, dw / 2, dh / 2);
    scale_plane(su + w * h + (w / 2) * (h / 2), w / 2, h / 2, du + dw * dh + (dw / 2) * (dh / 2), dw / 2, dh / 2);
    (*env)->ReleaseByteArrayElements(env, in, s, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, d, 0);
}

JNIEXPORT void JNICALL Java_com_dalsabex_tsr_TSRHelper_tsrRelease(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    g_ready = 0;
}
