/*
 * Stand-in for the native MCD kernel: the system object (start from the configuration directory,
 * version, state, event handler, removal), the kernel authorization, which always refuses, and
 * the project descriptions of the database.
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>

#define DB_FILE "mcdkernel.db"

JNIEXPORT jlong JNICALL JN(MCDSystemImp, New)(JNIEnv *e, jclass c, jstring config, jstring home)
{
    char *dir = cstr(e, config), path[1024], err[1200];
    snprintf(path, sizeof path, "%s/%s", dir ? dir : ".", DB_FILE);
    free(dir);
    Node *root = db_load(path, err, sizeof err);
    if (!root) {
        throw_mcd(e, "MCDSystemExceptionImp", 1, "%s", err);
        return 0;
    }
    g_sys = obj_new(0, root, NULL);
    g_sys->state = SYS_INITIALIZED;
    return P(g_sys);
}

JNIEXPORT void JNICALL JN(MCDSystemImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}

JNIEXPORT void JNICALL JN(MCDSystemImp, RemoveInstance)(JNIEnv *e, jclass c, jlong p)
{
    set_handler(e, O(p), NULL);
    O(p)->state = 0;
    if (g_sys == O(p)) g_sys = NULL;
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, GetVersion)(JNIEnv *e, jclass c, jlong p)
{
    Obj *v = obj_new(0, NULL, O(p));
    v->code = 1;        /* the stand-in's own version, 1.0.0 */
    return P(v);
}

JNIEXPORT jint JNICALL JN(MCDSystemImp, GetState)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jint JNICALL JN(MCDSystemImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDSystemImp, GetShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, "MCDSystem"); }
JNIEXPORT jstring JNICALL JN(MCDSystemImp, GetLongName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, "MCD kernel stand-in"); }
JNIEXPORT jstring JNICALL JN(MCDSystemImp, GetDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, ""); }
/* the kernel is started from Java in any case: nothing to note */
JNIEXPORT void JNICALL JN(MCDSystemImp, SetStartedFromJava)(JNIEnv *e, jclass c) {}

EVENT_HANDLER(MCDSystemImp)

/* Kernel authorization is a licence check: a seed is given, any MAC is taken, none authorizes. */
JNIEXPORT jbyteArray JNICALL JN(MCDSystemImp, GetSeedForMacExtNSF)(JNIEnv *e, jclass c, jstring mac, jstring cfg)
{
    unsigned char seed[16];
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(seed, 1, sizeof seed, f) != sizeof seed) memset(seed, 0x5A, sizeof seed);
    if (f) fclose(f);
    return jbytes(e, seed, sizeof seed);
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, SendMacNSF)(JNIEnv *e, jclass c, jbyteArray mac) { return 0; }
JNIEXPORT jboolean JNICALL JN(MCDSystemImp, IsAuthorized)(JNIEnv *e, jclass c) { return JNI_FALSE; }

/* the project descriptions: the database's project lines */
JNIEXPORT jlong JNICALL JN(MCDSystemImp, GetDbProjectDescriptions)(JNIEnv *e, jclass c, jlong p)
{
    return P(coll_new(0, O(p)->node, "project", O(p)));
}

COLLECTION(MCDDbProjectDescriptionsImp)
NAMED(MCDDbProjectDescriptionImp)
JNIEXPORT jstring JNICALL JN(MCDDbProjectDescriptionImp, GetDescriptionID)(JNIEnv *e, jclass c, jlong p) { return jstr(e, ""); }
JNIEXPORT jstring JNICALL JN(MCDDbProjectDescriptionImp, GetLongNameID)(JNIEnv *e, jclass c, jlong p) { return jstr(e, ""); }
JNIEXPORT jstring JNICALL JN(MCDDbProjectDescriptionImp, GetUniqueObjectIdentifier)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->node->name); }
