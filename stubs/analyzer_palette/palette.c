/* Stand-in for libanalyzer_palette (com.zaltalio.analyzer.sdk.AnalyzerPalette), which no registry
 * serves: colours an NV12 module's grey picture in the palette that PreviewManager hands it.
 * PreviewManager calls initMicroPalette(width, height, rate, superResolution) with the grey
 * picture's size and its enlargement (1, or 2 when the grey comes enlarged), then
 * processMicroPalette(Y, Y, 1, raw, w, h, bean, out, sr) or processMicroPaletteY(Y, enlargedY, 2,
 * raw, w, h, bean, out, sr): the grey of the first array (rate 1) or of the second (rate 2) goes
 * coloured into out, an NV16 picture (the Y plane, then a U/V pair for each two pixels of each row)
 * of the picture's size times the rate. The grey: ispMode 2 (histogram) equalised, otherwise
 * stretched between its lowest and highest level; with a limit locked (agcMode 2 both, 3 the upper,
 * 4 the lower: the AGC controller's mode + 1) the grey is taken as the temperatures from minTmp to
 * maxTmp and the locked limits wideTempDownThreshold / wideTempUpThreshold span the palette. The
 * palette: paletteMode 2, the bean's custom table (customValriRelHexArr, for each of the 256 grey
 * levels "0xUUYYVVYY"); otherwise the built-in valriRel: 1 white hot, 2 black hot, any other a ramp
 * from cold blue to hot red turned by its number around the colour wheel (the palettes of the USB
 * module stand-in). Pixels whose grey lies in [colorAlarmMin, colorAlarmMax] (colorAlarmMax > 0)
 * are painted red. */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

static int g_width, g_height, g_rate;

JNIEXPORT jboolean JNICALL Java_com_zaltalio_analyzer_sdk_AnalyzerPalette_initMicroPalette(
        JNIEnv *env, jobject self, jint w, jint h, jint rate, jboolean superResolution) {
    (void) env; (void) self; (void) superResolution;
    if (w <= 0 || h <= 0 || rate < 1) return JNI_FALSE;
    g_width = w; g_height = h; g_rate = rate;
    return JNI_TRUE;
}

static int get_int(JNIEnv *env, jobject o, const char *name) {
    jclass c = (*env)->GetObjectClass(env, o);
    jfieldID f = (*env)->GetFieldID(env, c, name, "I");
    if (f == NULL) { (*env)->ExceptionClear(env); return 0; }
    return (*env)->GetIntField(env, o, f);
}

static float get_float(JNIEnv *env, jobject o, const char *name) {
    jclass c = (*env)->GetObjectClass(env, o);
    jfieldID f = (*env)->GetFieldID(env, c, name, "F");
    if (f == NULL) { (*env)->ExceptionClear(env); return 0; }
    return (*env)->GetFloatField(env, o, f);
}

static void yuv_of_rgb(float r, float g, float b, unsigned char *yuv) {
    yuv[0] = (unsigned char) lroundf(16 + 0.257f * r + 0.504f * g + 0.098f * b);
    yuv[1] = (unsigned char) lroundf(128 - 0.148f * r - 0.291f * g + 0.439f * b);
    yuv[2] = (unsigned char) lroundf(128 + 0.439f * r - 0.368f * g - 0.071f * b);
}

/* {Y, U, V} of grey level l (16..235 the picture's range) in built-in palette p. */
static void builtin(int p, int l, unsigned char *yuv) {
    if (p <= 1 || p == 2) {
        yuv[0] = (unsigned char) (p == 2 ? 251 - l : l); yuv[1] = 128; yuv[2] = 128;
        return;
    }
    float f = (l - 16) / 219.0f;
    if (f < 0) f = 0; if (f > 1) f = 1;
    float hue = fmodf((1 - f) * 240 + p * 47, 360), v = 0.35f + 0.65f * f;
    float c = v, x = c * (1 - fabsf(fmodf(hue / 60, 2) - 1)), r = 0, g = 0, b = 0;
    switch ((int) (hue / 60)) {
        case 0: r = c; g = x; break;
        case 1: r = x; g = c; break;
        case 2: g = c; b = x; break;
        case 3: g = x; b = c; break;
        case 4: r = x; b = c; break;
        default: r = c; b = x; break;
    }
    yuv_of_rgb(r * 255, g * 255, b * 255, yuv);
}

/* The palette's 256 {Y, U, V}; false when the bean names a custom table that can't be read. */
static int build_lut(JNIEnv *env, jobject bean, unsigned char lut[256][3]) {
    if (get_int(env, bean, "paletteMode") != 2) {
        int p = get_int(env, bean, "valriRel");
        for (int l = 0; l < 256; l++) builtin(p, l < 16 ? 16 : l > 235 ? 235 : l, lut[l]);
        return 1;
    }
    jclass c = (*env)->GetObjectClass(env, bean);
    jfieldID f = (*env)->GetFieldID(env, c, "customValriRelHexArr", "[Ljava/lang/String;");
    if (f == NULL) { (*env)->ExceptionClear(env); return 0; }
    jobjectArray arr = (jobjectArray) (*env)->GetObjectField(env, bean, f);
    if (arr == NULL || (*env)->GetArrayLength(env, arr) < 256) return 0;
    for (int l = 0; l < 256; l++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, arr, l);
        const char *hex = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
        unsigned long v = hex ? strtoul(hex, NULL, 16) : 0;
        if (hex) (*env)->ReleaseStringUTFChars(env, s, hex);
        lut[l][0] = (unsigned char) (v >> 16); lut[l][1] = (unsigned char) (v >> 24); lut[l][2] = (unsigned char) (v >> 8);
    }
    return 1;
}

static jboolean process(JNIEnv *env, jbyteArray grey, jint rate, jobject bean, jbyteArray out) {
    if (g_width <= 0 || grey == NULL || out == NULL || bean == NULL || rate != g_rate) return JNI_FALSE;
    int w = g_width * rate, h = g_height * rate, n = w * h;
    if ((*env)->GetArrayLength(env, grey) < n || (*env)->GetArrayLength(env, out) < n * 2) return JNI_FALSE;
    unsigned char lut[256][3];
    if (!build_lut(env, bean, lut)) return JNI_FALSE;
    jbyte *y = (*env)->GetByteArrayElements(env, grey, NULL);
    jbyte *d = (*env)->GetByteArrayElements(env, out, NULL);
    int hist[256] = {0}, lo = 255, hi = 0;
    for (int i = 0; i < n; i++) {
        int v = (unsigned char) y[i];
        hist[v]++;
        if (v < lo) lo = v; if (v > hi) hi = v;
    }
    int level[256];
    int agc = get_int(env, bean, "agcMode");
    if (agc >= 2 && agc <= 4 && hi > lo) {
        float tmin = get_float(env, bean, "minTmp"), tmax = get_float(env, bean, "maxTmp");
        float up = agc == 4 ? tmax : get_float(env, bean, "wideTempUpThreshold");
        float down = agc == 3 ? tmin : get_float(env, bean, "wideTempDownThreshold");
        for (int v = 0; v < 256; v++) {
            float t = tmin + (tmax - tmin) * (v - lo) / (hi - lo);
            float f = up > down ? (t - down) / (up - down) : 0;
            level[v] = (int) lroundf(16 + 219 * (f < 0 ? 0 : f > 1 ? 1 : f));
        }
    } else if (get_int(env, bean, "ispMode") == 2) {
        int sum = 0;
        for (int v = 0; v < 256; v++) { sum += hist[v]; level[v] = 16 + (int) ((long) 219 * sum / n); }
    } else {
        for (int v = 0; v < 256; v++) level[v] = hi > lo ? 16 + 219 * (v < lo ? 0 : v > hi ? hi - lo : v - lo) / (hi - lo) : v;
    }
    int alarmMin = get_int(env, bean, "colorAlarmMin"), alarmMax = get_int(env, bean, "colorAlarmMax");
    static const unsigned char red[3] = {82, 90, 240};
    unsigned char *dy = (unsigned char *) d, *duv = (unsigned char *) d + n;
    for (int i = 0; i < n; i += 2) {
        int g0 = (unsigned char) y[i], g1 = (unsigned char) y[i + 1];
        const unsigned char *a = alarmMax > 0 && g0 >= alarmMin && g0 <= alarmMax ? red : lut[level[g0]];
        const unsigned char *b = alarmMax > 0 && g1 >= alarmMin && g1 <= alarmMax ? red : lut[level[g1]];
        dy[i] = a[0]; dy[i + 1] = b[0];
        duv[i] = (unsigned char) ((a[1] + b[1]) / 2); duv[i + 1] = (unsigned char) ((a[2] + b[2]) / 2);
    }
    (*env)->ReleaseByteArrayElements(env, grey, y, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, d, 0);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_zaltalio_analyzer_sdk_AnalyzerPalette_processMicroPalette(
        JNIEnv *env, jobject self, jbyteArray y, jbyteArray y2, jint rate, jbyteArray raw, jint w, jint h,
        jobject bean, jbyteArray out, jboolean superResolution) {
    (void) self; (void) y2; (void) raw; (void) w; (void) h; (void) superResolution;
    return process(env, y, rate, bean, out);
}

JNIEXPORT jboolean JNICALL Java_com_zaltalio_analyzer_sdk_AnalyzerPalette_processMicroPaletteY(
        JNIEnv *env, jobject self, jbyteArray y, jbyteArray enlarged, jint rate, jbyteArray raw, jint w, jint h,
        jobject bean, jbyteArray out, jboolean superResolution) {
    (void) self; (void) raw; (void) w; (void) h; (void) superResolution;
    return process(env, rate == 1 ? y : enlarged, rate, bean, out);
}
