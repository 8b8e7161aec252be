/* Stand-in for libMicroSensorSDKJNI, the MicroSensor SDK's JNI library, which no registry serves: the SWIG functions that the offline analysis calls, over plain objects of named fields (sdk.h). A radiometric picture is the encoded JPEG followed by its analysis data (the raw data: 16-bit little-endian temperatures in tenths of a kelvin, as the USB module stand-in sends them; the measure rules, AGC, palette, alarms and the other parameters), its length and the device's end mark "RADIOMETRICIMAGE"; measuring and rendering work on those temperatures. */
#include "sdk.h"
#include <math.h>

static long long lastErr;
static int fail(int code) { lastErr = code; return JNI_FALSE; }

/* ---- the picture: a JPEG handle is an object whose children are the picture's parts ---- */

static const char MAGIC[] = "RADIOMETRICIMAGE";  /* the end mark of a device's radiometric picture */
#define ML ((int) sizeof MAGIC - 1)

JNIEXPORT jlong JNICALL A(new_1voidpp)(JNIEnv *e, jclass c) { return P(calloc(1, sizeof(void *))); }
JNIEXPORT void JNICALL A(delete_1voidpp)(JNIEnv *e, jclass c, jlong p) { free(O(p)); }
JNIEXPORT jlong JNICALL X(getPointerFromPPontor)(JNIEnv *e, jclass c, jlong pp) { return pp ? P(*(void **) O(pp)) : 0; }

JNIEXPORT jboolean JNICALL PR(createEmptyJPEG)(JNIEnv *e, jclass c, jlong pp) {
    if (!pp) return fail(1);
    *(Obj **) O(pp) = onew();
    return JNI_TRUE;
}

/* The analysis data behind the JPEG of a picture's bytes, or NULL. A network camera's capture
   holds the picture as its thermal part, ahead of its visible JPEG, device text, their two
   lengths (big-endian) and "OLMT" (the thermal picture library stand-in's layout). */
static Obj *readPicture(Obj *blk) {
    if (!blk) return NULL;
    int nb = blk->nb;
    if (nb >= 12 && !memcmp(blk->b + nb - 4, "OLMT", 4)) {
        const unsigned char *l = blk->b + nb - 12;
        nb -= 12 + (l[0] << 24 | l[1] << 16 | l[2] << 8 | l[3]) + (l[4] << 24 | l[5] << 16 | l[6] << 8 | l[7]);
    }
    if (nb < ML + 8 || nb > blk->nb || memcmp(blk->b + nb - ML, MAGIC, ML)) return NULL;
    int end = nb - ML - 4;  /* the data's end: its length follows */
    const unsigned char *t = blk->b + end;
    int len = t[0] | t[1] << 8 | t[2] << 16 | t[3] << 24;
    if (len <= 0 || len > end) return NULL;
    const unsigned char *r = blk->b + end - len;
    Obj *pic = odes(&r, blk->b + end);
    /* the encoded picture itself, for a save that gives no new one */
    if (pic) oblock(child(pic, "jpeg"), blk->b, end - len);
    return pic;
}

JNIEXPORT jboolean JNICALL A(createFromJPEG)(JNIEnv *e, jclass c, jlong pp, jlong b, jobject bo) {
    Obj *pic = pp ? readPicture(O(b)) : NULL;
    if (!pic) return fail(2);
    *(Obj **) O(pp) = pic;
    return JNI_TRUE;
}

/* int boxes, and the picture's rotation (degrees) read without opening it */
JNIEXPORT jlong JNICALL A(new_1intp)(JNIEnv *e, jclass c) { return P(calloc(1, sizeof(int))); }
JNIEXPORT void JNICALL A(delete_1intp)(JNIEnv *e, jclass c, jlong p) { free(O(p)); }
JNIEXPORT jint JNICALL X(getValueOfInt)(JNIEnv *e, jclass c, jlong p) { return p ? *(int *) O(p) : 0; }
JNIEXPORT jboolean JNICALL Java_com_ixrania_microsensorsdk_jni_MicroJITAHelperJNI_getRotationAngleQuick(JNIEnv *e, jclass c, jlong out, jlong b) {
    Obj *pic = out ? readPicture(O(b)) : NULL;
    if (!pic) return fail(2);
    *(int *) O(out) = (int) geti(pic, "rotation", 0);
    ofree(pic);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL A(destroy)(JNIEnv *e, jclass c, jlong j) { ofree(O(j)); return JNI_TRUE; }
/* the stand-in renders from the stored parameters on each process: nothing to rebuild */
JNIEXPORT jboolean JNICALL PR(resetJEPG)(JNIEnv *e, jclass c, jlong j) { return j ? JNI_TRUE : fail(1); }

JNIEXPORT jint JNICALL A(format)(JNIEnv *e, jclass c, jlong j) { return j ? 3 /* MicroJPEGv2 */ : 0; }
JNIEXPORT jlong JNICALL A(lastError)(JNIEnv *e, jclass c) { return lastErr; }

static jlong version(int major, int minor) {
    Obj *v = onew();
    seti(v, "u8MajorVer", major); seti(v, "u8MinorVer", minor); seti(v, "u8RevisionVer", 0);
    return P(v);
}
JNIEXPORT jlong JNICALL A(version)(JNIEnv *e, jclass c) { return version(1, 0); }
JNIEXPORT jlong JNICALL PR(MicroIAVersion)(JNIEnv *e, jclass c) { return version(1, 0); }
JNIEXPORT jlong JNICALL PR(MicroTAVersion)(JNIEnv *e, jclass c) { return version(1, 0); }
JNIEXPORT jlong JNICALL PR(MicroJPEGVersion)(JNIEnv *e, jclass c) { return version(2, 0); }

/* getX copies the picture's part into the caller's object, setX copies it into the picture. */
static jboolean part(jlong j, jlong o, const char *name, int get, int optional) {
    Obj *pic = O(j);
    if (!pic || !o) return fail(1);
    if (get) {
        Fld *f = fld(pic, name, 0);
        if (!f && optional) return fail(3);
        ocopy(O(o), child(pic, name));
    } else {
        ocopy(child(pic, name), O(o));
    }
    return JNI_TRUE;
}
#define PART(J, Name, key, optional) \
    JNIEXPORT jboolean JNICALL J(get##Name)(JNIEnv *e, jclass c, jlong o, jobject oo, jlong j) { return part(j, o, key, 1, optional); } \
    JNIEXPORT jboolean JNICALL J(set##Name)(JNIEnv *e, jclass c, jlong o, jobject oo, jlong j) { return part(j, o, key, 0, optional); }
/* a part read through the public SWIG class and written through the private one */
#define PART2(Name, key, optional) \
    JNIEXPORT jboolean JNICALL A(get##Name)(JNIEnv *e, jclass c, jlong o, jobject oo, jlong j) { return part(j, o, key, 1, optional); } \
    JNIEXPORT jboolean JNICALL PR(set##Name)(JNIEnv *e, jclass c, jlong o, jobject oo, jlong j) { return part(j, o, key, 0, optional); }
PART2(RawDataInfo, "raw", 0)
PART(A, MeasureRules, "rules", 0)
PART(A, LevelSpanParams, "agc", 0)
/* The picture's colour alarms: what it holds, and one entry (off) for each coloration type it lacks. */
JNIEXPORT jboolean JNICALL A(getColorAlarmParams)(JNIEnv *e, jclass c, jlong o, jobject oo, jlong j) {
    if (!part(j, o, "alarms", 1, 0)) return JNI_FALSE;
    Obj *v = O(o);
    for (int type = 1; type <= 3; type++) {
        int have = 0;
        for (int i = 0; i < v->n; i++) have |= geti(v->it[i], "enumColorAlarmType", 0) == type;
        if (have) continue;
        Obj *a = onew();
        seti(a, "enumColorAlarmType", type);
        seti(a, "bEnable", 0);
        vpush(v, a, 0);
    }
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL A(setColorAlarmParams)(JNIEnv *e, jclass c, jlong o, jobject oo, jlong j) { return part(j, o, "alarms", 0, 0); }
PART(A, ValriRelParams, "palette", 0)
PART(A, MeasureEnvParams, "env", 0)
PART(A, DNRParams, "dnr", 0)
PART2(CapabilitiesSet, "caps", 0)
PART(A, MeasureRuleOSDParams, "osd", 0)
PART2(VisibleImage, "visible", 1)
PART2(DeviceInfo, "device", 1)
PART(PR, ImageFusionParams, "fusion", 0)
PART(PR, ImageFeatureInfo, "feature", 0)
PART(PR, ImageISPParams, "isp", 0)
PART(PR, ImagePaletteParams, "paletteParams", 0)

/* Super resolution: the stand-in keeps the setting and renders at the sensor's size. */
JNIEXPORT jboolean JNICALL PR(setSuperIRConfig)(JNIEnv *e, jclass c, jlong d, jobject dd) { return d ? JNI_TRUE : fail(1); }
JNIEXPORT jboolean JNICALL PR(setSuperIREnabled)(JNIEnv *e, jclass c, jboolean on, jlong mode, jlong j) {
    if (!j) return fail(1);
    seti(O(j), "superIR", on ? mode : 0);
    return JNI_TRUE;
}
JNIEXPORT void JNICALL PR(ModelPathDict_1push)(JNIEnv *e, jclass c, jlong d, jobject dd, jlong r, jobject rr, jstring path) {
    Obj *item = onew();
    ocopy(child(item, "res"), O(r));
    sets(item, "path", e, path);
    vpush(O(d), item, 0);
}

/* The encoded picture (a JPEG image, or the one it was opened from) followed by the analysis data. */
JNIEXPORT jboolean JNICALL A(saveToJPEG)(JNIEnv *e, jclass c, jlong out, jobject oo, jlong img, jobject io, jboolean video, jlong j) {
    Obj *pic = O(j), *src = img ? fobj(O(img), "struImageBinary") : NULL;
    if (!pic || !out) return fail(1);
    if (img && geti(O(img), "enumType", 0) != 6 /* ImageTypeJPEG */) return fail(4);
    if (!src || !src->nb) src = fobj(pic, "jpeg");
    if (!src || !src->nb) return fail(4);
    Fld *keep = fld(pic, "jpeg", 0);
    Obj *kept = NULL;
    if (keep) { kept = keep->o; keep->o = onew(); }          /* not stored twice */
    Buf b = {0};
    bput(&b, src->b, src->nb);
    int start = b.n;
    oser(&b, pic);
    int len = b.n - start;
    unsigned char t[4] = {len, len >> 8, len >> 16, len >> 24};
    bput(&b, t, 4);
    bput(&b, MAGIC, ML);
    if (keep) { ofree(keep->o); keep->o = kept; }
    oblock(O(out), b.p, b.n);
    free(b.p);
    return JNI_TRUE;
}

/* ---- temperatures ---- */

typedef struct { int w, h; const unsigned char *raw; } Raw;

static int rawOf(Obj *pic, Raw *r) {
    Obj *info = fobj(pic, "raw");
    Obj *res = info ? fobj(info, "struResolution") : NULL, *data = info ? fobj(info, "struRawData") : NULL;
    if (!res || !data) return 0;
    r->w = (int) geti(res, "uWidth", 0);
    r->h = (int) geti(res, "uHeight", 0);
    r->raw = data->b;
    return r->w > 0 && r->h > 0 && data->nb >= r->w * r->h * 2;
}

/* What a reading is corrected for: the emissivity, the reflected temperature (Celsius), and the
 * air between the camera and the object: its transmission and its own temperature (Celsius). */
typedef struct { double eps, refl, tau, air; } Params;

/* The air's transmission over a distance in metres: a plain exponential fall, about 5 % over 50 m. */
static double transmission(double metres) { return metres > 0 ? exp(-0.001 * metres) : 1; }

/* Celsius of a pixel: the apparent temperature corrected (Stefan-Boltzmann, T^4 in kelvin) for
 * the air's radiation, by its transmission, then for the emissivity and the reflected
 * temperature; an emissivity of 0 or 1 and a distance of 0 leave it as it is. */
static double tempAt(const Raw *r, int x, int y, const Params *p) {
    int i = (y * r->w + x) * 2;
    double k = (r->raw[i] | r->raw[i + 1] << 8) / 10.0;
    double eps = p->eps > 0 && p->eps < 1 ? p->eps : 1;
    if (eps < 1 || p->tau < 1) {
        double object = (pow(k, 4) - (1 - p->tau) * pow(p->air + 273.15, 4)) / p->tau;
        double t4 = (object - (1 - eps) * pow(p->refl + 273.15, 4)) / eps;
        k = t4 > 0 ? pow(t4, 0.25) : 0;
    }
    return k - 273.15;
}

/* A rule's expert parameters: its emissivity, reflected temperature ([reflDefault] when it gives
 * none) and distance. */
static void ruleParams(Obj *x, Params *p, double reflDefault) {
    p->eps = geti(x, "uEmissivityd3", 0) / 8192.0;
    p->refl = geti(x, "iReflectTempd3", (long long) (reflDefault * 8192)) / 8192.0;
    p->tau = transmission(geti(x, "uTempDistanced3", 0) / 8192.0);
}

/* The picture's own parameters: those of its full-screen rule, and its ambient temperature. */
static void pictureParams(Obj *pic, Params *p) {
    p->eps = 0; p->refl = 20; p->tau = 1;
    p->air = geti(fobj(pic, "env"), "iAmbientTempd3", 0) / 8192.0;
    Obj *rules = fobj(pic, "rules");
    for (int i = 0; rules && i < rules->n; i++) {
        Obj *region = fobj(fobj(rules->it[i], "struRuleBaseInfo"), "struRuleRegion");
        if (region && geti(region, "enumType", 0) == 1) {
            ruleParams(fobj(rules->it[i], "struMeasurementExpertParams"), p, 20);
        }
    }
}

typedef struct { double sum; int n; double max, min; int maxX, maxY, minX, minY; } Stats;

static void take(Stats *s, const Raw *r, int x, int y, const Params *p) {
    if (x < 0 || y < 0 || x >= r->w || y >= r->h) return;
    double t = tempAt(r, x, y, p);
    if (!s->n || t > s->max) { s->max = t; s->maxX = x; s->maxY = y; }
    if (!s->n || t < s->min) { s->min = t; s->minX = x; s->minY = y; }
    s->sum += t;
    s->n++;
}

static void point(Obj *pt, int x, int y, double t) {
    seti(pt, "iTemperatured3", (long long) (t * 8192));
    Obj *pos = child(pt, "struMeasurePos");
    seti(pos, "u32X", x); seti(pos, "u32Y", y);
}

/* Points, lines (the pixels along them), rectangles and the full screen, in sensor pixels. */
JNIEXPORT jboolean JNICALL A(measure)(JNIEnv *e, jclass c, jlong out, jobject oo, jlong rule, jobject ro, jlong j) {
    Obj *pic = O(j), *st = O(out);
    Raw r;
    if (!pic || !st || !rule) return fail(1);
    if (!rawOf(pic, &r)) return fail(5);
    Obj *region = fobj(fobj(O(rule), "struRuleBaseInfo"), "struRuleRegion");
    Obj *xp = fobj(O(rule), "struMeasurementExpertParams");
    Params p;
    pictureParams(pic, &p);
    if (xp && geti(xp, "uEmissivityd3", 0) > 0) ruleParams(xp, &p, 0);
    Obj *pts = region ? fobj(region, "struCoordVect") : NULL;
    int type = region ? (int) geti(region, "enumType", 0) : 0, np = pts ? pts->n : 0;
#define PX(i) ((int) geti(pts->it[i], "u32X", 0))
#define PY(i) ((int) geti(pts->it[i], "u32Y", 0))
    Stats s = {0};
    int cx, cy;
    if (type == 1) {
        for (int y = 0; y < r.h; y++) for (int x = 0; x < r.w; x++) take(&s, &r, x, y, &p);
        cx = r.w / 2; cy = r.h / 2;
    } else if (type == 2 && np >= 1) {
        take(&s, &r, PX(0), PY(0), &p);
        cx = PX(0); cy = PY(0);
    } else if (type == 3 && np >= 2) {
        int x0 = PX(0), y0 = PY(0), x1 = PX(1), y1 = PY(1);
        int steps = abs(x1 - x0) > abs(y1 - y0) ? abs(x1 - x0) : abs(y1 - y0);
        for (int i = 0; i <= steps; i++) {
            double f = steps ? (double) i / steps : 0;
            take(&s, &r, (int) lround(x0 + f * (x1 - x0)), (int) lround(y0 + f * (y1 - y0)), &p);
        }
        cx = (x0 + x1) / 2; cy = (y0 + y1) / 2;
    } else if ((type == 4 || type == 5) && np >= 2) {
        int x0 = PX(0), y0 = PY(0), x1 = x0, y1 = y0;
        for (int i = 1; i < np; i++) {
            if (PX(i) < x0) x0 = PX(i);
            if (PX(i) > x1) x1 = PX(i);
            if (PY(i) < y0) y0 = PY(i);
            if (PY(i) > y1) y1 = PY(i);
        }
        for (int y = y0; y <= y1; y++) for (int x = x0; x <= x1; x++) take(&s, &r, x, y, &p);
        cx = (x0 + x1) / 2; cy = (y0 + y1) / 2;
    } else {
        return fail(6);
    }
    if (!s.n) return fail(7);
    oclear(st);
    seti(st, "uID", geti(fobj(O(rule), "struRuleBaseInfo"), "uID", 0));
    point(child(st, "struMaxMeasurePt"), s.maxX, s.maxY, s.max);
    point(child(st, "struMinMeasurePt"), s.minX, s.minY, s.min);
    cx = cx < 0 ? 0 : cx >= r.w ? r.w - 1 : cx;
    cy = cy < 0 ? 0 : cy >= r.h ? r.h - 1 : cy;
    point(child(st, "struCenMeasurePt"), cx, cy, tempAt(&r, cx, cy, &p));
    seti(st, "iAvgTemperatured3", (long long) (s.sum / s.n * 8192));
    return JNI_TRUE;
}

/* A temperature's mark: accurate inside the device's measuring range (hundredths of a degree), inaccurate outside. */
JNIEXPORT jboolean JNICALL Java_com_ixrania_microsensorsdk_jni_MicroJITAHelperJNI_getTemperatureMark(JNIEnv *e, jclass c, jlong out, jint tempd13, jlong j) {
    Obj *range = fobj(fobj(O(j), "device"), "struTempRange");
    if (!out || !j) return fail(1);
    double t = tempd13 / 8192.0;
    int inside = !range || (t >= geti(range, "iTempLowerd2", 0) / 100.0 && t <= geti(range, "iTempUpperd2", 0) / 100.0);
    *(int *) O(out) = inside ? 1 : 2;
    return JNI_TRUE;
}

/* ---- rendering: AGC range, palette, colour alarms ---- */

static unsigned paletteColor(int type, int v) {
    switch (type) {
    case 4: v = 255 - v; /* black hot */ /* fall through */
    case 0: case 1: return v << 16 | v << 8 | v;
    case 5: return v << 16 | (v > 128 ? (v - 128) * 2 : 0) << 8;                      /* red hot */
    case 6: return (v > 128 ? (v - 128) * 2 : 0) << 16 | v << 8;                      /* green hot */
    case 3: case 15: {                                                                 /* rainbow */
        double h = (255 - v) / 255.0 * 4;
        int s = (int) ((h - (int) h) * 255), i = (int) h;
        unsigned rgb[] = {0xff0000 | s << 8, (255 - s) << 16 | 0xff00, 0xff00 | s, (255 - s) << 8 | 0xff, 0xff};
        return rgb[i > 4 ? 4 : i];
    }
    default: {                                                                         /* iron */
        int r = v * 3 > 255 ? 255 : v * 3, g = v > 85 ? (v - 85) * 3 / 2 : 0, b = v < 85 ? v * 2 : v > 200 ? (v - 200) * 4 : 170 - (v - 85) * 3 / 2;
        return r << 16 | (g > 255 ? 255 : g) << 8 | (b < 0 ? 0 : b > 255 ? 255 : b);
    }
    }
}

/* The palette's own map when it has one (256 entries, ARGB or UYVY), else the named type. */
static unsigned mapColor(Obj *params, int v) {
    Obj *info = fobj(params, "struValriRelMapInfo");
    Obj *map = info ? fobj(info, "struValriRelMapBlock") : NULL;
    if (map && map->nb >= 1024) {
        const unsigned char *q = map->b + v * 4;
        unsigned x = q[0] | q[1] << 8 | q[2] << 16 | (unsigned) q[3] << 24;
        if (geti(info, "enumValriRelFormat", 2) != 1) return x & 0xffffff;
        int u = (x >> 24) & 255, y = (x >> 16) & 255, vv = (x >> 8) & 255;
        int r = y + 1.402 * (vv - 128), g = y - 0.344 * (u - 128) - 0.714 * (vv - 128), b = y + 1.772 * (u - 128);
        r = r < 0 ? 0 : r > 255 ? 255 : r; g = g < 0 ? 0 : g > 255 ? 255 : g; b = b < 0 ? 0 : b > 255 ? 255 : b;
        return r << 16 | g << 8 | b;
    }
    return paletteColor(params ? (int) geti(params, "enumPaletteType", 1) : 1, v);
}

static void image(Obj *img, int w, int h, unsigned char *rgb) {
    oclear(img);
    seti(img, "enumType", 2); /* ImageTypeRGB */
    seti(img, "u8PixelBits", 24);
    Obj *res = child(img, "struRes");
    seti(res, "uWidth", w); seti(res, "uHeight", h);
    oblock(child(img, "struImageBinary"), rgb, w * h * 3);
}

/* The alarm colour of a temperature: high (above), low (below) and interval (between) colorations. */
static int alarmColor(Obj *alarms, double t, unsigned *rgb) {
    for (int i = 0; alarms && i < alarms->n; i++) {
        Obj *a = alarms->it[i];
        if (!geti(a, "bEnable", 0)) continue;
        Obj *at = fobj(fobj(a, "struCommonAlarmParams"), "struAlarmTemperature");
        double above = geti(at, "iAboveAlarmTempd3", 0) / 8192.0, below = geti(at, "iBelowAlarmTempd3", 0) / 8192.0;
        switch (geti(a, "enumColorAlarmType", 0)) {
        case 1: if (t < below) { *rgb = 0x0000ff; return 1; } break;
        case 2: if (t > above) { *rgb = 0xff0000; return 1; } break;
        case 3: if (t >= below && t <= above) { *rgb = 0xffff00; return 1; } break;
        }
    }
    return 0;
}

JNIEXPORT jboolean JNICALL A(process)(JNIEnv *e, jclass c, jlong ir, jobject iro, jlong bar, jobject baro, jlong range, jobject rangeo, jlong j) {
    Obj *pic = O(j);
    Raw r;
    if (!pic || !ir) return fail(1);
    if (!rawOf(pic, &r)) return fail(5);
    double lo = 1e9, hi = -1e9;
    Params p;
    pictureParams(pic, &p);
    double *t = malloc(sizeof(double) * r.w * r.h);
    for (int y = 0; y < r.h; y++) for (int x = 0; x < r.w; x++) {
        double v = t[y * r.w + x] = tempAt(&r, x, y, &p);
        if (v < lo) lo = v;
        if (v > hi) hi = v;
    }
    Obj *agc = fobj(pic, "agc");
    if (agc && geti(agc, "enumMode", 1) == 2) {
        lo = geti(agc, "iManualTempLowerd3", 0) / 8192.0;
        hi = geti(agc, "iManualTempUpperd3", 0) / 8192.0;
    }
    if (hi <= lo) hi = lo + 1;
    Obj *pal = fobj(pic, "palette"), *alarms = fobj(pic, "alarms");
    unsigned char *rgb = malloc(r.w * r.h * 3 > 8 * 256 * 3 ? r.w * r.h * 3 : 8 * 256 * 3); /* the picture, then the colour bar */
    for (int i = 0; i < r.w * r.h; i++) {
        int v = (int) ((t[i] - lo) / (hi - lo) * 255);
        unsigned col;
        if (!alarmColor(alarms, t[i], &col)) col = mapColor(pal, v < 0 ? 0 : v > 255 ? 255 : v);
        rgb[i * 3] = col >> 16; rgb[i * 3 + 1] = col >> 8; rgb[i * 3 + 2] = col;
    }
    image(O(ir), r.w, r.h, rgb);
    if (bar) {
        for (int y = 0; y < 256; y++) {
            unsigned col = mapColor(pal, 255 - y);
            for (int x = 0; x < 8; x++) { unsigned char *q = rgb + (y * 8 + x) * 3; q[0] = col >> 16; q[1] = col >> 8; q[2] = col; }
        }
        image(O(bar), 8, 256, rgb);
    }
    if (range) { seti(O(range), "lower", (long long) (lo * 8192)); seti(O(range), "upper", (long long) (hi * 8192)); }
    free(rgb);
    free(t);
    return JNI_TRUE;
}

/* A palette by its name: the named types' 256 colours, ARGB. */
static const char *PALETTES[] = {"", "WhiteHot", "IceFire", "Rainbow", "BlockHot", "RedHot", "GreenHot", "Fusion1", "Fusion2",
                                 "Color1", "Color2", "DarkBrown", "DarkBlue", "Ironbow1", "Ironbow2", "Rain", "BlueRed", "Building"};

static jboolean paletteMap(Obj *info, int type, const char *name) {
    unsigned char map[1024];
    for (int v = 0; v < 256; v++) {
        unsigned col = paletteColor(type, v) | 0xff000000u;
        map[v * 4] = col; map[v * 4 + 1] = col >> 8; map[v * 4 + 2] = col >> 16; map[v * 4 + 3] = col >> 24;
    }
    oclear(info);
    setstr(info, "strPaletteName", name);
    seti(info, "enumValriRelFormat", 2);
    oblock(child(info, "struValriRelMapBlock"), map, sizeof map);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL PR(getValriRelMapInfoByName)(JNIEnv *e, jclass c, jlong o, jobject oo, jstring name) {
    const char *s = name ? (*e)->GetStringUTFChars(e, name, NULL) : NULL;
    int type = -1;
    const char *n = s;
    while (n && *n == ' ') n++;
    for (int i = 1; n && i < (int) (sizeof PALETTES / sizeof *PALETTES); i++) if (!strcmp(n, PALETTES[i])) type = i;
    jboolean ok = o && type > 0 ? paletteMap(O(o), type, s) : fail(8);
    if (s) (*e)->ReleaseStringUTFChars(e, name, s);
    return ok;
}

JNIEXPORT jboolean JNICALL PR(valriRelMap)(JNIEnv *e, jclass c, jlong o, jobject oo, jint type) {
    return o && type > 0 && type < (int) (sizeof PALETTES / sizeof *PALETTES) ? paletteMap(O(o), type, PALETTES[type]) : fail(8);
}

/* ---- the structures' fields, lists and maps ---- */
#include "fields.h"
