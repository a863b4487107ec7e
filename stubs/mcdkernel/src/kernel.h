/*
 * Stand-in for the native MCD kernel: not the kernel itself. It serves the JNI natives of the
 * asam.d.imp wrappers that the library's jobs call, over a plain text database (see
 * sample/mcdkernel.db) and a simulated ECU for each logical link. No ODX, no protocol stack, no
 * timing, no real VCI.
 */
#ifndef MCDKERNEL_H
#define MCDKERNEL_H

#include <jni.h>
#include <stdint.h>

/* One line of the database file: KIND NAME key=value ... , nested under its parent kind. */
typedef struct Node {
    char kind[24];
    char name[128];
    int nkv;
    char *keys[24];
    char *vals[24];
    struct Node *parent;
    struct Node **kids;
    int nkids;
    int line;
} Node;

/* Data stored in a simulated ECU under an identifier. */
typedef struct Entry {
    char id[64];
    unsigned char *data;
    int len;
    struct Entry *next;
} Entry;

/* Every handle that a wrapper holds points to one of these. Fields are used as each kind needs. */
typedef struct Obj {
    int type;               /* the MCD object type code that getObjectType reports */
    Node *node;             /* database node; for a database collection: the node it lists */
    const char *kinds;      /* for a database collection: the kinds of child listed, "a|b" */
    struct Obj *owner;      /* the object this one belongs to (system, link, primitive, ...) */
    struct Obj **items;     /* runtime collection items, or values of a request */
    int nitems;
    int state;
    jobject handler;        /* global reference to the event handler set on it */
    char *text;             /* a string payload (value, error description, ...) */
    unsigned char *bytes;   /* a byte payload */
    int nbytes;
    double num;
    int code;               /* error code, data type, ... */
    Node *sel;              /* selected database node (project, vehicle, variant, ...) */
    Entry *store;           /* simulated ECU memory of a logical link */
    struct Obj *error;      /* error of a result */
    Node *res;              /* a logical link: the interface resource it was created on (iface.c) */
    Node *ugroup;           /* a logical link: the unit group set on it (units.c) */
    struct Obj *records;    /* a logical link: its configuration records (flash.c) */
    struct Obj *variant;    /* a logical link: its matched variant pattern (node: the variant line,
                               owner: the primitive that identified it) (service.c) */
} Obj;

#define O(p) ((Obj *)(intptr_t)(p))
#define P(o) ((jlong)(intptr_t)(o))
#define JN(cls, m) Java_asam_d_imp_##cls##_asam##cls##m

extern Obj *g_sys;          /* the running system */

/* the states of the system and of a logical link, as getState reports them */
enum { SYS_INITIALIZED = 1, SYS_PROJECT_SELECTED = 2, SYS_VEHICLE_SELECTED = 3 };
enum { LINK_CREATED = 1, LINK_OFFLINE = 2, LINK_ONLINE = 3, LINK_COMMUNICATION = 4 };

/* database */
Node *db_load(const char *path, char *err, int errlen);
const char *nget(Node *n, const char *key, const char *def);
int nkind(Node *n, const char *kinds);
Node *nchild(Node *n, const char *kinds, const char *name);
int ncount(Node *n, const char *kinds);
Node *nindex(Node *n, const char *kinds, long index);
Node *nancestor(Node *n, const char *kind);
Node *nfind(Node *root, const char *kinds, const char *name);
char *db_path(Node *n, const char *file);

/* objects */
Obj *obj_new(int type, Node *node, Obj *owner);
Obj *coll_new(int type, Node *node, const char *kinds, Obj *owner);
void obj_add(Obj *list, Obj *item);
Obj *err_new(int code, int severity, const char *desc);

/* JNI helpers */
jstring jstr(JNIEnv *env, const char *s);
char *cstr(JNIEnv *env, jstring s);   /* malloc'd copy, NULL for null */
jobjectArray jnames(JNIEnv *env, Obj *coll);
void throw_mcd(JNIEnv *env, const char *cls, int code, const char *fmt, ...);
jobject wrap(JNIEnv *env, const char *cls, Obj *o);            /* new cls(long ptr) */
jobject wrap2(JNIEnv *env, const char *cls, Obj *o);           /* new cls(long ptr, long ctx) */
void fire(JNIEnv *env, Obj *target, const char *method, const char *sig, ...);
/* the same event on target, on link and on the system, each that has a handler */
void fire_all(JNIEnv *env, Obj *target, Obj *link, const char *method, const char *sig, ...);
jlong set_handler(JNIEnv *env, Obj *o, jobject handler);   /* NULL releases; returns the id 1 */
jlongArray jpair(JNIEnv *env, jlong first, jlong second);
jbyteArray jbytes(JNIEnv *env, const void *b, int n);
int nparam(Node *n, const char *dir);     /* a param line of direction dir (none given: request) */

/* the simulated ECU of a link (prim.c): data under an identifier, set anew or appended to */
Entry *ecu_entry(Obj *link, const char *id, int create);
void ecu_store(Obj *link, const char *id, const unsigned char *b, int n, int append);
Obj *request_params(Obj *prim);           /* service.c: a primitive's request parameters */

/* the collection: count, names and items of a database or runtime collection */
long coll_count(Obj *c);
Obj *coll_item(JNIEnv *env, Obj *c, long index);
Obj *coll_byname(JNIEnv *env, Obj *c, const char *name);
Obj *db_obj(Node *n, Obj *owner);     /* the database object of a node, its type by kind */

/* results (prim.c): a result (owner: the primitive) holds responses in items, a response
 * (node: its database line) holds parameters in items, a parameter (node, text: its name) holds
 * its value in error; a value keeps its data type in code and its text in text. */
Obj *result_new(Obj *prim);
Obj *response_add(Obj *result, Node *n);
Obj *param_add(Obj *response, Node *n, const char *name, Obj *value);
Obj *value_new(int dtype, const char *text);
int dtype_code(const char *name);  /* db.c: a data type's code (see mcdkernel.db), -1 unknown */
const char *dtype_name(int code);
void link_event(JNIEnv *env, Obj *link, const char *method);   /* project.c */

/* Called with each PDU that a primitive sent and received on a link, when set (monitoring). */
extern void (*g_pdu_hook)(JNIEnv *env, Obj *link, const unsigned char *req, int reqlen,
                          const unsigned char *resp, int resplen);

/* hex text <-> bytes */
int hex2bin(const char *hex, unsigned char *out, int max);
char *bin2hex(const unsigned char *b, int n);

/* Names a collection's natives; handle only, or handle and context. */
#define COLLECTION(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p) {} \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; } \
JNIEXPORT jlong JNICALL JN(cls, GetCount)(JNIEnv *e, jclass c, jlong p) { return coll_count(O(p)); } \
JNIEXPORT jobjectArray JNICALL JN(cls, GetNames)(JNIEnv *e, jclass c, jlong p) { return jnames(e, O(p)); } \
JNIEXPORT jlong JNICALL JN(cls, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong i) { return P(coll_item(e, O(p), i)); } \
JNIEXPORT jlong JNICALL JN(cls, GetItemByName)(JNIEnv *e, jclass c, jlong p, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }

#define COLLECTION_CTX(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p, jlong x) {} \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->type; } \
JNIEXPORT jlong JNICALL JN(cls, GetCount)(JNIEnv *e, jclass c, jlong p, jlong x) { return coll_count(O(p)); } \
JNIEXPORT jobjectArray JNICALL JN(cls, GetNames)(JNIEnv *e, jclass c, jlong p, jlong x) { return jnames(e, O(p)); }

/* Names the natives that set and release an object's event handler. */
#define EVENT_HANDLER(cls) \
JNIEXPORT jlong JNICALL JN(cls, SetEventHandler)(JNIEnv *e, jclass c, jlong p, jobject h) { return set_handler(e, O(p), h); } \
JNIEXPORT jlong JNICALL JN(cls, ReleaseEventHandler)(JNIEnv *e, jclass c, jlong p, jlong id) { set_handler(e, O(p), NULL); return 0; }

/* Names a database object's natives: finalize, type, short and long name, description. */
#define NAMED(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p) {} \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; } \
JNIEXPORT jstring JNICALL JN(cls, GetShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->node->name); } \
JNIEXPORT jstring JNICALL JN(cls, GetLongName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "long", O(p)->node->name)); } \
JNIEXPORT jstring JNICALL JN(cls, GetDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "desc", "")); }

#define NAMED_CTX(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p, jlong x) {} \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->type; } \
JNIEXPORT jstring JNICALL JN(cls, GetShortName)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, O(p)->node->name); } \
JNIEXPORT jstring JNICALL JN(cls, GetLongName)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, nget(O(p)->node, "long", O(p)->node->name)); } \
JNIEXPORT jstring JNICALL JN(cls, GetDescription)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, nget(O(p)->node, "desc", "")); }

#include <stdlib.h>
#endif
