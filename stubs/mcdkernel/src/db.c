/*
 * Stand-in for the native MCD kernel: the database objects of a project, read from its database
 * file: vehicle informations, logical links, locations, their services and other primitives
 * (handed over with the type code that picks the wrapper), requests, responses, parameters with
 * their data types, and units.
 */
#include "kernel.h"
#include <string.h>

/* Data types: a parameter's type= names one; its code is its place in this list. */
static const char *DTYPES[] = {
    "A_ASCIISTRING", "A_BITFIELD", "A_BOOLEAN", "A_BYTEFIELD", "A_FLOAT32", "A_FLOAT64", "A_INT16",
    "A_INT32", "A_INT64", "A_INT8", "A_UINT16", "A_UINT32", "A_UINT64", "A_UINT8", "A_UNICODE2STRING",
};
#define NDTYPES (int)(sizeof DTYPES / sizeof DTYPES[0])

int dtype_code(const char *name)
{
    for (int i = 0; name && i < NDTYPES; i++)
        if (!strcmp(DTYPES[i], name)) return i;
    return -1;
}

const char *dtype_name(int code) { return code >= 0 && code < NDTYPES ? DTYPES[code] : ""; }

/* the parameters of a primitive line that go in one direction (a param without dir= is request) */
static Obj *params_of(Node *prim, const char *dir, Obj *owner)
{
    Obj *c = obj_new(0, prim, owner);
    for (int i = 0; i < prim->nkids; i++)
        if (nparam(prim->kids[i], dir))
            obj_add(c, db_obj(prim->kids[i], owner));
    return c;
}

/* the primitives of a location whose database type code is type */
static Obj *prims_of_type(Node *loc, int type, Obj *owner)
{
    Obj *c = obj_new(0, loc, owner);
    for (int i = 0; i < loc->nkids; i++) {
        Obj *o = db_obj(loc->kids[i], owner);
        if (o->type && o->type == type) obj_add(c, o);
    }
    return c;
}

/* an item handed over as {handle, database type code}, for the collections that dispatch on it */
static jlongArray ptr_type(JNIEnv *e, Obj *o) { return o ? jpair(e, P(o), o->type) : NULL; }

/* the item of a database collection by name; a name the database lacks is a database error */
static Obj *db_byname(JNIEnv *e, Obj *c, jstring n)
{
    char *name = cstr(e, n);
    Obj *o = NULL;
    for (long i = 0; !o && i < coll_count(c); i++) {
        Obj *it = coll_item(e, c, i);
        if (!strcmp(it->node->name, name ? name : "")) o = it;
    }
    if (!o) throw_mcd(e, "MCDDatabaseExceptionImp", 3, "'%s' is not in %s", name ? name : "", c->node->name);
    free(name);
    return o;
}

/* a collection with handle and context whose items are handles, or {handle, type} pairs */
#define DB_COLLECTION(cls) COLLECTION_CTX(cls) \
JNIEXPORT jlong JNICALL JN(cls, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return P(coll_item(e, O(p), i)); } \
JNIEXPORT jlong JNICALL JN(cls, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring n) { return P(db_byname(e, O(p), n)); }
#define TYPED_COLLECTION(cls) COLLECTION_CTX(cls) \
JNIEXPORT jlongArray JNICALL JN(cls, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return ptr_type(e, coll_item(e, O(p), i)); } \
JNIEXPORT jlongArray JNICALL JN(cls, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring n) { return ptr_type(e, db_byname(e, O(p), n)); }

/* project, vehicle informations, logical links */
NAMED(MCDDbProjectImp)
JNIEXPORT jlong JNICALL JN(MCDDbProjectImp, GetDbVehicleInformations)(JNIEnv *e, jclass c, jlong p) { return P(coll_new(0, O(p)->node, "vehicle", O(p))); }
COLLECTION(MCDDbVehicleInformationsImp)
NAMED(MCDDbVehicleInformationImp)
JNIEXPORT jlong JNICALL JN(MCDDbVehicleInformationImp, GetDbLogicalLinks)(JNIEnv *e, jclass c, jlong p) { return P(coll_new(0, O(p)->node, "link", O(p))); }
COLLECTION(MCDDbLogicalLinksImp)
NAMED(MCDDbLogicalLinkImp)

/* a location and its primitives: services, control primitives, jobs, or all of one type */
NAMED_CTX(MCDDbLocationImp)
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbServices)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(0, O(p)->node, "service", O(p))); }
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbDiagServices)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(0, O(p)->node, "service", O(p))); }
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbControlPrimitives)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(0, O(p)->node, "startcomm|stopcomm|varidsel", O(p))); }
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbJobs)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(0, O(p)->node, "job|flashjob", O(p))); }
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbDiagComPrimitivesByType)(JNIEnv *e, jclass c, jlong p, jlong x, jint type) { return P(prims_of_type(O(p)->node, type, O(p))); }

DB_COLLECTION(MCDDbServicesImp)
TYPED_COLLECTION(MCDDbDiagServicesImp)
TYPED_COLLECTION(MCDDbControlPrimitivesImp)
TYPED_COLLECTION(MCDDbJobsImp)

static Obj *first_of_type(JNIEnv *e, Obj *coll, int type)
{
    for (long i = 0; i < coll_count(coll); i++) {
        Obj *o = coll_item(e, coll, i);
        if (o->type == type) return o;
    }
    throw_mcd(e, "MCDParameterizationExceptionImp", 30, "no item of type %d in the collection", type);
    return NULL;
}

JNIEXPORT jlong JNICALL JN(MCDDbDiagComPrimitivesImp, GetItemByType)(JNIEnv *e, jclass c, jlong p, jlong x, jint type) { return P(first_of_type(e, O(p), type)); }
JNIEXPORT jlong JNICALL JN(MCDDbControlPrimitivesImp, GetItemByType)(JNIEnv *e, jclass c, jlong p, jlong x, jint type) { return P(first_of_type(e, O(p), type)); }

/* a primitive's request (its request parameters) and its one response (its response parameters);
 * both are named after the primitive's line */
#define DB_PRIMITIVE(cls) NAMED_CTX(cls) \
JNIEXPORT jlong JNICALL JN(cls, GetDbRequest)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(obj_new(0, O(p)->node, O(p))); } \
JNIEXPORT jlong JNICALL JN(cls, GetDbResponses)(JNIEnv *e, jclass c, jlong p, jlong x) { Obj *r = obj_new(0, O(p)->node, O(p)); obj_add(r, obj_new(0, O(p)->node, O(p))); return P(r); }
DB_PRIMITIVE(MCDDbServiceImp)
DB_PRIMITIVE(MCDDbStartCommunicationImp)
DB_PRIMITIVE(MCDDbStopCommunicationImp)
DB_PRIMITIVE(MCDDbVariantIdentificationAndSelectionImp)
DB_PRIMITIVE(MCDDbSingleEcuJobImp)
DB_PRIMITIVE(MCDDbFlashJobImp)

NAMED_CTX(MCDDbRequestImp)
JNIEXPORT jlong JNICALL JN(MCDDbRequestImp, GetDbRequestParameters)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(params_of(O(p)->node, "request", O(p))); }
DB_COLLECTION(MCDDbResponsesImp)
NAMED_CTX(MCDDbResponseImp)
JNIEXPORT jlong JNICALL JN(MCDDbResponseImp, GetDbResponseParameters)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(params_of(O(p)->node, "response", O(p))); }
DB_COLLECTION(MCDDbRequestParametersImp)
DB_COLLECTION(MCDDbResponseParametersImp)

/* a parameter: its data type, default value and unit (unit= names a unit line of the project) */
static int param_dtype(JNIEnv *e, Node *n)
{
    int t = dtype_code(nget(n, "type", ""));
    if (t < 0) throw_mcd(e, "MCDDatabaseExceptionImp", 31, "parameter %s has no known data type '%s'", n->name, nget(n, "type", ""));
    return t;
}

static Obj *param_unit(JNIEnv *e, Obj *prm)
{
    const char *name = nget(prm->node, "unit", NULL);
    Node *u = name ? nfind(nancestor(prm->node, "location"), "unit", name) : NULL;
    if (!u) u = name ? nfind(nancestor(prm->node, "project"), "unit", name) : NULL;
    if (!u) throw_mcd(e, "MCDDatabaseExceptionImp", 32, name ? "unit '%s' of parameter %s is not in the database" : "%sparameter %s has no unit", name ? name : "", prm->node->name);
    return u ? db_obj(u, prm) : NULL;
}

#define DB_PARAMETER(cls) NAMED_CTX(cls) \
JNIEXPORT jint JNICALL JN(cls, GetDataType)(JNIEnv *e, jclass c, jlong p, jlong x) { return param_dtype(e, O(p)->node); } \
JNIEXPORT jlong JNICALL JN(cls, GetDbUnit)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(param_unit(e, O(p))); } \
JNIEXPORT jstring JNICALL JN(cls, GetUnit)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, nget(O(p)->node, "unit", "")); } \
JNIEXPORT jlong JNICALL JN(cls, GetDefaultValue)(JNIEnv *e, jclass c, jlong p, jlong x) { int t = param_dtype(e, O(p)->node); return t < 0 ? 0 : P(value_new(t, nget(O(p)->node, "default", ""))); }
DB_PARAMETER(MCDDbRequestParameterImp)
DB_PARAMETER(MCDDbResponseParameterImp)

/* a unit: its names (its factor and offset belong to unit conversion) */
NAMED_CTX(MCDDbUnitImp)
JNIEXPORT jstring JNICALL JN(MCDDbUnitImp, GetDisplayName)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, nget(O(p)->node, "display", O(p)->node->name)); }
