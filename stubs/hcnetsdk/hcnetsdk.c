/* Stand-in for libhcnetsdk, the network device SDK, which no registry serves: the functions that
 * the app calls through JNA (com.dalsabex.hcnetlib.HCNetSDKByJNA) and through the Java stand-in
 * com.hikvision.netsdk.HCNetSDK. It talks to the device over HTTP (ISAPI) at the login's address
 * and port, with Basic authentication:
 *   login             GET  /ISAPI/System/deviceInfo   (serialNumber, model, deviceName,
 *                                                      firmwareVersion "Vx.y.z build yymmdd", devType);
 *                     GET  /ISAPI/System/Video/inputs/channels (the device's channels, one when none)
 *                     refused (401): GET /SDK/activateStatus, a device not activated fails with 250
 *   device ability    GET  /ISAPI/System/capabilities
 *   STDXMLConfig      the request line given ("GET /ISAPI/...") with the given body
 *   reboot            PUT  /ISAPI/System/reboot
 *   voice talk        GET  /ISAPI/System/TwoWayAudio/channels/1 (audioCompressionType), PUT
 *                     .../channels/<n>/open, /audioData (the data given), /close; GET /audioData,
 *                     repeated while open: the device's audio, to the callback
 *   activate          PUT  /ISAPI/System/activate      (<ActivateInfo><password>)
 *   upgrade           PUT  /ISAPI/System/updateFirmware (the firmware file)
 *   preview           GET  /ISAPI/Streaming/channels/<channel>01/picture, repeated: each JPEG is
 *                     one stream data block (after a 40-byte "IMKH" stream header)
 *   picture / file    GET  /ISAPI/ContentMgmt/download?name=<file name>
 * Parameter structures that the device keeps (Get/SetDVRConfig, Get/SetSTDConfig by command
 * number, a set command being its get command + 1) are kept per session: a get gives back what
 * was set, zero before (the imaging mode: thermal); the complete-restore remote control (3420) forgets them. */
#include <arpa/inet.h>
#include <netdb.h>
#include <netinet/in.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

typedef int BOOL;
#define TRUE 1
#define FALSE 0

enum {
    NET_DVR_NOERROR = 0, NET_DVR_PASSWORD_ERROR = 1, NET_DVR_NOENOUGHPRI = 2, NET_DVR_NOINIT = 3,
    NET_DVR_NETWORK_FAIL_CONNECT = 7, NET_DVR_NETWORK_RECV_ERROR = 9, NET_DVR_ORDER_ERROR = 12,
    NET_DVR_PARAMETER_ERROR = 17, NET_DVR_NOSUPPORT = 23, NET_DVR_FILEOPENFAIL = 35,
    NET_DVR_ALLOC_RESOURCE_ERROR = 41, NET_DVR_USERNOTEXIST = 47
};

#define MAX_USERS 64
#define MAX_HANDLES 64
#define NET_DVR_GET_DEVICECFG_V40 1100
#define EXCEPTION_PREVIEW 0x8003

typedef struct Param { int cmd; int len; unsigned char *data; struct Param *next; } Param;

typedef struct {
    int used;
    char ip[130];
    int port;
    char user[65];
    char pwd[65];
    char serial[49];
    char model[65];
    char name[65];
    char firmware[65];
    int devType;
    int channels;
    Param *params;
} Session;

typedef void (*DataCB)(int handle, unsigned int type, unsigned char *buf, unsigned int size, void *user);
typedef void (*ExceptionCB)(unsigned int type, int userId, int handle, void *user);

typedef struct {
    int used;
    int kind; /* 1 preview, 2 upgrade, 3 file download, 4 alarm, 5 voice talk */
    int userId;
    int channel;
    volatile int running;
    volatile int busy;     /* its thread still runs: neither this slot nor its session's is given out again */
    DataCB cb;
    void *cbUser;
    volatile int state;    /* upgrade: 1 success, 2 upgrading, 3 failed; download: 0 waiting, 1 running, 2 done, 3 failed */
    volatile int progress; /* percent */
    char file[512];
    char path[512];
    pthread_t thread;
} Handle;

static Session g_sessions[MAX_USERS];
static Handle g_handles[MAX_HANDLES];
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static __thread int t_error;
static int g_inited;
static ExceptionCB g_exceptionCB;
static void *g_exceptionUser;

static BOOL fail(int e) { t_error = e; return FALSE; }

BOOL NET_DVR_Init(void) { g_inited = 1; t_error = 0; return TRUE; }
unsigned int NET_DVR_GetLastError(void) { return (unsigned int) t_error; }
/* version of this stand-in: 6.1.9.48, built 2024-01-01 */
unsigned int NET_DVR_GetSDKVersion(void) { return (6u << 24) | (1u << 16) | (9u << 8) | 48u; }
unsigned int NET_DVR_GetSDKBuildVersion(void) { return (6u << 24) | (1u << 16) | (9u << 8) | 48u; }

/* ---------- HTTP ---------- */

static void base64(const char *in, char *out) {
    static const char t[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t n = strlen(in), o = 0;
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) in[i] << 16;
        if (i + 1 < n) v |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) in[i + 2];
        out[o++] = t[(v >> 18) & 63];
        out[o++] = t[(v >> 12) & 63];
        out[o++] = i + 1 < n ? t[(v >> 6) & 63] : '=';
        out[o++] = i + 2 < n ? t[v & 63] : '=';
    }
    out[o] = 0;
}

typedef struct { int status; unsigned char *body; size_t len; } Response;

/* Sends the request; body from memory or (bodyFile) from a file, progress in percent while sending (set below 0, it stops the sending).
 * Returns 0 with the response, or the SDK error. */
static int http(const char *ip, int port, const char *user, const char *pwd, const char *method, const char *path,
                const void *body, size_t bodyLen, const char *bodyFile, volatile int *progress, Response *r) {
    memset(r, 0, sizeof *r);
    struct addrinfo hints = {0}, *ai = NULL;
    char portText[16];
    snprintf(portText, sizeof portText, "%d", port);
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(ip, portText, &hints, &ai) != 0 || ai == NULL) return NET_DVR_NETWORK_FAIL_CONNECT;
    int s = socket(ai->ai_family, SOCK_STREAM, 0);
    struct timeval tv = {5, 0};
    setsockopt(s, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    setsockopt(s, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
    if (s < 0 || connect(s, ai->ai_addr, ai->ai_addrlen) != 0) {
        if (s >= 0) close(s);
        freeaddrinfo(ai);
        return NET_DVR_NETWORK_FAIL_CONNECT;
    }
    freeaddrinfo(ai);
    FILE *f = NULL;
    if (bodyFile) {
        f = fopen(bodyFile, "rb");
        if (!f) { close(s); return NET_DVR_FILEOPENFAIL; }
        fseek(f, 0, SEEK_END);
        bodyLen = (size_t) ftell(f);
        fseek(f, 0, SEEK_SET);
    }
    char cred[140], auth[200], head[1024];
    snprintf(cred, sizeof cred, "%s:%s", user ? user : "", pwd ? pwd : "");
    base64(cred, auth);
    int hl = snprintf(head, sizeof head, "%s %s HTTP/1.0\r\nHost: %s:%d\r\nAuthorization: Basic %s\r\n"
                      "Content-Type: application/xml\r\nContent-Length: %zu\r\nConnection: close\r\n\r\n",
                      method, path, ip, port, auth, bodyLen);
    int err = 0;
    if (send(s, head, (size_t) hl, 0) != hl) err = NET_DVR_NETWORK_FAIL_CONNECT;
    size_t sent = 0;
    char chunk[16384];
    while (!err && sent < bodyLen) {
        size_t n = bodyLen - sent < sizeof chunk ? bodyLen - sent : sizeof chunk;
        if (f) { if (fread(chunk, 1, n, f) != n) { err = NET_DVR_FILEOPENFAIL; break; } }
        else memcpy(chunk, (const char *) body + sent, n);
        if (send(s, chunk, n, 0) != (ssize_t) n) { err = NET_DVR_NETWORK_FAIL_CONNECT; break; }
        sent += n;
        if (progress) { int was = *progress; if (was < 0 || !__sync_bool_compare_and_swap(progress, was, (int) (sent * 100 / bodyLen))) { err = NET_DVR_NETWORK_FAIL_CONNECT; break; } }
    }
    if (f) fclose(f);
    size_t cap = 65536, len = 0;
    unsigned char *buf = err ? NULL : malloc(cap);
    while (!err) {
        if (len == cap) { cap *= 2; unsigned char *nb = realloc(buf, cap); if (!nb) { err = NET_DVR_ALLOC_RESOURCE_ERROR; break; } buf = nb; }
        ssize_t n = recv(s, buf + len, cap - len, 0);
        if (n < 0) { err = NET_DVR_NETWORK_RECV_ERROR; break; }
        if (n == 0) break;
        len += (size_t) n;
    }
    close(s);
    if (err) { free(buf); return err; }
    unsigned char *end = NULL;
    for (size_t i = 0; i + 3 < len; i++) if (!memcmp(buf + i, "\r\n\r\n", 4)) { end = buf + i + 4; break; }
    if (len < 12 || end == NULL) { free(buf); return NET_DVR_NETWORK_RECV_ERROR; }
    r->status = atoi((char *) buf + 9);
    r->len = len - (size_t) (end - buf);
    r->body = malloc(r->len + 1);
    memcpy(r->body, end, r->len);
    r->body[r->len] = 0;
    free(buf);
    return 0;
}

static int status_error(int status) {
    if (status == 401) return NET_DVR_PASSWORD_ERROR;
    if (status == 403) return NET_DVR_NOENOUGHPRI;
    if (status == 404 || status == 501) return NET_DVR_NOSUPPORT;
    return NET_DVR_PARAMETER_ERROR;
}

static void xml_text(const char *xml, const char *tag, char *out, size_t outLen) {
    char open[80];
    out[0] = 0;
    snprintf(open, sizeof open, "<%s>", tag);
    const char *a = strstr(xml, open);
    if (!a) return;
    a += strlen(open);
    const char *b = strchr(a, '<');
    if (!b) return;
    size_t n = (size_t) (b - a) < outLen - 1 ? (size_t) (b - a) : outLen - 1;
    memcpy(out, a, n);
    out[n] = 0;
}

/* ---------- sessions ---------- */

static Session *session(int userId) {
    if (!g_inited) { t_error = NET_DVR_NOINIT; return NULL; }
    if (userId < 0 || userId >= MAX_USERS || !g_sessions[userId].used) { t_error = NET_DVR_USERNOTEXIST; return NULL; }
    return &g_sessions[userId];
}

#define NET_DVR_ERROR_DEVICE_NOT_ACTIVATED 250

/* The SDK's answer to a refused login: a device that says it is not activated (no password yet)
 * gives 250, else the status's error. */
static int login_error(const char *ip, int port, int status) {
    Response a;
    if (status != 401 || http(ip, port, "", "", "GET", "/SDK/activateStatus", NULL, 0, NULL, NULL, &a)) return status_error(status);
    char activated[16];
    xml_text((char *) a.body, "Activated", activated, sizeof activated);
    free(a.body);
    return a.status == 200 && !strcmp(activated, "false") ? NET_DVR_ERROR_DEVICE_NOT_ACTIVATED : status_error(status);
}

static int do_login(const char *ip, int port, const char *user, const char *pwd) {
    if (!g_inited) return fail(NET_DVR_NOINIT), -1;
    if (!ip || !ip[0]) return fail(NET_DVR_PARAMETER_ERROR), -1;
    Response r;
    int e = http(ip, port, user, pwd, "GET", "/ISAPI/System/deviceInfo", NULL, 0, NULL, NULL, &r);
    if (e) return fail(e), -1;
    if (r.status != 200) { free(r.body); return fail(login_error(ip, port, r.status)), -1; }
    int channels = 0;
    Response c;
    if (!http(ip, port, user, pwd, "GET", "/ISAPI/System/Video/inputs/channels", NULL, 0, NULL, NULL, &c)) {
        for (const char *p = c.status == 200 && c.body ? (char *) c.body : ""; (p = strstr(p, "<VideoInputChannel>")); p++) channels++;
        free(c.body);
    }
    pthread_mutex_lock(&g_lock);
    /* user ids go round: one just logged out is not given again at once (so a stale id names no session) */
    static int next;
    int id = -1;
    for (int k = 0; k < MAX_USERS && id < 0; k++) {
        int i = (next + k) % MAX_USERS;
        if (g_sessions[i].used) continue;
        id = i;
        for (int j = 0; j < MAX_HANDLES; j++) if (g_handles[j].busy && g_handles[j].userId == i) id = -1;
    }
    if (id >= 0) {
        next = id + 1;
        Session *s = &g_sessions[id];
        memset(s, 0, sizeof *s);
        s->used = 1;
        snprintf(s->ip, sizeof s->ip, "%s", ip);
        s->port = port;
        snprintf(s->user, sizeof s->user, "%s", user ? user : "");
        snprintf(s->pwd, sizeof s->pwd, "%s", pwd ? pwd : "");
        char t[64];
        xml_text((char *) r.body, "serialNumber", s->serial, sizeof s->serial);
        xml_text((char *) r.body, "model", s->model, sizeof s->model);
        xml_text((char *) r.body, "deviceName", s->name, sizeof s->name);
        xml_text((char *) r.body, "firmwareVersion", s->firmware, sizeof s->firmware);
        xml_text((char *) r.body, "devType", t, sizeof t);
        s->devType = atoi(t);
        s->channels = channels > 0 ? channels : 1;
    }
    pthread_mutex_unlock(&g_lock);
    free(r.body);
    if (id < 0) return fail(NET_DVR_ALLOC_RESOURCE_ERROR), -1;
    t_error = 0;
    return id;
}

/* NET_DVR_DEVICEINFO_V30: sSerialNumber[48], 8 single bytes (alarm in/out, disks, type, channels,
 * start channel, audio channels, IP channels), 4 reserved, wDevType, 18 reserved: 80 bytes */
static void fill_v30(Session *s, unsigned char *p) {
    memset(p, 0, 80);
    memcpy(p, s->serial, strlen(s->serial) < 48 ? strlen(s->serial) : 48);
    p[52] = (unsigned char) s->channels; /* byChanNum */
    p[53] = 1; /* byStartChan */
    p[60] = (unsigned char) (s->devType & 0xff);
    p[61] = (unsigned char) ((s->devType >> 8) & 0xff);
}

int NET_DVR_Login_V30(const char *ip, unsigned short port, const char *user, const char *pwd, unsigned char *info) {
    int id = do_login(ip, port, user, pwd);
    if (id >= 0 && info) fill_v30(&g_sessions[id], info);
    return id;
}

/* NET_DVR_USER_LOGIN_INFO: sDeviceAddress[129], byUseTransport, wPort, sUserName[64], sPassword[64], ... */
int NET_DVR_Login_V40(unsigned char *login, unsigned char *info) {
    if (!login) return fail(NET_DVR_PARAMETER_ERROR), -1;
    char ip[130], user[65], pwd[65];
    memcpy(ip, login, 129); ip[129] = 0;
    unsigned short port = (unsigned short) (login[130] | login[131] << 8);
    memcpy(user, login + 132, 64); user[64] = 0;
    memcpy(pwd, login + 196, 64); pwd[64] = 0;
    int id = do_login(ip, port, user, pwd);
    if (id >= 0 && info) {
        /* NET_DVR_DEVICEINFO_V40: struDeviceV30 (80), bySupportLock at 80, byRetryLoginTime at 81, ... bySupport at 90; 344 bytes */
        memset(info, 0, 344); /* sizeof NET_DVR_DEVICEINFO_V40 as the JNA binding lays it out */
        fill_v30(&g_sessions[id], info);
        info[80] = 1;
    }
    return id;
}

BOOL NET_DVR_Logout_V30(int userId) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    if (!s) { pthread_mutex_unlock(&g_lock); return FALSE; }
    for (Param *p = s->params, *n; p; p = n) { n = p->next; free(p->data); free(p); }
    memset(s, 0, sizeof *s);
    for (int i = 0; i < MAX_HANDLES; i++) if (g_handles[i].used && g_handles[i].userId == userId) g_handles[i].running = 0;
    pthread_mutex_unlock(&g_lock);
    return TRUE;
}

/* ---------- kept parameters ---------- */

static void param_put(Session *s, int cmd, const void *data, int len) {
    Param *p = s->params;
    while (p && p->cmd != cmd) p = p->next;
    if (!p) { p = calloc(1, sizeof *p); p->cmd = cmd; p->next = s->params; s->params = p; }
    free(p->data);
    p->data = malloc((size_t) len);
    memcpy(p->data, data, (size_t) len);
    p->len = len;
}

/* Copies what was set into out (zeros after); keeps the caller's first 4 bytes (the size field). */
static int param_get(Session *s, int cmd, unsigned char *out, int outLen) {
    Param *p = s->params;
    while (p && p->cmd != cmd) p = p->next;
    if (outLen > 4) memset(out + 4, 0, (size_t) outLen - 4);
    if (p && p->len > 4) memcpy(out + 4, p->data + 4, (size_t) (p->len < outLen ? p->len : outLen) - 4);
    return p != NULL;
}

static void put_text(unsigned char *dst, const char *s, size_t n) {
    size_t l = strlen(s);
    memcpy(dst, s, l < n ? l : n);
}

BOOL NET_DVR_GetDVRConfig(int userId, unsigned int cmd, int channel, unsigned char *out, unsigned int outLen, unsigned int *returned) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    if (!s) { pthread_mutex_unlock(&g_lock); return FALSE; }
    if (!out) { pthread_mutex_unlock(&g_lock); return fail(NET_DVR_PARAMETER_ERROR); }
    if (cmd == NET_DVR_GET_DEVICECFG_V40) {
        /* NET_DVR_DEVICECFG_V40: dwSize, sDVRName[32], dwDVRID, dwRecycleRecord, sSerialNumber[48] at 44,
         * dwSoftwareVersion at 92, dwSoftwareBuildDate at 96, wDevType at 138, byDevTypeName[24] at 140 */
        if (outLen < 164) { pthread_mutex_unlock(&g_lock); return fail(NET_DVR_PARAMETER_ERROR); }
        memset(out + 4, 0, outLen - 4);
        put_text(out + 4, s->name, 32);
        put_text(out + 44, s->serial, 48);
        int a = 0, b = 0, c = 0, y = 0, m = 0, d = 0;
        const char *v = s->firmware[0] == 'V' || s->firmware[0] == 'v' ? s->firmware + 1 : s->firmware;
        sscanf(v, "%d.%d.%d", &a, &b, &c);
        const char *bd = strstr(s->firmware, "build ");
        if (bd) sscanf(bd + 6, "%2d%2d%2d", &y, &m, &d);
        unsigned int ver = ((unsigned) a << 24) | ((unsigned) b << 16) | (unsigned) c;
        unsigned int date = ((unsigned) y << 16) | ((unsigned) m << 8) | (unsigned) d;
        memcpy(out + 92, &ver, 4);
        memcpy(out + 96, &date, 4);
        out[138] = (unsigned char) (s->devType & 0xff);
        out[139] = (unsigned char) ((s->devType >> 8) & 0xff);
        put_text(out + 140, s->model, 24);
    } else {
        param_get(s, (int) cmd * 1000 + channel, out, (int) outLen);
    }
    if (returned) *returned = outLen;
    pthread_mutex_unlock(&g_lock);
    return TRUE;
}

BOOL NET_DVR_SetDVRConfig(int userId, unsigned int cmd, int channel, unsigned char *in, unsigned int inLen) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    BOOL ok = FALSE;
    if (s && in && inLen > 0) { param_put(s, ((int) cmd - 1) * 1000 + channel, in, (int) inLen); ok = TRUE; }
    else if (s) t_error = NET_DVR_PARAMETER_ERROR;
    pthread_mutex_unlock(&g_lock);
    return ok;
}

/* NET_DVR_STD_CONFIG: lpCondBuffer, dwCondSize, lpInBuffer, dwInSize, lpOutBuffer, dwOutSize, ... */
typedef struct {
    void *cond; unsigned int condSize; void *in; unsigned int inSize; void *out; unsigned int outSize;
    void *status; unsigned int statusSize; void *xml; unsigned int xmlSize; unsigned char dataType; unsigned char res[23];
} StdConfig;

BOOL NET_DVR_GetSTDConfig(int userId, unsigned int cmd, StdConfig *c) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    BOOL ok = FALSE;
    if (s && c && c->out) {
        unsigned int size = c->outSize;
        if (size == 0) size = *(unsigned int *) c->out; /* structures start with their size */
        /* the imaging mode (6768, NET_DVR_THERMAL_PIP): the device is in thermal mode (enabled, byPipMode 2) until set otherwise */
        if (!param_get(s, (int) cmd, c->out, (int) size) && cmd == 6768 && size > 5) { ((unsigned char *) c->out)[4] = 1; ((unsigned char *) c->out)[5] = 2; }
        ok = TRUE;
    } else if (s) t_error = NET_DVR_PARAMETER_ERROR;
    pthread_mutex_unlock(&g_lock);
    return ok;
}

BOOL NET_DVR_SetSTDConfig(int userId, unsigned int cmd, StdConfig *c) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    BOOL ok = FALSE;
    if (s && c && c->in) {
        unsigned int size = c->inSize;
        if (size == 0) size = *(unsigned int *) c->in;
        if (size > 0 && size < (1u << 24)) { param_put(s, (int) cmd - 1, c->in, (int) size); ok = TRUE; }
        else t_error = NET_DVR_PARAMETER_ERROR;
    } else if (s) t_error = NET_DVR_PARAMETER_ERROR;
    pthread_mutex_unlock(&g_lock);
    return ok;
}

BOOL NET_DVR_RemoteControl(int userId, unsigned int cmd, void *in, unsigned int inLen) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    if (s && cmd == 3420) { /* complete restore: back to factory values */
        for (Param *p = s->params, *n; p; p = n) { n = p->next; free(p->data); free(p); }
        s->params = NULL;
    }
    pthread_mutex_unlock(&g_lock);
    (void) in; (void) inLen;
    return s != NULL;
}

/* ---------- ISAPI pass-through ---------- */

/* NET_DVR_XML_CONFIG_INPUT: dwSize, lpRequestUrl, dwRequestUrlLen, lpInBuffer, dwInBufferSize, dwRecvTimeOut, byRes[32] */
typedef struct { unsigned int size; char *url; unsigned int urlLen; char *in; unsigned int inLen; unsigned int timeout; unsigned char res[32]; } XmlIn;
/* NET_DVR_XML_CONFIG_OUTPUT: dwSize, lpOutBuffer, dwOutBufferSize, dwReturnedXMLSize, lpStatusBuffer, dwStatusSize, byRes[32] */
typedef struct { unsigned int size; char *out; unsigned int outLen; unsigned int returned; char *status; unsigned int statusLen; unsigned char res[32]; } XmlOut;

static int session_http(int userId, const char *method, const char *path, const void *body, size_t len, Response *r) {
    pthread_mutex_lock(&g_lock);
    Session *s = session(userId);
    if (!s) { pthread_mutex_unlock(&g_lock); return t_error; }
    Session copy = *s;
    pthread_mutex_unlock(&g_lock);
    return http(copy.ip, copy.port, copy.user, copy.pwd, method, path, body, len, NULL, NULL, r);
}

BOOL NET_DVR_STDXMLConfig(int userId, XmlIn *in, XmlOut *out) {
    if (!in || !in->url || !out) return fail(NET_DVR_PARAMETER_ERROR);
    char line[1024];
    size_t n = in->urlLen && in->urlLen < sizeof line ? in->urlLen : strnlen(in->url, sizeof line - 1);
    memcpy(line, in->url, n);
    line[n] = 0;
    char method[16] = "GET", *path = line;
    char *sp = strchr(line, ' ');
    if (sp) { *sp = 0; snprintf(method, sizeof method, "%s", line); path = sp + 1; }
    /* the SDK takes request lines ending in CRLF */
    for (size_t l = strlen(path); l > 0 && (path[l - 1] == '\r' || path[l - 1] == '\n' || path[l - 1] == ' '); l--) path[l - 1] = 0;
    Response r;
    int e = session_http(userId, method, path, in->in, in->in ? in->inLen : 0, &r);
    if (e) return fail(e);
    if (out->out && out->outLen > 0) {
        size_t c = r.len < out->outLen - 1 ? r.len : out->outLen - 1;
        memcpy(out->out, r.body, c);
        out->out[c] = 0;
        out->returned = (unsigned int) c;
    }
    if (out->status && out->statusLen > 0) {
        int l = snprintf(out->status, out->statusLen, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ResponseStatus><statusCode>%d</statusCode></ResponseStatus>",
                         r.status == 200 ? 1 : r.status);
        (void) l;
    }
    int status = r.status;
    free(r.body);
    if (status != 200) return fail(status_error(status));
    t_error = 0;
    return TRUE;
}

BOOL NET_DVR_GetDeviceAbility(int userId, unsigned int type, char *in, unsigned int inLen, char *out, unsigned int outLen) {
    (void) type; (void) in; (void) inLen;
    if (!out || outLen == 0) return fail(NET_DVR_PARAMETER_ERROR);
    Response r;
    int e = session_http(userId, "GET", "/ISAPI/System/capabilities", NULL, 0, &r);
    if (e) return fail(e);
    int status = r.status;
    if (status == 200) {
        size_t c = r.len < outLen - 1 ? r.len : outLen - 1;
        memcpy(out, r.body, c);
        out[c] = 0;
    }
    free(r.body);
    return status == 200 ? TRUE : fail(status_error(status));
}

BOOL NET_DVR_RebootDVR(int userId) {
    Response r;
    int e = session_http(userId, "PUT", "/ISAPI/System/reboot", NULL, 0, &r);
    if (e) return fail(e);
    int status = r.status;
    free(r.body);
    return status == 200 ? TRUE : fail(status_error(status));
}

/* NET_DVR_ACTIVATECFG: dwSize, sPassword[16], byRes[108] */
BOOL NET_DVR_ActivateDevice(const char *ip, unsigned short port, unsigned char *cfg) {
    if (!g_inited) return fail(NET_DVR_NOINIT);
    if (!ip || !cfg) return fail(NET_DVR_PARAMETER_ERROR);
    char pwd[17];
    memcpy(pwd, cfg + 4, 16);
    pwd[16] = 0;
    char body[256];
    int n = snprintf(body, sizeof body, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ActivateInfo><password>%s</password></ActivateInfo>", pwd);
    Response r;
    int e = http(ip, port, "", "", "PUT", "/ISAPI/System/activate", body, (size_t) n, NULL, NULL, &r);
    if (e) return fail(e);
    int status = r.status;
    free(r.body);
    return status == 200 ? TRUE : fail(status_error(status));
}

/* ---------- handles: preview, upgrade, download, alarm ---------- */

static int new_handle(int kind, int userId) {
    pthread_mutex_lock(&g_lock);
    int h = -1;
    for (int i = 0; i < MAX_HANDLES; i++) if (!g_handles[i].used && !g_handles[i].busy) { h = i; break; }
    if (h >= 0) { memset(&g_handles[h], 0, sizeof g_handles[h]); g_handles[h].used = 1; g_handles[h].kind = kind; g_handles[h].userId = userId; g_handles[h].running = 1; }
    pthread_mutex_unlock(&g_lock);
    if (h < 0) t_error = NET_DVR_ALLOC_RESOURCE_ERROR;
    return h;
}

static void spawn(int id, void *(*loop)(void *), int detach) {
    pthread_t t;
    g_handles[id].busy = 1;
    pthread_create(&t, NULL, loop, (void *) (long) id);
    if (detach) pthread_detach(t); else g_handles[id].thread = t;
}

/* the thread's last step: its slot may be given out again */
static void *ended(Handle *h) {
    pthread_mutex_lock(&g_lock);
    h->busy = 0;
    pthread_mutex_unlock(&g_lock);
    return NULL;
}

static Handle *handle(int h, int kind) {
    if (h < 0 || h >= MAX_HANDLES || !g_handles[h].used || g_handles[h].kind != kind) { t_error = NET_DVR_PARAMETER_ERROR; return NULL; }
    return &g_handles[h];
}

static void *preview_loop(void *arg) {
    int id = (int) (long) arg;
    Handle *h = &g_handles[id];
    unsigned char head[40] = {'I', 'M', 'K', 'H'};
    if (h->cb) h->cb(id, 1, head, sizeof head, h->cbUser); /* NET_DVR_SYSHEAD */
    char path[128];
    snprintf(path, sizeof path, "/ISAPI/Streaming/channels/%d01/picture", h->channel > 0 ? h->channel : 1);
    while (h->running) {
        Response r;
        int e = session_http(h->userId, "GET", path, NULL, 0, &r);
        if (e || r.status != 200) {
            if (!e) free(r.body);
            if (h->running && g_exceptionCB) g_exceptionCB(EXCEPTION_PREVIEW, h->userId, id, g_exceptionUser);
            break;
        }
        DataCB cb = h->cb; /* read once: a stop clears it */
        if (h->running && cb) cb(id, 2, r.body, (unsigned int) r.len, h->cbUser); /* NET_DVR_STREAMDATA */
        free(r.body);
        usleep(100000);
    }
    return ended(h);
}

static int start_preview(int userId, int channel, DataCB cb, void *user) {
    if (!session(userId)) return -1;
    int id = new_handle(1, userId);
    if (id < 0) return -1;
    Handle *h = &g_handles[id];
    h->channel = channel;
    h->cb = cb;
    h->cbUser = user;
    spawn(id, preview_loop, 1);
    t_error = 0;
    return id;
}

/* NET_DVR_CLIENTINFO as the Java stand-in lays it out: lChannel, lLinkMode, ... */
int NET_DVR_RealPlay_V30(int userId, int *clientInfo, DataCB cb, void *user, BOOL blocked) {
    (void) blocked;
    if (!clientInfo) return fail(NET_DVR_PARAMETER_ERROR), -1;
    return start_preview(userId, clientInfo[0], cb, user);
}

/* NET_DVR_PREVIEWINFO: lChannel, dwStreamType, dwLinkMode, hPlayWnd, ... */
int NET_DVR_RealPlay_V40(int userId, int *previewInfo, DataCB cb, void *user) {
    if (!previewInfo) return fail(NET_DVR_PARAMETER_ERROR), -1;
    return start_preview(userId, previewInfo[0], cb, user);
}

BOOL NET_DVR_StopRealPlay(int id) {
    Handle *h = handle(id, 1);
    if (!h) return FALSE;
    h->running = 0;
    h->cb = NULL;
    h->used = 0;
    return TRUE;
}

BOOL NET_DVR_MakeKeyFrame(int userId, int channel) { (void) channel; return session(userId) != NULL; }
BOOL NET_DVR_MakeKeyFrameSub(int userId, int channel) { (void) channel; return session(userId) != NULL; }

/* ---------- two-way audio: ISAPI TwoWayAudio of the device ---------- */

/* NET_DVR_AUDIO_CHANNEL: dwChannelNum (none: channel 1).
 * NET_DVR_COMPRESSION_AUDIO: byAudioEncType, byAudioSamplingRate, byAudioBitRate, byres[4], bySupport;
 * the encoding number of the talk channel's audioCompressionType */
BOOL NET_DVR_GetCurrentAudioCompress_V50(int userId, unsigned int *channel, unsigned char *out) {
    static const char *names[] = {"G.722.1", "G.711ulaw", "G.711alaw", "MP2L2", "G.726", "AAC"};
    static const unsigned char codes[] = {0, 1, 2, 5, 6, 7};
    if (!out) return fail(NET_DVR_PARAMETER_ERROR);
    char path[64];
    snprintf(path, sizeof path, "/ISAPI/System/TwoWayAudio/channels/%u", channel && *channel ? *channel : 1);
    Response r;
    int e = session_http(userId, "GET", path, NULL, 0, &r);
    if (e) return fail(e);
    char type[32];
    xml_text((char *) r.body, "audioCompressionType", type, sizeof type);
    int status = r.status;
    free(r.body);
    if (status != 200) return fail(status_error(status));
    memset(out, 0, 8);
    for (size_t i = 0; i < sizeof codes; i++) if (strcmp(type, names[i]) == 0) { out[0] = codes[i]; t_error = 0; return TRUE; }
    return fail(NET_DVR_NOSUPPORT);
}

static int talk_put(Handle *h, const char *what, const void *body, size_t len) {
    char path[96];
    snprintf(path, sizeof path, "/ISAPI/System/TwoWayAudio/channels/%d/%s", h->channel, what);
    Response r;
    int e = session_http(h->userId, "PUT", path, body, len, &r);
    if (e) return e;
    int status = r.status;
    free(r.body);
    return status == 200 ? 0 : status_error(status);
}

typedef void (*VoiceCB)(int handle, unsigned char *buf, unsigned int size, unsigned char flag, void *user);

/* The device's audio: each block that GET .../audioData gives, to the callback (flag 1: from the device). */
static void *voice_loop(void *arg) {
    int id = (int) (long) arg;
    Handle *h = &g_handles[id];
    char path[96];
    snprintf(path, sizeof path, "/ISAPI/System/TwoWayAudio/channels/%d/audioData", h->channel);
    while (h->running) {
        Response r;
        int e = session_http(h->userId, "GET", path, NULL, 0, &r);
        if (!e) {
            if (h->running && r.status == 200 && r.len > 0) ((VoiceCB) (void *) h->cb)(id, r.body, (unsigned int) r.len, 1, h->cbUser);
            free(r.body);
        }
        usleep(40000);
    }
    return ended(h);
}

/* Opens the device's talk channel; with a callback the device's audio goes to it while the channel is open. */
int NET_DVR_StartVoiceCom_MR_V30(int userId, int channel, void *cb, void *user) {
    if (!session(userId)) return -1;
    int id = new_handle(5, userId);
    if (id < 0) return -1;
    g_handles[id].channel = channel > 0 ? channel : 1;
    int e = talk_put(&g_handles[id], "open", NULL, 0);
    if (e) { g_handles[id].used = 0; return fail(e), -1; }
    if (cb) {
        g_handles[id].cb = (DataCB) cb;
        g_handles[id].cbUser = user;
        spawn(id, voice_loop, 0);
    }
    t_error = 0;
    return id;
}

BOOL NET_DVR_VoiceComSendData(int id, const unsigned char *data, unsigned int len) {
    Handle *h = handle(id, 5);
    if (!h) return FALSE;
    if (!data || len == 0) return fail(NET_DVR_PARAMETER_ERROR);
    int e = talk_put(h, "audioData", data, len);
    return e ? fail(e) : TRUE;
}

BOOL NET_DVR_StopVoiceCom(int id) {
    Handle *h = handle(id, 5);
    if (!h) return FALSE;
    int listening = h->cb != NULL;
    h->running = 0;
    if (listening) pthread_join(h->thread, NULL);
    int e = talk_put(h, "close", NULL, 0);
    h->used = 0;
    return e ? fail(e) : TRUE;
}

BOOL NET_DVR_SetExceptionCallBack_V30(unsigned int msg, void *wnd, ExceptionCB cb, void *user) {
    (void) msg; (void) wnd;
    g_exceptionCB = cb;
    g_exceptionUser = user;
    return TRUE;
}

static void *upgrade_loop(void *arg) {
    int id = (int) (long) arg;
    Handle *h = &g_handles[id];
    pthread_mutex_lock(&g_lock);
    Session copy = g_sessions[h->userId];
    pthread_mutex_unlock(&g_lock);
    Response r;
    int e = http(copy.ip, copy.port, copy.user, copy.pwd, "PUT", "/ISAPI/System/updateFirmware", NULL, 0, h->file, &h->progress, &r);
    if (!e) { h->state = r.status == 200 ? 1 : 3; free(r.body); }
    else h->state = 3;
    if (h->state == 1) h->progress = 100;
    return ended(h);
}

int NET_DVR_Upgrade(int userId, const char *file) {
    if (!session(userId)) return -1;
    if (!file || access(file, R_OK) != 0) return fail(NET_DVR_FILEOPENFAIL), -1;
    int id = new_handle(2, userId);
    if (id < 0) return -1;
    Handle *h = &g_handles[id];
    snprintf(h->file, sizeof h->file, "%s", file);
    h->state = 2;
    spawn(id, upgrade_loop, 1);
    return id;
}

int NET_DVR_GetUpgradeState(int id) { Handle *h = handle(id, 2); return h ? h->state : -1; }
int NET_DVR_GetUpgradeProgress(int id) { Handle *h = handle(id, 2); return h ? h->progress : -1; }

/* step 1 while the file is sent, 2 once the device has it; subProgress the percent of the step */
int NET_DVR_GetUpgradeStep(int id, int *sub) {
    Handle *h = handle(id, 2);
    if (!h) return -1;
    if (sub) *sub = h->state == 2 ? h->progress : 100;
    return h->state == 2 && h->progress < 100 ? 1 : 2;
}

BOOL NET_DVR_CloseUpgradeHandle(int id) {
    Handle *h = handle(id, 2);
    if (!h) return FALSE;
    if (h->state == 2) h->progress = -1;
    h->used = 0;
    return TRUE;
}

static void url_encode(const char *in, char *out, size_t n) {
    size_t o = 0;
    for (; *in && o + 4 < n; in++) {
        unsigned char c = (unsigned char) *in;
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || strchr("-_.~/", c)) out[o++] = (char) c;
        else o += (size_t) snprintf(out + o, n - o, "%%%02X", c);
    }
    out[o] = 0;
}

BOOL NET_DVR_GetPicture_V30(int userId, const char *name, char *buf, unsigned int bufSize, unsigned int *picSize) {
    if (!name || !buf) return fail(NET_DVR_PARAMETER_ERROR);
    char enc[1024], path[1100];
    url_encode(name, enc, sizeof enc);
    snprintf(path, sizeof path, "/ISAPI/ContentMgmt/download?name=%s", enc);
    Response r;
    int e = session_http(userId, "GET", path, NULL, 0, &r);
    if (e) return fail(e);
    int status = r.status;
    BOOL ok = status == 200 && r.len <= bufSize;
    if (ok) { memcpy(buf, r.body, r.len); if (picSize) *picSize = (unsigned int) r.len; }
    free(r.body);
    if (status != 200) return fail(status_error(status));
    return ok ? TRUE : fail(NET_DVR_PARAMETER_ERROR);
}

static void *download_loop(void *arg) {
    int id = (int) (long) arg;
    Handle *h = &g_handles[id];
    char enc[1024], path[1100];
    url_encode(h->file, enc, sizeof enc);
    snprintf(path, sizeof path, "/ISAPI/ContentMgmt/download?name=%s", enc);
    Response r;
    int e = session_http(h->userId, "GET", path, NULL, 0, &r);
    if (e || r.status != 200) { if (!e) free(r.body); h->state = 3; return ended(h); }
    FILE *f = fopen(h->path, "wb");
    if (!f) { free(r.body); h->state = 3; return ended(h); }
    size_t done = 0;
    while (done < r.len && h->running) {
        size_t n = r.len - done < 65536 ? r.len - done : 65536;
        fwrite(r.body + done, 1, n, f);
        done += n;
        h->progress = (int) (done * 100 / (r.len ? r.len : 1));
    }
    fclose(f);
    free(r.body);
    h->progress = 100;
    h->state = 2;
    return ended(h);
}

int NET_DVR_GetFileByName(int userId, const char *name, const char *savePath) {
    if (!session(userId)) return -1;
    if (!name || !savePath) return fail(NET_DVR_PARAMETER_ERROR), -1;
    int id = new_handle(3, userId);
    if (id < 0) return -1;
    snprintf(g_handles[id].file, sizeof g_handles[id].file, "%s", name);
    snprintf(g_handles[id].path, sizeof g_handles[id].path, "%s", savePath);
    return id;
}

/* control 1 (NET_DVR_PLAYSTART) starts the download */
BOOL NET_DVR_PlayBackControl_V40(int id, unsigned int control, void *in, unsigned int inLen, void *out, unsigned int *outLen) {
    (void) in; (void) inLen; (void) out; (void) outLen;
    Handle *h = handle(id, 3);
    if (!h) return FALSE;
    if (control == 1 && h->state == 0) {
        h->state = 1;
        spawn(id, download_loop, 1);
    }
    return TRUE;
}

/* percent done; 200 when the download failed */
int NET_DVR_GetDownloadPos(int id) {
    Handle *h = handle(id, 3);
    if (!h) return -1;
    return h->state == 3 ? 200 : h->progress;
}

BOOL NET_DVR_StopGetFile(int id) {
    Handle *h = handle(id, 3);
    if (!h) return FALSE;
    h->running = 0;
    h->used = 0;
    return TRUE;
}

int NET_DVR_SetupAlarmChan_V41(int userId, void *setup) {
    (void) setup;
    if (!session(userId)) return -1;
    return new_handle(4, userId);
}

BOOL NET_DVR_CloseAlarmChan_V30(int id) {
    Handle *h = handle(id, 4);
    if (!h) return FALSE;
    h->used = 0;
    return TRUE;
}
