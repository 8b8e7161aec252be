/* Stand-in for libMicroSensorSDKJNI: the SDK's structures as objects of named fields (numbers, strings, child structures), lists, maps and byte blocks, copied and written out whole. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define A(n) Java_com_ixrania_microsensorsdk_microsmartsensordata_MicroJITASWIGJNI_##n
#define PR(n) Java_com_ixrania_microsensorsdk_microsmartsensordata_MicroJITAPrivateSWIGJNI_##n
#define X(n) Java_com_ixrania_microsensorsdk_microsmartsensordata_MicroSmartSensorDataExtension_##n
#define O(p) ((void *) (intptr_t) (p))
#define P(o) ((jlong) (intptr_t) (o))

typedef struct Obj Obj;
typedef struct Fld { char *name; int kind; long long i; char *s; Obj *o; struct Fld *next; } Fld; /* kind 0 number, 1 string, 2 structure */
struct Obj { Fld *f; Obj **it; long long *key; int n, cap; unsigned char *b; int nb; };     /* fields, list / map items, bytes */

static Obj *onew(void) { return calloc(1, sizeof(Obj)); }
static void ofree(Obj *o);

static void oclear(Obj *o) {
    for (Fld *f = o->f, *nx; f; f = nx) { nx = f->next; free(f->name); free(f->s); if (f->o) ofree(f->o); free(f); }
    for (int i = 0; i < o->n; i++) ofree(o->it[i]);
    free(o->it); free(o->key); free(o->b);
    memset(o, 0, sizeof *o);
}
static void ofree(Obj *o) { if (o) { oclear(o); free(o); } }

static Fld *fld(Obj *o, const char *name, int create) {
    if (!o) return NULL;
    for (Fld *f = o->f; f; f = f->next) if (!strcmp(f->name, name)) return f;
    if (!create) return NULL;
    Fld *f = calloc(1, sizeof(Fld));
    f->name = strdup(name);
    f->next = o->f;
    o->f = f;
    return f;
}
static long long geti(Obj *o, const char *name, long long def) { Fld *f = fld(o, name, 0); return f && f->kind == 0 ? f->i : def; }
static void seti(Obj *o, const char *name, long long v) { Fld *f = fld(o, name, 1); f->kind = 0; f->i = v; }
static void setstr(Obj *o, const char *name, const char *s) { Fld *f = fld(o, name, 1); free(f->s); f->kind = 1; f->s = strdup(s ? s : ""); }
static void sets(Obj *o, const char *name, JNIEnv *e, jstring js) {
    const char *s = js ? (*e)->GetStringUTFChars(e, js, NULL) : NULL;
    setstr(o, name, s);
    if (s) (*e)->ReleaseStringUTFChars(e, js, s);
}
static jstring gets(Obj *o, const char *name, JNIEnv *e) { Fld *f = fld(o, name, 0); return (*e)->NewStringUTF(e, f && f->s ? f->s : ""); }
static Obj *fobj(Obj *o, const char *name) { Fld *f = fld(o, name, 0); return f ? f->o : NULL; }
static Obj *child(Obj *o, const char *name) { Fld *f = fld(o, name, 1); if (!f->o) { f->kind = 2; f->o = onew(); } return f->o; }
static void oblock(Obj *o, const void *b, int n) { free(o->b); o->b = malloc(n > 0 ? n : 1); if (n > 0) memcpy(o->b, b, n); o->nb = n; }

static void vinsert(Obj *v, int at, Obj *item, long long key) {
    if (v->n == v->cap) {
        v->cap = v->cap ? v->cap * 2 : 4;
        v->it = realloc(v->it, sizeof(Obj *) * v->cap);
        v->key = realloc(v->key, sizeof(long long) * v->cap);
    }
    memmove(v->it + at + 1, v->it + at, sizeof(Obj *) * (v->n - at));
    memmove(v->key + at + 1, v->key + at, sizeof(long long) * (v->n - at));
    v->it[at] = item; v->key[at] = key; v->n++;
}
static void vpush(Obj *v, Obj *item, long long key) { vinsert(v, v->n, item, key); }
static Obj *vtake(Obj *v, int at) {
    Obj *item = v->it[at];
    memmove(v->it + at, v->it + at + 1, sizeof(Obj *) * (v->n - at - 1));
    memmove(v->key + at, v->key + at + 1, sizeof(long long) * (v->n - at - 1));
    v->n--;
    return item;
}

static Obj *odup(const Obj *s);
static void ocopy(Obj *d, const Obj *s) {                 /* d becomes a deep copy of s */
    if (!d || d == s) return;
    Obj *t = s ? odup(s) : onew();
    oclear(d);
    *d = *t;
    free(t);
}
static Obj *odup(const Obj *s) {
    Obj *d = onew();
    for (Fld *f = s->f; f; f = f->next) {
        Fld *g = fld(d, f->name, 1);
        g->kind = f->kind; g->i = f->i;
        g->s = f->s ? strdup(f->s) : NULL;
        g->o = f->o ? odup(f->o) : NULL;
    }
    for (int i = 0; i < s->n; i++) vpush(d, odup(s->it[i]), s->key[i]);
    if (s->nb) oblock(d, s->b, s->nb);
    return d;
}

/* ---- writing out and reading back ---- */
typedef struct { unsigned char *p; int n, cap; } Buf;
static void bput(Buf *b, const void *s, int n) {
    if (b->n + n > b->cap) { b->cap = (b->n + n) * 2 + 64; b->p = realloc(b->p, b->cap); }
    memcpy(b->p + b->n, s, n);
    b->n += n;
}
static void bint(Buf *b, long long v) { unsigned char t[8]; for (int i = 0; i < 8; i++) t[i] = v >> (8 * i); bput(b, t, 8); }
static void bstr(Buf *b, const char *s) { int n = s ? strlen(s) : 0; bint(b, n); bput(b, s, n); }
static void oser(Buf *b, const Obj *o) {
    int nf = 0;
    for (Fld *f = o->f; f; f = f->next) nf++;
    bint(b, nf);
    for (Fld *f = o->f; f; f = f->next) {
        bstr(b, f->name);
        bint(b, f->kind);
        if (f->kind == 0) bint(b, f->i); else if (f->kind == 1) bstr(b, f->s); else oser(b, f->o);
    }
    bint(b, o->n);
    for (int i = 0; i < o->n; i++) { bint(b, o->key[i]); oser(b, o->it[i]); }
    bint(b, o->nb);
    bput(b, o->b, o->nb);
}
static int rint64(const unsigned char **r, const unsigned char *end, long long *v) {
    if (end - *r < 8) return 0;
    unsigned long long x = 0;
    for (int i = 0; i < 8; i++) x |= (unsigned long long) (*r)[i] << (8 * i);
    *r += 8; *v = (long long) x;
    return 1;
}
static char *rstr(const unsigned char **r, const unsigned char *end) {
    long long n;
    if (!rint64(r, end, &n) || n < 0 || n > end - *r) return NULL;
    char *s = malloc(n + 1);
    memcpy(s, *r, n); s[n] = 0; *r += n;
    return s;
}
static Obj *odes(const unsigned char **r, const unsigned char *end) {
    Obj *o = onew();
    long long nf, kind, v, n, key;
    if (!rint64(r, end, &nf)) goto bad;
    for (long long i = 0; i < nf; i++) {
        char *name = rstr(r, end);
        if (!name || !rint64(r, end, &kind)) { free(name); goto bad; }
        Fld *f = fld(o, name, 1);
        free(name);
        f->kind = (int) kind;
        if (kind == 0) { if (!rint64(r, end, &v)) goto bad; f->i = v; }
        else if (kind == 1) { if (!(f->s = rstr(r, end))) goto bad; }
        else if (!(f->o = odes(r, end))) goto bad;
    }
    if (!rint64(r, end, &n)) goto bad;
    for (long long i = 0; i < n; i++) {
        Obj *item;
        if (!rint64(r, end, &key) || !(item = odes(r, end))) goto bad;
        vpush(o, item, key);
    }
    if (!rint64(r, end, &n) || n < 0 || n > end - *r) goto bad;
    if (n) oblock(o, *r, (int) n);
    *r += n;
    return o;
bad:
    ofree(o);
    return NULL;
}

/* A structure that its wrapper deletes keeps its fields but gives back its bytes: the app holds
 * views of fields (wrappers that own nothing, as analyzerInfoPic.mResolution) past the owner. */
static void orelease(Obj *o) {
    if (!o) return;
    free(o->b); o->b = NULL; o->nb = 0;
    for (Fld *f = o->f; f; f = f->next) orelease(f->o);
    for (int i = 0; i < o->n; i++) orelease(o->it[i]);
}

/* ---- JNI shapes: structures, fields, lists, maps, blocks ---- */
#define STRUCT(J, C) \
    JNIEXPORT jlong JNICALL J(new_1##C)(JNIEnv *e, jclass c) { return P(onew()); } \
    JNIEXPORT void JNICALL J(delete_1##C)(JNIEnv *e, jclass c, jlong p) { orelease(O(p)); }
#define FNUM(J, C, F, T, D) \
    JNIEXPORT T JNICALL J(C##_1##F##_1get)(JNIEnv *e, jclass c, jlong p, jobject po) { return (T) geti(O(p), #F, D); } \
    JNIEXPORT void JNICALL J(C##_1##F##_1set)(JNIEnv *e, jclass c, jlong p, jobject po, T v) { seti(O(p), #F, v); }
#define FI(J, C, F) FNUM(J, C, F, jint, 0)
#define FID(J, C, F, D) FNUM(J, C, F, jint, D) /* an enum whose values start above 0 */
#define FJ(J, C, F) FNUM(J, C, F, jlong, 0)
#define FS(J, C, F) FNUM(J, C, F, jshort, 0)
#define FZ(J, C, F) FNUM(J, C, F, jboolean, 0)
#define FT(J, C, F) \
    JNIEXPORT jstring JNICALL J(C##_1##F##_1get)(JNIEnv *e, jclass c, jlong p, jobject po) { return gets(O(p), #F, e); } \
    JNIEXPORT void JNICALL J(C##_1##F##_1set)(JNIEnv *e, jclass c, jlong p, jobject po, jstring v) { sets(O(p), #F, e, v); }
#define FO(J, C, F) \
    JNIEXPORT jlong JNICALL J(C##_1##F##_1get)(JNIEnv *e, jclass c, jlong p, jobject po) { return P(child(O(p), #F)); } \
    JNIEXPORT void JNICALL J(C##_1##F##_1set)(JNIEnv *e, jclass c, jlong p, jobject po, jlong v, jobject vo) { ocopy(child(O(p), #F), O(v)); }
/* a derived structure is its base (one object) */
#define UPCAST(J, C) \
    JNIEXPORT jlong JNICALL J(C##_1SWIGUpcast)(JNIEnv *e, jclass c, jlong p) { return p; }
/* a structure that is valid once something was set in it */
#define VALID(J, C) \
    JNIEXPORT jboolean JNICALL J(C##_1isValid)(JNIEnv *e, jclass c, jlong p, jobject po) { return p && ((Obj *) O(p))->f; }
#define DEFAULT(J, C) \
    JNIEXPORT void JNICALL J(C##_1setDefault)(JNIEnv *e, jclass c, jlong p, jobject po) { oclear(O(p)); }

#define VEC_COMMON(J, C) \
    JNIEXPORT void JNICALL J(delete_1##C)(JNIEnv *e, jclass c, jlong p) { orelease(O(p)); } \
    JNIEXPORT jlong JNICALL J(new_1##C##_1_1SWIG_10)(JNIEnv *e, jclass c) { return P(onew()); } \
    JNIEXPORT jlong JNICALL J(new_1##C##_1_1SWIG_11)(JNIEnv *e, jclass c, jlong s, jobject so) { return P(odup(O(s))); } \
    JNIEXPORT jint JNICALL J(C##_1doSize)(JNIEnv *e, jclass c, jlong p, jobject po) { return ((Obj *) O(p))->n; } \
    JNIEXPORT jint JNICALL J(C##_1doCapacity)(JNIEnv *e, jclass c, jlong p, jobject po) { return ((Obj *) O(p))->cap; } \
    JNIEXPORT void JNICALL J(C##_1doReserve)(JNIEnv *e, jclass c, jlong p, jobject po, jint n) {} \
    JNIEXPORT jboolean JNICALL J(C##_1isEmpty)(JNIEnv *e, jclass c, jlong p, jobject po) { return !((Obj *) O(p))->n; } \
    JNIEXPORT void JNICALL J(C##_1clear)(JNIEnv *e, jclass c, jlong p, jobject po) { Obj *o = O(p); while (o->n) ofree(vtake(o, o->n - 1)); } \
    JNIEXPORT void JNICALL J(C##_1doRemoveRange)(JNIEnv *e, jclass c, jlong p, jobject po, jint from, jint to) { while (to-- > from) ofree(vtake(O(p), from)); }
/* a list of structures: get lends the item, set and remove hand back the old one */
#define VECO(J, C) VEC_COMMON(J, C) \
    JNIEXPORT jlong JNICALL J(new_1##C##_1_1SWIG_12)(JNIEnv *e, jclass c, jint n, jlong v, jobject vo) { Obj *o = onew(); while (n-- > 0) vpush(o, odup(O(v)), 0); return P(o); } \
    JNIEXPORT jlong JNICALL J(C##_1doGet)(JNIEnv *e, jclass c, jlong p, jobject po, jint i) { return P(((Obj *) O(p))->it[i]); } \
    JNIEXPORT jlong JNICALL J(C##_1doSet)(JNIEnv *e, jclass c, jlong p, jobject po, jint i, jlong v, jobject vo) { Obj *o = O(p), *old = o->it[i]; o->it[i] = odup(O(v)); return P(old); } \
    JNIEXPORT void JNICALL J(C##_1doAdd_1_1SWIG_10)(JNIEnv *e, jclass c, jlong p, jobject po, jlong v, jobject vo) { vpush(O(p), odup(O(v)), 0); } \
    JNIEXPORT void JNICALL J(C##_1doAdd_1_1SWIG_11)(JNIEnv *e, jclass c, jlong p, jobject po, jint i, jlong v, jobject vo) { vinsert(O(p), i, odup(O(v)), 0); } \
    JNIEXPORT jlong JNICALL J(C##_1doRemove)(JNIEnv *e, jclass c, jlong p, jobject po, jint i) { return P(vtake(O(p), i)); }
/* a list of numbers (enums): each item holds its number as its key */
#define VECI(J, C) VEC_COMMON(J, C) \
    JNIEXPORT jlong JNICALL J(new_1##C##_1_1SWIG_12)(JNIEnv *e, jclass c, jint n, jint v) { Obj *o = onew(); while (n-- > 0) vpush(o, onew(), v); return P(o); } \
    JNIEXPORT jint JNICALL J(C##_1doGet)(JNIEnv *e, jclass c, jlong p, jobject po, jint i) { return (jint) ((Obj *) O(p))->key[i]; } \
    JNIEXPORT jint JNICALL J(C##_1doSet)(JNIEnv *e, jclass c, jlong p, jobject po, jint i, jint v) { Obj *o = O(p); jint old = (jint) o->key[i]; o->key[i] = v; return old; } \
    JNIEXPORT void JNICALL J(C##_1doAdd_1_1SWIG_10)(JNIEnv *e, jclass c, jlong p, jobject po, jint v) { vpush(O(p), onew(), v); } \
    JNIEXPORT void JNICALL J(C##_1doAdd_1_1SWIG_11)(JNIEnv *e, jclass c, jlong p, jobject po, jint i, jint v) { vinsert(O(p), i, onew(), v); } \
    JNIEXPORT jint JNICALL J(C##_1doRemove)(JNIEnv *e, jclass c, jlong p, jobject po, jint i) { Obj *o = O(p); jint v = (jint) o->key[i]; ofree(vtake(o, i)); return v; }

/* a map of number keys to structures, in insertion order; an iterator is (map, index) */
typedef struct { Obj *d; int i; } It;
static jlong itnew(Obj *d, int i) { It *t = malloc(sizeof(It)); t->d = d; t->i = i; return P(t); }
static int dfind(Obj *d, long long k) { for (int i = 0; i < d->n; i++) if (d->key[i] == k) return i; return d->n; }
#define DICT(J, C) \
    JNIEXPORT jlong JNICALL J(new_1##C##_1_1SWIG_10)(JNIEnv *e, jclass c) { return P(onew()); } \
    JNIEXPORT jlong JNICALL J(new_1##C##_1_1SWIG_11)(JNIEnv *e, jclass c, jlong s, jobject so) { return P(odup(O(s))); } \
    JNIEXPORT void JNICALL J(delete_1##C)(JNIEnv *e, jclass c, jlong p) { orelease(O(p)); } \
    JNIEXPORT void JNICALL J(delete_1##C##_1Iterator)(JNIEnv *e, jclass c, jlong p) { free(O(p)); } \
    JNIEXPORT jint JNICALL J(C##_1sizeImpl)(JNIEnv *e, jclass c, jlong p, jobject po) { return ((Obj *) O(p))->n; } \
    JNIEXPORT jboolean JNICALL J(C##_1isEmpty)(JNIEnv *e, jclass c, jlong p, jobject po) { return !((Obj *) O(p))->n; } \
    JNIEXPORT void JNICALL J(C##_1clear)(JNIEnv *e, jclass c, jlong p, jobject po) { Obj *o = O(p); while (o->n) ofree(vtake(o, o->n - 1)); } \
    JNIEXPORT jboolean JNICALL J(C##_1containsImpl)(JNIEnv *e, jclass c, jlong p, jobject po, jlong k) { Obj *o = O(p); return dfind(o, k) < o->n; } \
    JNIEXPORT jlong JNICALL J(C##_1find)(JNIEnv *e, jclass c, jlong p, jobject po, jlong k) { return itnew(O(p), dfind(O(p), k)); } \
    JNIEXPORT jlong JNICALL J(C##_1begin)(JNIEnv *e, jclass c, jlong p, jobject po) { return itnew(O(p), 0); } \
    JNIEXPORT jlong JNICALL J(C##_1end)(JNIEnv *e, jclass c, jlong p, jobject po) { return itnew(O(p), ((Obj *) O(p))->n); } \
    JNIEXPORT void JNICALL J(C##_1putUnchecked)(JNIEnv *e, jclass c, jlong p, jobject po, jlong k, jlong v, jobject vo) { \
        Obj *o = O(p); int i = dfind(o, k); if (i < o->n) ocopy(o->it[i], O(v)); else vpush(o, odup(O(v)), k); } \
    JNIEXPORT void JNICALL J(C##_1removeUnchecked)(JNIEnv *e, jclass c, jlong p, jobject po, jlong t, jobject to) { ofree(vtake(O(p), ((It *) O(t))->i)); } \
    JNIEXPORT jlong JNICALL J(C##_1Iterator_1getKey)(JNIEnv *e, jclass c, jlong t, jobject to) { It *i = O(t); return i->d->key[i->i]; } \
    JNIEXPORT jlong JNICALL J(C##_1Iterator_1getValue)(JNIEnv *e, jclass c, jlong t, jobject to) { It *i = O(t); return P(odup(i->d->it[i->i])); } \
    JNIEXPORT void JNICALL J(C##_1Iterator_1setValue)(JNIEnv *e, jclass c, jlong t, jobject to, jlong v, jobject vo) { It *i = O(t); ocopy(i->d->it[i->i], O(v)); } \
    JNIEXPORT jboolean JNICALL J(C##_1Iterator_1isNot)(JNIEnv *e, jclass c, jlong t, jobject to, jlong u, jobject uo) { return ((It *) O(t))->i != ((It *) O(u))->i; } \
    JNIEXPORT jlong JNICALL J(C##_1Iterator_1getNextUnchecked)(JNIEnv *e, jclass c, jlong t, jobject to) { It *i = O(t); return itnew(i->d, i->i + 1); }

/* byte blocks (also read as arrays of 32-bit numbers) */
#define BLOCK(J, C) \
    JNIEXPORT void JNICALL J(C##_1setByteArray)(JNIEnv *e, jclass c, jlong p, jobject po, jbyteArray a) { \
        jsize n = a ? (*e)->GetArrayLength(e, a) : 0; jbyte *b = n ? (*e)->GetByteArrayElements(e, a, NULL) : NULL; \
        oblock(O(p), b, n); if (b) (*e)->ReleaseByteArrayElements(e, a, b, JNI_ABORT); } \
    JNIEXPORT jbyteArray JNICALL J(C##_1getByteArray)(JNIEnv *e, jclass c, jlong p, jobject po) { \
        Obj *o = O(p); jbyteArray a = (*e)->NewByteArray(e, o->nb); (*e)->SetByteArrayRegion(e, a, 0, o->nb, (jbyte *) o->b); return a; } \
    JNIEXPORT jboolean JNICALL J(C##_1isNull)(JNIEnv *e, jclass c, jlong p, jobject po) { return !p || !((Obj *) O(p))->nb; }
