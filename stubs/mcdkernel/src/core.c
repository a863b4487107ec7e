/*
 * Stand-in for the native MCD kernel: its database reader, its objects and the JNI helpers that
 * the other files share, and the natives of errors, exceptions and versions.
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>
#include <stdarg.h>
#include <ctype.h>

Obj *g_sys;
void (*g_pdu_hook)(JNIEnv *env, Obj *link, const unsigned char *req, int reqlen,
                   const unsigned char *resp, int resplen);

/* Each kind of database line, the kinds it nests under ("" for the top) and its object type. */
static const struct { const char *kind, *parents; int type; } KINDS[] = {
    {"project", "", 0}, {"vehicle", "project", 0}, {"link", "vehicle", 0},
    {"location", "project", 0}, {"variant", "location", 0},
    {"service", "location", 1177}, {"startcomm", "location", 1180}, {"stopcomm", "location", 1181},
    {"varidsel", "location", 1183}, {"job", "location", 1179}, {"flashjob", "location", 1216},
    {"param", "service|startcomm|stopcomm|varidsel|job|flashjob", 0},
    {"unitgroup", "location", 3232}, {"unit", "unitgroup", 1231},
    {"session", "location", 0}, {"block", "session", 0}, {"record", "location", 0},
    {"interface", "", 3557}, {"resource", "interface", 3554},
};
#define NKINDS (int)(sizeof KINDS / sizeof KINDS[0])

static int kind_index(const char *kind)
{
    for (int i = 0; i < NKINDS; i++)
        if (!strcmp(KINDS[i].kind, kind)) return i;
    return -1;
}

int nkind(Node *n, const char *kinds)
{
    size_t l = strlen(n->kind);
    for (const char *p = kinds; (p = strstr(p, n->kind)); p += l)
        if ((p == kinds || p[-1] == '|') && (p[l] == 0 || p[l] == '|')) return 1;
    return 0;
}

static void add_kid(Node *parent, Node *kid)
{
    parent->kids = realloc(parent->kids, sizeof(Node *) * (parent->nkids + 1));
    parent->kids[parent->nkids++] = kid;
    kid->parent = parent;
}

/* Splits a line into words; a word may be quoted, key="a b". Returns the word count. */
static int split(char *s, char **w, int max)
{
    int n = 0;
    while (*s && n < max) {
        while (isspace((unsigned char)*s)) s++;
        if (!*s || *s == '#') break;
        char *out = s, *start = s;
        int q = 0;
        while (*s && (q || !isspace((unsigned char)*s))) {
            if (*s == '"') { q = !q; s++; continue; }
            *out++ = *s++;
        }
        if (*s) s++;
        *out = 0;
        w[n++] = start;
    }
    return n;
}

Node *db_load(const char *path, char *err, int errlen)
{
    FILE *f = fopen(path, "r");
    if (!f) { snprintf(err, errlen, "cannot open database %s", path); return NULL; }
    Node *root = calloc(1, sizeof(Node));
    strcpy(root->kind, "root");
    root->keys[0] = strdup("file");   /* the database file: paths in it are relative to its folder */
    root->vals[0] = strdup(path);
    root->nkv = 1;
    Node *last[NKINDS];
    memset(last, 0, sizeof last);
    char line[1024], *w[32];
    int lineno = 0;
    while (fgets(line, sizeof line, f)) {
        lineno++;
        int n = split(line, w, 32);
        if (n == 0) continue;
        int k = kind_index(w[0]);
        if (k < 0 || n < 2) {
            snprintf(err, errlen, "%s:%d: unknown line kind '%s'", path, lineno, w[0]);
            fclose(f);
            return NULL;
        }
        Node *nd = calloc(1, sizeof(Node)), *parent = NULL;
        snprintf(nd->kind, sizeof nd->kind, "%s", w[0]);
        snprintf(nd->name, sizeof nd->name, "%s", w[1]);
        for (int i = 2; i < n && nd->nkv < 24; i++) {
            char *eq = strchr(w[i], '=');
            if (!eq) continue;
            *eq = 0;
            nd->keys[nd->nkv] = strdup(w[i]);
            nd->vals[nd->nkv++] = strdup(eq + 1);
        }
        if (!*KINDS[k].parents) parent = root;
        else /* of the kinds it nests under, the one whose line came last */
            for (int j = 0; j < NKINDS; j++)
                if (last[j] && nkind(last[j], KINDS[k].parents) && (!parent || last[j]->line > parent->line))
                    parent = last[j];
        if (!parent) {
            snprintf(err, errlen, "%s:%d: '%s' outside of a %s", path, lineno, w[0], KINDS[k].parents);
            fclose(f);
            return NULL;
        }
        nd->line = lineno;
        add_kid(parent, nd);
        last[k] = nd;
        /* lines that nested under an earlier line of this kind are closed */
        for (int j = 0; j < NKINDS; j++)
            for (Node *a = last[j] ? last[j]->parent : NULL; a; a = a->parent)
                if (a != nd && !strcmp(a->kind, nd->kind)) { last[j] = NULL; break; }
    }
    fclose(f);
    return root;
}

const char *nget(Node *n, const char *key, const char *def)
{
    for (int i = 0; n && i < n->nkv; i++)
        if (!strcmp(n->keys[i], key)) return n->vals[i];
    return def;
}

int ncount(Node *n, const char *kinds)
{
    int c = 0;
    for (int i = 0; n && i < n->nkids; i++) c += nkind(n->kids[i], kinds);
    return c;
}

Node *nindex(Node *n, const char *kinds, long index)
{
    for (int i = 0; n && i < n->nkids; i++)
        if (nkind(n->kids[i], kinds) && index-- == 0) return n->kids[i];
    return NULL;
}

Node *nchild(Node *n, const char *kinds, const char *name)
{
    for (int i = 0; n && name && i < n->nkids; i++)
        if (nkind(n->kids[i], kinds) && !strcmp(n->kids[i]->name, name)) return n->kids[i];
    return NULL;
}

Node *nancestor(Node *n, const char *kind)
{
    while (n && strcmp(n->kind, kind)) n = n->parent;
    return n;
}

/* Depth-first search below root for a node of one of the kinds with that name. */
Node *nfind(Node *root, const char *kinds, const char *name)
{
    Node *r = nchild(root, kinds, name);
    for (int i = 0; !r && root && i < root->nkids; i++) r = nfind(root->kids[i], kinds, name);
    return r;
}

/* A path that the database names for node n: relative to the database file's folder. malloc'd. */
char *db_path(Node *n, const char *file)
{
    const char *db = nget(nancestor(n, "root"), "file", "./"), *slash = strrchr(db, '/');
    char buf[4096];
    if (*file == '/' || !slash) snprintf(buf, sizeof buf, "%s", file);
    else snprintf(buf, sizeof buf, "%.*s/%s", (int)(slash - db), db, file);
    return strdup(buf);
}

Obj *obj_new(int type, Node *node, Obj *owner)
{
    Obj *o = calloc(1, sizeof(Obj));
    o->type = type;
    o->node = node;
    o->owner = owner;
    return o;
}

Obj *coll_new(int type, Node *node, const char *kinds, Obj *owner)
{
    Obj *o = obj_new(type, node, owner);
    o->kinds = kinds;
    return o;
}

void obj_add(Obj *list, Obj *item)
{
    list->items = realloc(list->items, sizeof(Obj *) * (list->nitems + 1));
    list->items[list->nitems++] = item;
}

Obj *err_new(int code, int severity, const char *desc)
{
    Obj *o = obj_new(0, NULL, NULL);
    o->code = code;
    o->state = severity;
    o->text = strdup(desc);
    return o;
}

Obj *db_obj(Node *n, Obj *owner)
{
    if (!n) return NULL;
    int k = kind_index(n->kind);
    return obj_new(k < 0 ? 0 : KINDS[k].type, n, owner);
}

long coll_count(Obj *c)
{
    return c->kinds ? ncount(c->node, c->kinds) : c->nitems;
}

static const char *item_name(Obj *o)
{
    return o->node ? o->node->name : o->text ? o->text : "";
}

Obj *coll_item(JNIEnv *env, Obj *c, long index)
{
    if (index < 0 || index >= coll_count(c)) {
        throw_mcd(env, "MCDParameterizationExceptionImp", 2, "index %ld out of range", index);
        return NULL;
    }
    return c->kinds ? db_obj(nindex(c->node, c->kinds, index), c->owner) : c->items[index];
}

Obj *coll_byname(JNIEnv *env, Obj *c, const char *name)
{
    for (long i = 0; i < coll_count(c); i++) {
        Obj *o = c->kinds ? NULL : c->items[i];
        Node *n = c->kinds ? nindex(c->node, c->kinds, i) : NULL;
        if (!strcmp(n ? n->name : item_name(o), name ? name : "")) return n ? db_obj(n, c->owner) : o;
    }
    /* a name that a database collection lacks is a database error */
    throw_mcd(env, c->kinds ? "MCDDatabaseExceptionImp" : "MCDParameterizationExceptionImp", 3,
              "no item '%s' in the collection", name ? name : "");
    return NULL;
}

jstring jstr(JNIEnv *env, const char *s)
{
    return (*env)->NewStringUTF(env, s ? s : "");
}

char *cstr(JNIEnv *env, jstring s)
{
    if (!s) return NULL;
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(u);
    (*env)->ReleaseStringUTFChars(env, s, u);
    return r;
}

jobjectArray jnames(JNIEnv *env, Obj *c)
{
    long n = coll_count(c);
    jobjectArray a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (long i = 0; i < n; i++) {
        Node *nd = c->kinds ? nindex(c->node, c->kinds, i) : NULL;
        (*env)->SetObjectArrayElement(env, a, i, jstr(env, nd ? nd->name : item_name(c->items[i])));
    }
    return a;
}

static jobject construct(JNIEnv *env, const char *cls, const char *sig, Obj *o)
{
    char name[128];
    snprintf(name, sizeof name, "asam/d/imp/%s", cls);
    jclass k = (*env)->FindClass(env, name);
    if (!k) return NULL;
    jmethodID m = (*env)->GetMethodID(env, k, "<init>", sig);
    return (*env)->NewObject(env, k, m, P(o), P(o->owner));
}

jobject wrap(JNIEnv *env, const char *cls, Obj *o) { return construct(env, cls, "(J)V", o); }
jobject wrap2(JNIEnv *env, const char *cls, Obj *o) { return construct(env, cls, "(JJ)V", o); }

/* Throws new cls(exceptionPtr) around a new error record; cls is one of the exception wrappers. */
void throw_mcd(JNIEnv *env, const char *cls, int code, const char *fmt, ...)
{
    char desc[512];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(desc, sizeof desc, fmt, ap);
    va_end(ap);
    Obj *ex = obj_new(0, NULL, NULL);
    ex->error = err_new(code, 2, desc);
    jobject t = wrap(env, cls, ex);
    if (t) (*env)->Throw(env, (jthrowable)t);
}

static void vfire(JNIEnv *env, Obj *target, const char *method, const char *sig, va_list ap)
{
    if (!target || !target->handler || (*env)->ExceptionCheck(env)) return;
    jclass k = (*env)->GetObjectClass(env, target->handler);
    jmethodID m = (*env)->GetMethodID(env, k, method, sig);
    if (m) (*env)->CallVoidMethodV(env, target->handler, m, ap);
}

/* Calls method on the event handler set on target, if any. */
void fire(JNIEnv *env, Obj *target, const char *method, const char *sig, ...)
{
    va_list ap;
    va_start(ap, sig);
    vfire(env, target, method, sig, ap);
    va_end(ap);
}

void fire_all(JNIEnv *env, Obj *target, Obj *link, const char *method, const char *sig, ...)
{
    Obj *t[3] = {target, link, g_sys};
    for (int i = 0; i < 3; i++) {
        va_list ap;
        va_start(ap, sig);
        vfire(env, t[i], method, sig, ap);
        va_end(ap);
    }
}

jlong set_handler(JNIEnv *env, Obj *o, jobject h)
{
    if (o->handler) (*env)->DeleteGlobalRef(env, o->handler);
    o->handler = h ? (*env)->NewGlobalRef(env, h) : NULL;
    return 1;
}

jlongArray jpair(JNIEnv *env, jlong first, jlong second)
{
    jlong r[2] = {first, second};
    jlongArray a = (*env)->NewLongArray(env, 2);
    (*env)->SetLongArrayRegion(env, a, 0, 2, r);
    return a;
}

jbyteArray jbytes(JNIEnv *env, const void *b, int n)
{
    jbyteArray a = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *)b);
    return a;
}

int nparam(Node *n, const char *dir)
{
    return nkind(n, "param") && !strcmp(nget(n, "dir", "request"), dir);
}

int hex2bin(const char *hex, unsigned char *out, int max)
{
    int n = 0;
    for (const char *p = hex; p && p[0] && p[1] && n < max; p += 2) {
        while (*p == ' ') p++;
        if (!isxdigit((unsigned char)p[0]) || !isxdigit((unsigned char)p[1])) break;
        char b[3] = {p[0], p[1], 0};
        out[n++] = (unsigned char)strtol(b, NULL, 16);
    }
    return n;
}

char *bin2hex(const unsigned char *b, int n)
{
    char *s = malloc(n * 2 + 1);
    for (int i = 0; i < n; i++) sprintf(s + 2 * i, "%02X", b[i]);
    s[n * 2] = 0;
    return s;
}

/* errors: code, description and severity of an error record */
JNIEXPORT void JNICALL JN(MCDErrorImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDErrorImp, GetCode)(JNIEnv *e, jclass c, jlong p) { return O(p)->code; }
JNIEXPORT jstring JNICALL JN(MCDErrorImp, GetCodeDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->text); }
JNIEXPORT jint JNICALL JN(MCDErrorImp, GetSeverity)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jint JNICALL JN(MCDErrorImp, GetVendorCode)(JNIEnv *e, jclass c, jlong p) { return O(p)->code; }
JNIEXPORT jstring JNICALL JN(MCDErrorImp, GetVendorCodeDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->text); }
JNIEXPORT jint JNICALL JN(MCDErrorImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }

/* the exception wrappers: each holds an exception record that points at its error */
#define EXCEPTION(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p) {} \
JNIEXPORT jlong JNICALL JN(cls, GetError)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->error); } \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
EXCEPTION(MCDExceptionImp)
EXCEPTION(MCDDatabaseExceptionImp)
EXCEPTION(MCDParameterizationExceptionImp)
EXCEPTION(MCDCommunicationExceptionImp)
EXCEPTION(MCDProgramViolationExceptionImp)
EXCEPTION(MCDShareExceptionImp)
EXCEPTION(MCDSystemExceptionImp)

/* versions: major.minor.revision in code, num and state */
JNIEXPORT void JNICALL JN(MCDVersionImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jlong JNICALL JN(MCDVersionImp, GetMajor)(JNIEnv *e, jclass c, jlong p) { return O(p)->code; }
JNIEXPORT jlong JNICALL JN(MCDVersionImp, GetMinor)(JNIEnv *e, jclass c, jlong p) { return (jlong)O(p)->num; }
JNIEXPORT jlong JNICALL JN(MCDVersionImp, GetRevision)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jint JNICALL JN(MCDVersionImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
