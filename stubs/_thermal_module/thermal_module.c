/* Stand-in for lib_thermal_module, the Type-C thermal module library, which no registry serves:
 * the message calls of com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA. A message is
 * THERMAL_MSG_Config {int type; int len; void *devInfo}. The USB device (set message 6) and the ISP
 * address (7) are taken before the module is initialised; the other messages need the module
 * initialised, which then reports its device information ready (alarm callback, type 5). A set
 * message is kept, and the get message of the same setting gives it back (palette 0/0,
 * measurement 2/1, body compensation 9/4, global temperature show 10/5, expert list 11/6,
 * temperature show control 12/7; zeros before). Getting the device information (2) answers
 * the module's identity (device type "2", serial number "TC0000STANDIN", firmware "V1.0.0 build
 * 240101", devType 1). Switching the real-time stream on (5) makes the module send a frame every
 * 40 ms to the stream callback: a THERMAL_DATA_INFO block (YUV_INFO {uint8 *pYUV; int nYUVLen,
 * nWidth, nHeight, nFrameTime}, then the private data: the measurement of the whole picture, the
 * rest zeroed) whose NV12 picture, of the size set by message 20 (120x160 at first), is a warm spot
 * moving over a cooler gradient (20 to 40 °C).
 * Getting the offline picture (9: THERMAL_MSG_FOR_OFFLINE_PIC, whose dsp_std_stamp is the frame's
 * time) is answered through the alarm callback (type 6) with the radiometric picture of that frame
 * at the sensor's 120x160: its JPEG (grey, baseline, each 8x8 block its mean), then its
 * temperatures (16-bit little-endian tenths of a kelvin) in the MicroSensor picture data that
 * follows a JPEG (stubs/MicroSensorSDKJNI: the serialized fields, their length, "RADIOMETRICIMAGE").
 * Returns 0 on success, -1 otherwise. */
#include <pthread.h>
#include <stdint.h>
#include <unistd.h>
#include <stdlib.h>
#include <string.h>

typedef struct { int type; int len; void *devInfo; } Config;
typedef int (*AlarmCB)(int type, void *info, int len);
typedef int (*StreamCB)(void *frame, int len);

#define KEPT 32
static unsigned char *g_kept[KEPT];
static int g_keptLen[KEPT];
static int g_inited;
static AlarmCB g_alarm;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static void stream_msg(Config *c);
static int offline_pic(Config *c);

/* once initialised, the module reads its identity and reports it ready: alarm type 5 */
static void *device_info_ready(void *arg) {
    (void) arg;
    AlarmCB cb = g_alarm;
    if (cb) cb(5, NULL, 0);
    return NULL;
}

int thermal_init_thermal_module(void) {
    g_inited = 1;
    pthread_t t;
    if (pthread_create(&t, NULL, device_info_ready, NULL) == 0) pthread_detach(t);
    return 0;
}

/* the get type that reads what a set type wrote, -1 for set types that keep nothing */
static int get_type_of(int setType) {
    switch (setType) {
        case 0: return 0;
        case 2: return 1;
        case 9: return 4;
        case 10: return 5;
        case 11: return 6;
        case 12: return 7;
        default: return -1;
    }
}

int thermal_function_set_msg(Config *c) {
    if (c != NULL && (c->type == 6 || c->type == 7) && c->len > 0 && c->devInfo != NULL) return 0;
    if (!g_inited || c == NULL || c->len < 0 || (c->len > 0 && c->devInfo == NULL)) return -1;
    int g = get_type_of(c->type);
    if (g < 0) { /* commands (shutter, stream / alarm switches, USB, flip, detach, picture size) */
        stream_msg(c);
        return 0;
    }
    pthread_mutex_lock(&g_lock);
    free(g_kept[g]);
    g_kept[g] = malloc((size_t) c->len + 1);
    memcpy(g_kept[g], c->devInfo, (size_t) c->len);
    g_keptLen[g] = c->len;
    pthread_mutex_unlock(&g_lock);
    return 0;
}

static void put(unsigned char *dst, const char *s, size_t n) {
    size_t l = strlen(s);
    memcpy(dst, s, l < n ? l : n);
}

int thermal_function_get_msg(Config *c) {
    if (!g_inited || c == NULL || c->devInfo == NULL || c->len <= 0) return -1;
    unsigned char *out = c->devInfo;
    if (c->type == 2) {
        /* THERMAL_MSG_FOR_FUNC_DEV_INFO: byDeviceName[32], byDeviceType[32], byFirmwareVersion[32],
         * byHardwareVersion[32], bySerialNum[48], int byDevType: 180 bytes */
        if (c->len < 180) return -1;
        memset(out, 0, 180);
        put(out, "Type-C thermal module", 32);
        put(out + 32, "2", 32);
        put(out + 64, "V1.0.0 build 240101", 32);
        put(out + 96, "0x1000", 32);
        put(out + 128, "TC0000STANDIN", 48);
        int devType = 1;
        memcpy(out + 176, &devType, 4);
        return 0;
    }
    if (c->type == 9) return offline_pic(c);
    if (c->type < 0 || c->type >= KEPT || c->type == 8) return -1;
    pthread_mutex_lock(&g_lock);
    memset(out, 0, (size_t) c->len);
    if (g_kept[c->type]) memcpy(out, g_kept[c->type], (size_t) (g_keptLen[c->type] < c->len ? g_keptLen[c->type] : c->len));
    pthread_mutex_unlock(&g_lock);
    return 0;
}

int thermal_function_alarm_init(AlarmCB cb) {
    g_alarm = cb;
    return 0;
}

static StreamCB g_stream;
static int g_yuvW = 120, g_yuvH = 160;
static volatile int g_streaming;
static pthread_t g_streamThread;

typedef struct { unsigned char *pYUV; int nYUVLen; int nWidth; int nHeight; int nFrameTime; } YuvInfo;
#define PRIVATE_LEN (128 * 1024)

/* frame n's picture (luma): a cooler left-to-right gradient with a warm spot circling the centre */
static void scene(unsigned char *yuv, int w, int h, int n) {
    int cx = w / 2 + (w / 4) * ((n / 10) % 4 < 2 ? 1 : -1) * ((n % 20) - 10) / 10;
    int cy = h / 2 + (h / 4) * ((n % 40) - 20) / 20;
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            int d2 = (x - cx) * (x - cx) + (y - cy) * (y - cy);
            int v = 40 + 80 * x / w + (d2 < 400 ? 120 - d2 * 120 / 400 : 0);
            yuv[y * w + x] = (unsigned char) (v > 235 ? 235 : v);
        }
}

/* the temperature of a picture level: 20 to 40 °C over the scene's levels 40 to 235 */
static float degrees(int v) { return (2932 + (v - 40) * 200.0f / 195 - 2731.5f) / 10; }

/* the private data's measurement of the whole picture (THERMAL_PRIVATE_INFO, Celsius): centre,
 * highest, lowest and average at 128, each reading's accuracy sign '+' (within range) at 4445,
 * 4505 and 4565 */
static void measure(unsigned char *priv, const unsigned char *y, int w, int h) {
    int lo = 255, hi = 0;
    long sum = 0;
    for (int i = 0; i < w * h; i++) {
        lo = y[i] < lo ? y[i] : lo;
        hi = y[i] > hi ? y[i] : hi;
        sum += y[i];
    }
    float t[4] = {degrees(y[(h / 2) * w + w / 2]), degrees(hi), degrees(lo), degrees((int) (sum / (w * h)))};
    memcpy(priv + 128, t, sizeof t);
    priv[4445] = priv[4505] = priv[4565] = '+';
}

static void *stream_loop(void *arg) {
    (void) arg;
    int w = g_yuvW, h = g_yuvH, n = 0;
    int ySize = w * h, len = ySize * 3 / 2;
    size_t blockLen = sizeof(YuvInfo) + PRIVATE_LEN;
    unsigned char *yuv = malloc((size_t) len);
    unsigned char *block = calloc(1, blockLen);
    while (g_streaming) {
        scene(yuv, w, h, n);
        memset(yuv + ySize, 128, (size_t) (len - ySize));
        YuvInfo info = { yuv, len, w, h, n * 40 };
        memcpy(block, &info, sizeof info);
        measure(block + sizeof info, yuv, w, h);
        StreamCB cb = g_stream;
        if (cb) cb(block, (int) blockLen);
        n++;
        usleep(40000);
    }
    free(block);
    free(yuv);
    return NULL;
}

int thermal_function_stream_realtime_init(StreamCB cb) {
    g_stream = cb;
    return 0;
}

/* message 5 (stream on / off) and 20 (picture size) */
static void stream_msg(Config *c) {
    if (c->type == 20 && c->len >= 8) {
        memcpy(&g_yuvW, c->devInfo, 4);
        memcpy(&g_yuvH, (unsigned char *) c->devInfo + 4, 4);
    } else if (c->type == 5 && c->len >= 4) {
        int on;
        memcpy(&on, c->devInfo, 4);
        if (on && !g_streaming) {
            g_streaming = 1;
            pthread_create(&g_streamThread, NULL, stream_loop, NULL);
        } else if (!on && g_streaming) {
            g_streaming = 0;
            pthread_join(g_streamThread, NULL);
        }
    }
}

/* ---- the offline picture ---- */
typedef struct { unsigned char *p; int n, cap; unsigned acc; int nacc; } Buf;
static void bput(Buf *b, const void *s, int n) {
    if (b->n + n > b->cap) { b->cap = (b->n + n) * 2 + 256; b->p = realloc(b->p, (size_t) b->cap); }
    memcpy(b->p + b->n, s, (size_t) n);
    b->n += n;
}
static void bbytes(Buf *b, const char *s, int n) { bput(b, s, n); }
static void bits(Buf *b, unsigned code, int len) {      /* entropy-coded bits, 0xFF stuffed */
    for (int i = len - 1; i >= 0; i--) {
        b->acc = b->acc << 1 | ((code >> i) & 1);
        if (++b->nacc == 8) {
            unsigned char c = (unsigned char) b->acc, z = 0;
            bput(b, &c, 1);
            if (c == 0xFF) bput(b, &z, 1);
            b->acc = 0; b->nacc = 0;
        }
    }
}

/* a greyscale baseline JPEG whose 8x8 blocks carry their mean (DC) only */
static void jpeg(Buf *b, const unsigned char *y, int w, int h) {
    static const unsigned char dcBits[16] = {0, 1, 5, 1, 1, 1, 1, 1, 1};
    static const unsigned char acBits[16] = {0, 2};   /* EOB 00, and one more code unused */
    unsigned dcCode[12]; int dcLen[12], code = 0, k = 0;
    for (int len = 1; len <= 16; len++, code <<= 1)
        for (int i = 0; i < dcBits[len - 1]; i++, k++) { dcCode[k] = (unsigned) code++; dcLen[k] = len; }
    unsigned char q[64];
    memset(q, 8, 64);
    unsigned char sof[] = {0xFF, 0xC0, 0, 11, 8, (unsigned char) (h >> 8), (unsigned char) h, (unsigned char) (w >> 8), (unsigned char) w, 1, 1, 0x11, 0};
    bbytes(b, "\xFF\xD8\xFF\xE0\x00\x10JFIF\x00\x01\x01\x00\x00\x01\x00\x01\x00\x00", 20);
    bbytes(b, "\xFF\xDB\x00\x43\x00", 5); bput(b, q, 64);
    bput(b, sof, sizeof sof);
    bbytes(b, "\xFF\xC4\x00\x1F\x00", 5); bput(b, dcBits, 16);
    for (unsigned char v = 0; v < 12; v++) bput(b, &v, 1);
    bbytes(b, "\xFF\xC4\x00\x15\x10", 5); bput(b, acBits, 16); bbytes(b, "\x00\x01", 2);
    bbytes(b, "\xFF\xDA\x00\x08\x01\x01\x00\x00\x3F\x00", 10);
    int prev = 0;
    for (int by = 0; by < h; by += 8)
        for (int bx = 0; bx < w; bx += 8) {
            int sum = 0;
            for (int j = 0; j < 8; j++)
                for (int i = 0; i < 8; i++)
                    sum += y[(by + j < h ? by + j : h - 1) * w + (bx + i < w ? bx + i : w - 1)] - 128;
            int dc = (sum >= 0 ? sum + 32 : sum - 32) / 64, diff = dc - prev, a = diff < 0 ? -diff : diff, s = 0;
            prev = dc;
            while (a >> s) s++;
            bits(b, dcCode[s], dcLen[s]);
            if (s) bits(b, (unsigned) (diff >= 0 ? diff : diff + (1 << s) - 1), s);
            bits(b, 0, 2);                                   /* EOB: no AC */
        }
    if (b->nacc) bits(b, (1u << (8 - b->nacc)) - 1, 8 - b->nacc);
    bbytes(b, "\xFF\xD9", 2);
}

/* MicroSensor's serialized fields: count, then name, kind (0 number, 2 structure) and value each;
 * then list items (none) and the bytes */
static void b64(Buf *b, long long v) { unsigned char t[8]; for (int i = 0; i < 8; i++) t[i] = (unsigned char) (v >> (8 * i)); bput(b, t, 8); }
static void bname(Buf *b, const char *s, int kind) { b64(b, (long long) strlen(s)); bput(b, s, (int) strlen(s)); b64(b, kind); }

typedef struct { int type, vis_width, vis_height, scale_ver, scale_hor, offset_ver, offset_hor, proc_mode, dsp_std_stamp; } OfflinePicMsg;

static void *offline_loop(void *arg) {
    int stamp = (int) (intptr_t) arg, w = 120, h = 160;
    unsigned char *y = malloc((size_t) (w * h));
    scene(y, w, h, stamp / 40);
    Buf b = {0};
    jpeg(&b, y, w, h);
    int start = b.n;
    b64(&b, 1); bname(&b, "raw", 2);
    b64(&b, 2);
    bname(&b, "struResolution", 2);
    b64(&b, 2); bname(&b, "uWidth", 0); b64(&b, w); bname(&b, "uHeight", 0); b64(&b, h); b64(&b, 0); b64(&b, 0);
    bname(&b, "struRawData", 2);
    b64(&b, 0); b64(&b, 0); b64(&b, (long long) w * h * 2);
    for (int i = 0; i < w * h; i++) {
        int t = 2932 + (y[i] - 40) * 200 / 195;             /* 20 to 40 °C in tenths of a kelvin */
        unsigned char le[2] = {(unsigned char) t, (unsigned char) (t >> 8)};
        bput(&b, le, 2);
    }
    b64(&b, 0); b64(&b, 0);                                  /* raw: no items, no bytes */
    b64(&b, 0); b64(&b, 0);                                  /* picture: no items, no bytes */
    int len = b.n - start;
    unsigned char t[4] = {(unsigned char) len, (unsigned char) (len >> 8), (unsigned char) (len >> 16), (unsigned char) (len >> 24)};
    bput(&b, t, 4);
    bbytes(&b, "RADIOMETRICIMAGE", 16);
    AlarmCB cb = g_alarm;
    if (cb) cb(6, b.p, b.n);
    free(b.p);
    free(y);
    return NULL;
}

/* message 9: the picture comes later, as the alarm of type 6 */
static int offline_pic(Config *c) {
    if (c->len < (int) sizeof(OfflinePicMsg)) return -1;
    OfflinePicMsg m;
    memcpy(&m, c->devInfo, sizeof m);
    pthread_t t;
    if (pthread_create(&t, NULL, offline_loop, (void *) (intptr_t) m.dsp_std_stamp)) return -1;
    pthread_detach(t);
    return 0;
}
