/*
 * Stand-in for the native MCD kernel: the diagnostic communication primitives of a logical link
 * (created from the services, jobs and other primitives of the link's location) and the records
 * of their results.
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>

#define PRIMITIVE_KINDS "service|startcomm|stopcomm|varidsel|job|flashjob"

/* the runtime type code of a primitive created from a database line of this kind */
static int runtime_type(Node *n)
{
    static const struct { const char *kind; int type; } T[] = {
        {"service", 1198}, {"startcomm", 1201}, {"stopcomm", 1202},
        {"varidsel", 1206}, {"job", 1200}, {"flashjob", 1197},
    };
    for (unsigned i = 0; i < sizeof T / sizeof T[0]; i++)
        if (!strcmp(n->kind, T[i].kind)) return T[i].type;
    return 0;
}

/* the link's database object and its location */
JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, GetDbObject)(JNIEnv *e, jclass c, jlong p) { return P(obj_new(0, O(p)->node, O(p))); }

JNIEXPORT jlongArray JNICALL JN(MCDDbLogicalLinkImp, GetDbLocation)(JNIEnv *e, jclass c, jlong p)
{
    Node *loc = nfind(nancestor(O(p)->node, "project"), "location", nget(O(p)->node, "location", ""));
    if (!loc) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 20, "location of logical link %s is not in the database", O(p)->node->name);
        return NULL;
    }
    return jpair(e, P(obj_new(0, loc, O(p)->owner)), P(O(p)->owner));
}

JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbDiagComPrimitives)(JNIEnv *e, jclass c, jlong p, jlong x)
{
    return P(coll_new(0, O(p)->node, PRIMITIVE_KINDS, O(p)->owner));
}

/* the location's primitives: each item is handed over as {handle, database type code} */
static jlongArray pair(JNIEnv *e, Obj *o)
{
    return o ? jpair(e, P(o), o->type) : NULL;
}

COLLECTION_CTX(MCDDbDiagComPrimitivesImp)
JNIEXPORT jlongArray JNICALL JN(MCDDbDiagComPrimitivesImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return pair(e, coll_item(e, O(p), i)); }

JNIEXPORT jlongArray JNICALL JN(MCDDbDiagComPrimitivesImp, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring name)
{
    char *s = cstr(e, name);
    Obj *o = coll_byname(e, O(p), s);
    free(s);
    return pair(e, o);
}

/* creation and removal of a link's primitives */
static jlong create_primitive(JNIEnv *e, Obj *link, Node *n, const char *name)
{
    if (!n || !nkind(n, PRIMITIVE_KINDS)) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 21, "no diagnostic primitive '%s' at the link's location", name);
        return 0;
    }
    Obj *prim = obj_new(runtime_type(n), n, link);
    return P(prim);
}

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, CreateDiagComPrimitiveByName)(JNIEnv *e, jclass c, jlong p, jstring name)
{
    char *s = cstr(e, name);
    jlong r = create_primitive(e, O(p), nchild(O(p)->sel, PRIMITIVE_KINDS, s), s ? s : "");
    free(s);
    return r;
}

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, CreateDiagComPrimitiveByDbObject)(JNIEnv *e, jclass c, jlong p, jlong db, jint type)
{
    return create_primitive(e, O(p), db ? O(db)->node : NULL, db ? O(db)->node->name : "");
}

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, RemoveDiagComPrimitive)(JNIEnv *e, jclass c, jlong p, jlong prim, jint type)
{
    if (!prim || O(prim)->owner != O(p) || O(prim)->state < 0)
        throw_mcd(e, "MCDProgramViolationExceptionImp", 22, "the primitive does not belong to this logical link");
    else O(prim)->state = -1;    /* removed: it runs no more (service.c) */
    return 0;
}

/* result records: a result holds responses, a response holds parameters, each with a value */
Obj *result_new(Obj *prim)
{
    return obj_new(1058, prim->node, prim);
}

Obj *response_add(Obj *result, Node *n)
{
    Obj *r = obj_new(1054, n, result);
    obj_add(result, r);
    return r;
}

Obj *value_new(int dtype, const char *text)
{
    Obj *v = obj_new(1064, NULL, NULL);
    v->code = dtype;
    v->text = strdup(text ? text : "");
    return v;
}

Obj *param_add(Obj *response, Node *n, const char *name, Obj *value)
{
    Obj *pr = obj_new(1055, n, response);
    pr->text = strdup(name);
    pr->error = value;   /* the parameter's value */
    obj_add(response, pr);
    return pr;
}

Entry *ecu_entry(Obj *link, const char *id, int create)
{
    for (Entry *en = link->store; en; en = en->next)
        if (!strcmp(en->id, id)) return en;
    if (!create) return NULL;
    Entry *en = calloc(1, sizeof *en);
    snprintf(en->id, sizeof en->id, "%s", id);
    en->next = link->store;
    link->store = en;
    return en;
}

void ecu_store(Obj *link, const char *id, const unsigned char *b, int n, int append)
{
    Entry *en = ecu_entry(link, id, 1);
    if (!append) en->len = 0;
    en->data = realloc(en->data, en->len + n + 1);
    memcpy(en->data + en->len, b, n);
    en->len += n;
}
