/* Stand-in for libaic-lib (com.dalsabex.aiclib.AicLib), the acoustic picture decoder, which no registry serves.
 * An acoustic (PD / LD) picture is its JPEG followed by data blocks and an 8-byte trailer: the offset
 * of the first block (u32) and "AICP". A block is u32 type, u32 length, then its payload; all numbers
 * little-endian, strings in fixed zero-padded fields:
 *  1 device: model[32] serial[48] u8 lens, i32 resolution, i32 time (UTC seconds)
 *  2 visible JPEG          3 text remark: u8 character set, text
 *  4 acoustic settings: u8 freqLevel detectMode sensitivity tempUnit distUnit pressureUnit leakUnit
 *    maxEnable centerEnable minEnable prpdEnable, u8 n, n detections of: u8 mode, i32 upper, i32 lower
 *    (Hz), i32 id, name[32] type[32] position[32], u8 pdType, f32 distance, f32 voltage, u8 leakageType,
 *    u8 gasType, f32 distance, f32 envTemp, i32 humidity, i32 pressure, i32 leakAmount
 *  5 detection result: u8 pdTypeProbability[5], u8 pdType, u8 pdLevel, f32 degree, u8 hasLeak,
 *    i32 leakAmount (mL/min), u8 leakLevel, i64 leakLoss
 *  6 algorithm: u8 headerSize, version[16], u8 major, u8 sub, u8 valid, f32 maxEng minEng b k, i32 n, n bytes
 *  7 PRPD: u16 frames, u16 dataNum, u8 dataBytes, u8 timestampBytes, frames x 2888 bytes
 *  8 PCM: u8 headerSize occupyBits validBits micType, i32 micChan sampleCntPerChan width height n,
 *    algorithm[16], n bytes of 16-bit samples, channel after channel
 *  9 extension: u8 status hasCfgEx hasSensitivity, u8 rangeMode, i32 dynaDb dbMax dbMin, i32 unitPrice
 *    calcuPeriod monetaryUnit soundType, u8 sensitivity table
 * The decoder fills OfflineAicPicInfoV1 from them; pcmBuf is the channels' mean, and with isFFT fftData
 * is its spectrum (dB, Hann window, up to 4096 samples at 96 kHz) across the first detection's band. */
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PKG "com/dalsabex/aiclib/"
#define SAMPLE_RATE 96000

typedef struct { const uint8_t *p; int n; } rd;

static int u8(rd *r) { if (r->n < 1) return 0; r->n--; return *r->p++; }
static int32_t i32(rd *r) {
    if (r->n < 4) { r->n = 0; return 0; }
    int32_t v = (int32_t) ((uint32_t) r->p[0] | (uint32_t) r->p[1] << 8 | (uint32_t) r->p[2] << 16 | (uint32_t) r->p[3] << 24);
    r->p += 4; r->n -= 4; return v;
}
static int i16(rd *r) { int lo = u8(r); return (int16_t) (lo | u8(r) << 8); }
static int64_t i64(rd *r) { uint32_t lo = (uint32_t) i32(r); return (int64_t) ((uint64_t) (uint32_t) i32(r) << 32 | lo); }
static float f32(rd *r) { int32_t v = i32(r); float f; memcpy(&f, &v, 4); return f; }
static jstring str(JNIEnv *env, rd *r, int len) {
    char s[64] = {0};
    int k = len < r->n ? len : r->n;
    memcpy(s, r->p, k < 63 ? k : 63);
    r->p += k; r->n -= k;
    return (*env)->NewStringUTF(env, s);
}
static jbyteArray bytes(JNIEnv *env, rd *r, int len) {
    if (len < 0 || len > r->n) len = r->n;
    jbyteArray a = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *) r->p);
    r->p += len; r->n -= len;
    return a;
}
static jobject make(JNIEnv *env, const char *cls, const char *sig, ...) {
    char name[96];
    snprintf(name, sizeof name, PKG "%s", cls);
    jclass c = (*env)->FindClass(env, name);
    va_list ap;
    va_start(ap, sig);
    jobject o = (*env)->NewObjectV(env, c, (*env)->GetMethodID(env, c, "<init>", sig), ap);
    va_end(ap);
    return o;
}
static void set(JNIEnv *env, jobject o, const char *field, const char *sig, jobject v) {
    jclass c = (*env)->GetObjectClass(env, o);
    (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, field, sig), v);
}
static void flag(JNIEnv *env, jobject o, const char *field) {
    jclass c = (*env)->GetObjectClass(env, o);
    (*env)->SetByteField(env, o, (*env)->GetFieldID(env, c, field, "B"), 1);
}
#define L(x) "L" PKG x ";"

static jobject detection(JNIEnv *env, rd *r, int *band_upper, int *band_lower) {
    jbyte mode = (jbyte) u8(r);
    int upper = i32(r), lower = i32(r);
    *band_upper = upper; *band_lower = lower;
    jobject band = make(env, "FreqBandRange", "(II)V", upper, lower);
    int id = i32(r);
    jstring name = str(env, r, 32), type = str(env, r, 32), position = str(env, r, 32);
    jobject des = make(env, "AicDeviceDes", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", id, name, type, position);
    jbyte pdType = (jbyte) u8(r);
    double pdDistance = f32(r), voltage = f32(r);
    jobject pd = make(env, "AicPdParam", "(BFF)V", pdType, pdDistance, voltage);
    jbyte leakageType = (jbyte) u8(r), gasType = (jbyte) u8(r);
    double distance = f32(r), envTemp = f32(r);
    int humidity = i32(r), pressure = i32(r), amount = i32(r);
    jobject leak = make(env, "AicLeakageParam", "(BBFFIII)V", leakageType, gasType, distance, envTemp, humidity, pressure, amount);
    return make(env, "AicDetectCfg", "(B" L("FreqBandRange") L("AicDeviceDes") L("AicPdParam") L("AicLeakageParam") ")V",
                mode, band, des, pd, leak);
}

/* The mean of the channels' samples; with isFFT also their spectrum across [lower, upper] Hz. */
static void pcm(JNIEnv *env, jobject out, const uint8_t *data, int len, int channels, int count, int fft, int lower, int upper) {
    if (channels < 1) channels = 1;
    if (count <= 0 || (long) count * channels * 2 > len) count = len / 2 / channels;
    if (count <= 0) return;
    jshort *mean = malloc(sizeof(jshort) * count);
    for (int i = 0; i < count; i++) {
        long sum = 0;
        for (int c = 0; c < channels; c++) {
            const uint8_t *s = data + 2 * ((long) c * count + i);
            sum += (int16_t) (s[0] | s[1] << 8);
        }
        mean[i] = (jshort) (sum / channels);
    }
    jshortArray buf = (*env)->NewShortArray(env, count);
    (*env)->SetShortArrayRegion(env, buf, 0, count, mean);
    set(env, out, "pcmBuf", "[S", buf);
    if (fft) {
        int n = 1;
        while (n * 2 <= count && n < 4096) n *= 2;
        int k0 = (int) ((long) lower * n / SAMPLE_RATE), k1 = (int) ((long) upper * n / SAMPLE_RATE);
        if (k1 > n / 2) k1 = n / 2;
        if (k0 < 0) k0 = 0;
        int bins = k1 >= k0 ? k1 - k0 + 1 : 0;
        jfloat *db = malloc(sizeof(jfloat) * (bins ? bins : 1));
        double *x = malloc(sizeof(double) * n), *cs = malloc(sizeof(double) * n);
        for (int i = 0; i < n; i++) {
            x[i] = mean[i] * (0.5 - 0.5 * cos(2 * M_PI * i / (n - 1 ? n - 1 : 1)));
            cs[i] = cos(2 * M_PI * i / n);
        }
        for (int b = 0; b < bins; b++) {
            long k = k0 + b;
            double re = 0, im = 0;
            for (int i = 0; i < n; i++) {
                re += x[i] * cs[(k * i) % n];
                im -= x[i] * cs[(k * i + 3 * n / 4) % n];
            }
            db[b] = (jfloat) (20 * log10(sqrt(re * re + im * im) * 2 / n + 1e-6));
        }
        jfloatArray f = (*env)->NewFloatArray(env, bins);
        (*env)->SetFloatArrayRegion(env, f, 0, bins, db);
        set(env, out, "fftData", "[F", f);
        free(db); free(x); free(cs);
    }
    free(mean);
}

JNIEXPORT jint JNICALL Java_com_dalsabex_aiclib_AicLib_offlineAicPicDecompose(JNIEnv *env, jobject self, jbyteArray file, jobject out, jboolean isFFT) {
    (void) self;
    jsize size = (*env)->GetArrayLength(env, file);
    if (size < 8) return -1;
    uint8_t *all = malloc(size);
    (*env)->GetByteArrayRegion(env, file, 0, size, (jbyte *) all);
    rd tail = {all + size - 8, 8};
    uint32_t first = (uint32_t) i32(&tail);
    if (memcmp(all + size - 4, "AICP", 4) != 0 || first > (uint32_t) size - 8) { free(all); return -1; }
    rd jr = {all, (int) first};
    set(env, out, "aicJpeg", L("OfflineJpegInfo"), make(env, "OfflineJpegInfo", "(I[B)V", (jint) first, bytes(env, &jr, first)));
    flag(env, out, "hasAicJpegFlag");
    const uint8_t *pcmData = NULL;
    int pcmLen = 0, channels = 1, count = 0, lower = 0, upper = SAMPLE_RATE / 2;
    rd blocks = {all + first, (int) (size - 8 - first)};
    while (blocks.n >= 8) {
        int type = i32(&blocks), len = i32(&blocks);
        if (len < 0 || len > blocks.n) break;
        rd r = {blocks.p, len};
        blocks.p += len; blocks.n -= len;
        switch (type) {
        case 1: {
            jstring model = str(env, &r, 32), serial = str(env, &r, 48);
            jbyte lens = (jbyte) u8(&r);
            int resolution = i32(&r), time = i32(&r);
            set(env, out, "deviceInfo", L("STOfflineDataDeviceInfo"), make(env, "STOfflineDataDeviceInfo",
                "(Ljava/lang/String;Ljava/lang/String;BII)V", model, serial, lens, resolution, time));
            flag(env, out, "hasDeviceInfoFlag");
            break;
        }
        case 2:
            set(env, out, "visibleJpeg", L("OfflineJpegInfo"), make(env, "OfflineJpegInfo", "(I[B)V", len, bytes(env, &r, len)));
            flag(env, out, "hasVisibleJpegFlag");
            break;
        case 3: {
            jobject cfg = make(env, "StOffLineTextInfo", "(B)V", (jbyte) u8(&r));
            int n = r.n;
            set(env, out, "textRemarkInfo", L("OfflineTextInfoV2"), make(env, "OfflineTextInfoV2",
                "(" L("StOffLineTextInfo") "I[B)V", cfg, n, bytes(env, &r, n)));
            flag(env, out, "hasTextRemarkFlag");
            break;
        }
        case 4: {
            jbyte b[11];
            for (int i = 0; i < 11; i++) b[i] = (jbyte) u8(&r);
            int n = u8(&r);
            jobjectArray cfgs = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, PKG "AicDetectCfg"), NULL);
            for (int i = 0, u, l; i < n; i++) {
                (*env)->SetObjectArrayElement(env, cfgs, i, detection(env, &r, &u, &l));
                if (i == 0) { upper = u; lower = l; }
            }
            set(env, out, "acousticCfgParam", L("AcousticCfgParam"), make(env, "AcousticCfgParam",
                "(BBBBBBBBBBB[" L("AicDetectCfg") ")V", b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], cfgs));
            flag(env, out, "hasAcousticCfgParamFlag");
            break;
        }
        case 5: {
            jbyteArray prob = bytes(env, &r, 5);
            jbyte pdType = (jbyte) u8(&r), level = (jbyte) u8(&r);
            double degree = f32(&r);
            jobject result = make(env, "AicPdResult", "(BBF)V", pdType, level, degree);
            int hasLeak = u8(&r), amount = i32(&r), leakLevel = u8(&r);
            jlong loss = i64(&r);
            jobject leak = hasLeak ? make(env, "AicLeakParam", "(IBJ)V", amount, (jbyte) leakLevel, loss) : NULL;
            set(env, out, "aicDetectResult", L("OfflineAicDetectResult"), make(env, "OfflineAicDetectResult",
                "([B" L("AicPdResult") L("AicLeakParam") ")V", prob, result, leak));
            flag(env, out, "hasPicAicDetectResultFlag");
            break;
        }
        case 6: {
            jbyte headerSize = (jbyte) u8(&r);
            jstring version = str(env, &r, 16);
            jbyte major = (jbyte) u8(&r), sub = (jbyte) u8(&r), valid = (jbyte) u8(&r);
            double maxEng = f32(&r), minEng = f32(&r), b = f32(&r), k = f32(&r);
            int n = i32(&r);
            jobject header = make(env, "OfflineAccPackHeader", "(BLjava/lang/String;BBBFFFFI)V",
                                  headerSize, version, major, sub, valid, maxEng, minEng, b, k, n);
            set(env, out, "accAlgCfg", L("OfflineAccAlgCfg"), make(env, "OfflineAccAlgCfg",
                "(" L("OfflineAccPackHeader") "I[B)V", header, n, bytes(env, &r, n)));
            flag(env, out, "hasAccAlgCfgFlag");
            break;
        }
        case 7: {
            jshort frames = (jshort) i16(&r), dataNum = (jshort) i16(&r);
            jbyte dataBytes = (jbyte) u8(&r), stampBytes = (jbyte) u8(&r);
            jobject cfg = make(env, "StOffLinePrpdInfo", "(SSBB)V", frames, dataNum, dataBytes, stampBytes);
            int n = r.n;
            set(env, out, "prpdInfo", L("OfflinePrpdInfo"), make(env, "OfflinePrpdInfo",
                "(" L("StOffLinePrpdInfo") "I[B)V", cfg, n, bytes(env, &r, n)));
            flag(env, out, "hasPicPrpdFlag");
            break;
        }
        case 8: {
            jbyte h[4];
            for (int i = 0; i < 4; i++) h[i] = (jbyte) u8(&r);
            channels = i32(&r); count = i32(&r);
            int width = i32(&r), height = i32(&r), n = i32(&r);
            jstring alg = str(env, &r, 16);
            if (n < 0 || n > r.n) n = r.n;
            pcmData = r.p; pcmLen = n;
            jobject header = make(env, "OfflinePcmPackHeader", "(BBBBIIIIILjava/lang/String;)V",
                                  h[0], h[1], h[2], h[3], channels, count, width, height, n, alg);
            set(env, out, "pcmData", L("OfflinePcmDataInfo"), make(env, "OfflinePcmDataInfo",
                "(" L("OfflinePcmPackHeader") "I[B)V", header, n, bytes(env, &r, n)));
            flag(env, out, "hasRawDataFlag");
            break;
        }
        case 9: {
            jbyte status = (jbyte) u8(&r), hasEx = (jbyte) u8(&r), hasTable = (jbyte) u8(&r), mode = (jbyte) u8(&r);
            int dyna = i32(&r), dbMax = i32(&r), dbMin = i32(&r);
            jobject range = make(env, "CmDynaRangeParam", "(BIII)V", mode, dyna, dbMax, dbMin);
            int price = i32(&r), period = i32(&r), money = i32(&r), sound = i32(&r);
            jobject gas = make(env, "GasLeakParam", "(III)V", price, period, money);
            jobject ex = make(env, "AcousticCfgParamEx", "(" L("CmDynaRangeParam") L("GasLeakParam") "I)V", range, gas, sound);
            jobject table = make(env, "SensitivityMappingTableInfo", "(B)V", (jbyte) u8(&r));
            set(env, out, "offlineAicExtendInfo", L("StOffLineAicExtendParam"), make(env, "StOffLineAicExtendParam",
                "(BBB" L("AcousticCfgParamEx") L("SensitivityMappingTableInfo") ")V", status, hasEx, hasTable, ex, table));
            flag(env, out, "hasAicExtendInfoFlag");
            break;
        }
        default:
            break;
        }
    }
    if (pcmData) pcm(env, out, pcmData, pcmLen, channels, count, isFFT, lower, upper);
    free(all);
    return 0;
}
