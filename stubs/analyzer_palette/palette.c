/* Stand-in for libanalyzer_palette (com.zaltalio.analyzer.sdk.AnalyzerPalette), which no registry
 * serves: colours a thermal grey picture (its Y plane) with a palette into RGBA (or RGB when the
 * target holds 3 bytes a pixel). paletteMode picks a built-in palette (0 white hot, 1 black hot,
 * 2 iron, 3 rainbow, other: white hot); a 256-entry RGB(A) table in dataAnalysisColor replaces it.
 * Pixels whose grey lies in [colorAlarmMin, colorAlarmMax] (when colorAlarmMax > 0) are painted
 * red. processMicroPaletteY takes the grey as it is; processMicroPalette first stretches it between
 * the frame's lowest and highest grey. */
#include <jni.h>
#include <string.h>

static int g_width, g_height, g_flip, g_inited;

JNIEXPORT jboolean JNICALL Java_com_zaltalio_analyzer_sdk_AnalyzerPalette_initMicroPalette(
        JNIEnv *env, jobject self, jint len, jint w, jint h, jboolean flip) {
    (void) env; (void) self;
    if (w <= 0 || h <= 0 || len < w * h) return JNI_FALSE;
    g_width = w; g_height = h; g_flip = flip ? 1 : 0; g_inited = 1;
    return JNI_TRUE;
}

static void lerp_palette(const int (*keys)[4], int nkeys, unsigned char lut[256][3]) {
    for (int i = 0; i < 256; i++) {
        int k = 0;
        while (k < nkeys - 2 && i > keys[k + 1][0]) k++;
        int a = keys[k][0], b = keys[k + 1][0];
        int t = b > a ? (i - a) * 256 / (b - a) : 0;
        if (t < 0) t = 0; if (t > 256) t = 256;
        for (int c = 0; c < 3; c++) lut[i][c] = (unsigned char) ((keys[k][c + 1] * (256 - t) + keys[k + 1][c + 1] * t) / 256);
    }
}

static void build_lut(int mode, unsigned char lut[256][3]) {
    static const int white[][4] = {{0, 0, 0, 0}, {255, 255, 255, 255}};
    static const int black[][4] = {{0, 255, 255, 255}, {255, 0, 0, 0}};
    static const int iron[][4] = {{0, 0, 0, 0}, {64, 90, 0, 140}, {128, 220, 50, 50}, {192, 255, 170, 0}, {255, 255, 255, 220}};
    static const int rainbow[][4] = {{0, 0, 0, 255}, {64, 0, 255, 255}, {128, 0, 255, 0}, {192, 255, 255, 0}, {255, 255, 0, 0}};
    switch (mode) {
        case 1: lerp_palette(black, 2, lut); break;
        case 2: lerp_palette(iron, 5, lut); break;
        case 3: lerp_palette(rainbow, 5, lut); break;
        default: lerp_palette(white, 2, lut); break;
    }
}

static int get_int(JNIEnv *env, jobject o, const char *name) {
    jclass c = (*env)->GetObjectClass(env, o);
    jfieldID f = (*env)->GetFieldID(env, c, name, "I");
    if (f == NULL) { (*env)->ExceptionClear(env); return 0; }
    return (*env)->GetIntField(env, o, f);
}

static jboolean process(JNIEnv *env, jbyteArray srcY, jbyteArray dst, jint strideH, jint strideV,
                        jobject bean, jbyteArray analysis, int stretch) {
    if (!g_inited || srcY == NULL || dst == NULL || bean == NULL) return JNI_FALSE;
    int w = g_width, h = g_height;
    jsize ylen = (*env)->GetArrayLength(env, srcY);
    jsize dlen = (*env)->GetArrayLength(env, dst);
    if (ylen < w * h) return JNI_FALSE;
    int bpp = dlen >= w * h * 4 ? 4 : 3;
    if (dlen < w * h * bpp) return JNI_FALSE;
    unsigned char lut[256][3];
    build_lut(get_int(env, bean, "paletteMode"), lut);
    if (analysis != NULL) {
        jsize alen = (*env)->GetArrayLength(env, analysis);
        int abpp = alen >= 1024 ? 4 : (alen >= 768 ? 3 : 0);
        if (abpp) {
            jbyte *a = (*env)->GetByteArrayElements(env, analysis, NULL);
            for (int i = 0; i < 256; i++) for (int c = 0; c < 3; c++) lut[i][c] = (unsigned char) a[i * abpp + c];
            (*env)->ReleaseByteArrayElements(env, analysis, a, JNI_ABORT);
        }
    }
    int alarmMin = get_int(env, bean, "colorAlarmMin"), alarmMax = get_int(env, bean, "colorAlarmMax");
    jbyte *y = (*env)->GetByteArrayElements(env, srcY, NULL);
    jbyte *d = (*env)->GetByteArrayElements(env, dst, NULL);
    int lo = 0, hi = 255;
    if (stretch) {
        lo = 255; hi = 0;
        for (int i = 0; i < w * h; i++) { int v = (unsigned char) y[i]; if (v < lo) lo = v; if (v > hi) hi = v; }
        if (hi <= lo) { lo = 0; hi = 255; }
    }
    for (int row = 0; row < h; row++) {
        int sr = g_flip ? h - 1 - row : row;
        for (int col = 0; col < w; col++) {
            int raw = (unsigned char) y[sr * w + col];
            int v = (raw - lo) * 255 / (hi - lo);
            if (v < 0) v = 0; if (v > 255) v = 255;
            unsigned char *p = (unsigned char *) d + (row * w + col) * bpp;
            if (alarmMax > 0 && raw >= alarmMin && raw <= alarmMax) { p[0] = 255; p[1] = 0; p[2] = 0; }
            else { p[0] = lut[v][0]; p[1] = lut[v][1]; p[2] = lut[v][2]; }
            if (bpp == 4) p[3] = 255;
        }
    }
    (*env)->ReleaseByteArrayElements(env, srcY, y, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, dst, d, 0);
    (void) strideH; (void) strideV;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_zaltalio_analyzer_sdk_AnalyzerPalette_processMicroPalette(
        JNIEnv *env, jobject self, jbyteArray y, jbyteArray uv, jint uvStride, jbyteArray dst, jint strideH, jint strideV,
        jobject bean, jbyteArray analysis, jboolean first) {
    (void) self; (void) uv; (void) uvStride; (void) first;
    return process(env, y, dst, strideH, strideV, bean, analysis, 1);
}

JNIEXPORT jboolean JNICALL Java_com_zaltalio_analyzer_sdk_AnalyzerPalette_processMicroPaletteY(
        JNIEnv *env, jobject self, jbyteArray y, jbyteArray uv, jint uvStride, jbyteArray dst, jint strideH, jint strideV,
        jobject bean, jbyteArray analysis, jboolean first) {
    (void) self; (void) uv; (void) uvStride; (void) first;
    return process(env, y, dst, strideH, strideV, bean, analysis, 0);
}
