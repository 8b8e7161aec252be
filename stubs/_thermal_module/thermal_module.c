/* Stand-in for lib_thermal_module, the Type-C thermal module library, which no registry serves:
 * the message calls of com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA. A message is
 * THERMAL_MSG_Config {int type; int len; void *devInfo}. A set message is kept, and the get
 * message of the same setting gives it back (palette 0/0, measurement 2/1, body compensation 9/4,
 * global temperature show 10/5, expert list 11/6, temperature show control 12/7; zeros before).
 * Getting the device information (2) answers the module's identity (device type "2", serial
 * number "TC0000STANDIN", firmware "V1.0.0 build 240101", devType 1). Switching the real-time
 * stream on (5) makes the module send a frame every 40 ms to the stream callback: a
 * THERMAL_DATA_INFO block (YUV_INFO {uint8 *pYUV; int nYUVLen, nWidth, nHeight, nFrameTime},
 * then the private data, zeroed) whose NV12 picture, of the size set by message 20 (120x160 at
 * first), is a warm spot moving over a cooler gradient. Returns 0 on success, -1 otherwise. */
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

int thermal_init_thermal_module(void) { g_inited = 1; return 0; }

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
    if (c->type < 0 || c->type >= KEPT || c->type == 8 || c->type == 9) return -1;
    pthread_mutex_lock(&g_lock);
    memset(out, 0, (size_t) c->len);
    if (g_kept[c->type]) memcpy(out, g_kept[c->type], (size_t) (g_keptLen[c->type] < c->len ? g_keptLen[c->type] : c->len));
    pthread_mutex_unlock(&g_lock);
    return 0;
}

int thermal_function_alarm_init(AlarmCB cb) {
    if (!g_inited) return -1;
    g_alarm = cb;
    return 0;
}

static StreamCB g_stream;
static int g_yuvW = 120, g_yuvH = 160;
static volatile int g_streaming;
static pthread_t g_streamThread;

typedef struct { unsigned char *pYUV; int nYUVLen; int nWidth; int nHeight; int nFrameTime; } YuvInfo;
#define PRIVATE_LEN (128 * 1024)

static void *stream_loop(void *arg) {
    (void) arg;
    int w = g_yuvW, h = g_yuvH, n = 0;
    int ySize = w * h, len = ySize * 3 / 2;
    size_t blockLen = sizeof(YuvInfo) + PRIVATE_LEN;
    unsigned char *yuv = malloc((size_t) len);
    unsigned char *block = calloc(1, blockLen);
    while (g_streaming) {
        /* a cooler left-to-right gradient with a warm spot circling the centre */
        int cx = w / 2 + (w / 4) * ((n / 10) % 4 < 2 ? 1 : -1) * ((n % 20) - 10) / 10;
        int cy = h / 2 + (h / 4) * ((n % 40) - 20) / 20;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int d2 = (x - cx) * (x - cx) + (y - cy) * (y - cy);
                int v = 40 + 80 * x / w + (d2 < 400 ? 120 - d2 * 120 / 400 : 0);
                yuv[y * w + x] = (unsigned char) (v > 235 ? 235 : v);
            }
        memset(yuv + ySize, 128, (size_t) (len - ySize));
        YuvInfo info = { yuv, len, w, h, n * 40 };
        memcpy(block, &info, sizeof info);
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
