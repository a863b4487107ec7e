/*
 * Stand-in for the native MCD kernel: single ECU jobs (Java jobs). Executing one loads the job's
 * class as the kernel does, from C through the library's own class loaders: JobClassLoader
 * (setCurrentJobClassPath, loadJar, loadClass), or EncJobClassLoader (loadJar(byte[]), loadClass)
 * for a jar handed over in bytes, and ExtendedClassLoader (retrieveClassFromJar, retrieveClass)
 * for the helper classes the database names. It then creates the job and calls its
 * execute(MCDJobApi, MCDLogicalLink, MCDSingleEcuJob) with an MCDJobApiImp; the job's progress,
 * info and final result come back through the MCDJobApiImp natives below.
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>
#include <stdarg.h>
#include <limits.h>

#define PRIM "(Lasam/d/MCDDiagComPrimitive;Lasam/d/MCDLogicalLink;"
#define STR "Ljava/lang/String;"
#define CLS "Ljava/lang/Class;"
enum { JOB_IDLE = 0, JOB_EXECUTING = 1 };   /* a removed primitive has state -1 (prim.c) */

/* Calls a Java method: static when o is NULL (on class cls), else on o; NULL once an exception is pending. */
static jobject jcall(JNIEnv *e, jobject o, const char *cls, const char *m, const char *sig, ...)
{
    if ((*e)->ExceptionCheck(e)) return NULL;
    jclass k = o ? (*e)->GetObjectClass(e, o) : (*e)->FindClass(e, cls);
    jmethodID id = !k ? NULL : o ? (*e)->GetMethodID(e, k, m, sig) : (*e)->GetStaticMethodID(e, k, m, sig);
    if (!id) return NULL;
    jobject r = NULL;
    va_list ap;
    va_start(ap, sig);
    if (!o) r = (*e)->CallStaticObjectMethodV(e, k, id, ap);
    else if (sig[strlen(sig) - 1] == 'V') (*e)->CallVoidMethodV(e, o, id, ap);
    else r = (*e)->CallObjectMethodV(e, o, id, ap);
    va_end(ap);
    return r;
}

/* Turns a pending Java exception into the kernel's exception cls; 1 if there was one. */
static int failed(JNIEnv *e, const char *cls, int code, const char *job, const char *what)
{
    jthrowable t = (*e)->ExceptionOccurred(e);
    if (!t) return 0;
    (*e)->ExceptionClear(e);
    jobject cause = jcall(e, t, NULL, "getCause", "()Ljava/lang/Throwable;");
    char *m = cstr(e, jcall(e, t, NULL, "toString", "()" STR));
    char *c = cause ? cstr(e, jcall(e, cause, NULL, "toString", "()" STR)) : NULL;
    throw_mcd(e, cls, code, "job %s: %s failed: %s%s%s", job, what, m ? m : "", c ? ", caused by " : "", c ? c : "");
    free(m);
    free(c);
    return 1;
}

/* The job's folder: path= of its line, relative to the database file's folder. malloc'd. */
static char *job_dir(Node *n)
{
    char *buf = db_path(n, nget(n, "path", ".")), *r = realpath(buf, NULL);
    if (!r) return buf;
    free(buf);
    return r;
}

/* A file's bytes as a Java byte array. */
static jbyteArray file_bytes(JNIEnv *e, const char *dir, const char *name, const char *job)
{
    char path[PATH_MAX];
    snprintf(path, sizeof path, "%s/%s", dir, name);
    FILE *f = fopen(path, "rb");
    if (!f) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 71, "job %s: cannot read jar %s", job, path);
        return NULL;
    }
    fseek(f, 0, SEEK_END);
    long n = ftell(f);
    fseek(f, 0, SEEK_SET);
    jbyte *b = malloc(n > 0 ? n : 1);
    n = (long)fread(b, 1, n, f);
    fclose(f);
    jbyteArray a = jbytes(e, b, (int)n);
    free(b);
    return a;
}

/* Loads the job's class and its helpers; sets *helpers to the ExtendedClassLoader if any. */
static jclass load_job(JNIEnv *e, Node *n, const char *dir, jobject *helpers)
{
    const char *jar = nget(n, "jar", NULL), *cls = nget(n, "class", n->name);
    jstring jdir = jstr(e, dir), jcls = jstr(e, cls);
    jobject loader;
    if (atoi(nget(n, "bytes", "0"))) {            /* handed over in bytes: a plain jar, nothing to decrypt */
        jbyteArray b = jar ? file_bytes(e, dir, jar, n->name) : NULL;
        if (!b) {
            if (!(*e)->ExceptionCheck(e)) throw_mcd(e, "MCDDatabaseExceptionImp", 72, "job %s handed over in bytes names no jar", n->name);
            return NULL;
        }
        loader = jcall(e, NULL, "asam/d/imp/EncJobClassLoader", "Instance", "()Lasam/d/imp/EncJobClassLoader;");
        jcall(e, loader, NULL, "setCurrentJobClassPath", "(" STR ")V", jdir);
        jcall(e, loader, NULL, "loadJar", "([B)V", b);
    } else {
        loader = jcall(e, NULL, "asam/d/imp/JobClassLoader", "Instance", "()Lasam/d/imp/JobClassLoader;");
        jcall(e, loader, NULL, "setCurrentJobClassPath", "(" STR ")V", jdir);
        if (jar) jcall(e, loader, NULL, "loadJar", "(" STR ")V", jstr(e, jar));
    }
    jclass k = jcall(e, loader, NULL, "loadClass", "(" STR ")" CLS, jcls);
    if (failed(e, "MCDDatabaseExceptionImp", 73, n->name, "loading its class")) return NULL;
    /* helpers=a.B.class,c.D.class: class files of the job folder, or of helperjar= */
    const char *hl = nget(n, "helpers", NULL), *hjar = nget(n, "helperjar", NULL);
    *helpers = hl ? jcall(e, NULL, "asam/d/imp/ExtendedClassLoader", "Instance", "()Lasam/d/imp/ExtendedClassLoader;") : NULL;
    for (const char *h = hl; h && *h; h += strcspn(h, ",") + (h[strcspn(h, ",")] == ',')) {
        char name[256];
        snprintf(name, sizeof name, "%.*s", (int)strcspn(h, ","), h);
        jobject c = hjar ? jcall(e, *helpers, NULL, "retrieveClassFromJar", "(" STR STR STR ")" CLS, jdir, jstr(e, hjar), jstr(e, name))
                         : jcall(e, *helpers, NULL, "retrieveClass", "(" STR STR ")" CLS, jdir, jstr(e, name));
        if (failed(e, "MCDDatabaseExceptionImp", 74, n->name, "loading its helper classes")) return NULL;
        if (!c) {
            throw_mcd(e, "MCDDatabaseExceptionImp", 75, "job %s: helper class %s could not be defined", n->name, name);
            return NULL;
        }
    }
    return k;
}

/* Runs the job: its helpers (if any) are the thread's context class loader while it runs. */
static Obj *run_job(JNIEnv *e, Obj *prim)
{
    Node *n = prim->node;
    if (prim->state < 0 || prim->owner->state < LINK_ONLINE) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 70, prim->state < 0 ? "job %s was removed from its logical link"
                  : "job %s: the logical link is not online", n->name);
        return NULL;
    }
    char *dir = job_dir(n);
    jobject helpers = NULL;
    jclass k = load_job(e, n, dir, &helpers);
    free(dir);
    if (!k) return NULL;
    jmethodID ctor = (*e)->GetMethodID(e, k, "<init>", "()V");
    jmethodID run = ctor ? (*e)->GetMethodID(e, k, "execute", "(Lasam/d/MCDJobApi;Lasam/d/MCDLogicalLink;Lasam/d/MCDSingleEcuJob;)V") : NULL;
    jobject job = run ? (*e)->NewObject(e, k, ctor) : NULL;
    if (failed(e, "MCDDatabaseExceptionImp", 76, n->name, "creating the job")) return NULL;
    jobject thread = jcall(e, NULL, "java/lang/Thread", "currentThread", "()Ljava/lang/Thread;");
    jobject ctx = jcall(e, thread, NULL, "getContextClassLoader", "()Ljava/lang/ClassLoader;");
    jcall(e, thread, NULL, "setContextClassLoader", "(Ljava/lang/ClassLoader;)V",
          helpers ? helpers : jcall(e, k, NULL, "getClassLoader", "()Ljava/lang/ClassLoader;"));
    Obj *api = obj_new(0, n, prim);
    prim->error = NULL;
    prim->state = JOB_EXECUTING;
    (*e)->CallVoidMethod(e, job, run, wrap(e, "MCDJobApiImp", api), wrap(e, "MCDLogicalLinkImp", prim->owner),
                         wrap(e, "MCDSingleEcuJobImp", prim));
    prim->state = JOB_IDLE;
    jthrowable t = (*e)->ExceptionOccurred(e);
    (*e)->ExceptionClear(e);
    jcall(e, thread, NULL, "setContextClassLoader", "(Ljava/lang/ClassLoader;)V", ctx);
    if (t && (*e)->IsInstanceOf(e, t, (*e)->FindClass(e, "asam/d/MCDException"))) {
        (*e)->Throw(e, t);           /* an exception the job made with createException: the tester gets it */
        return NULL;
    }
    if (t) {
        (*e)->Throw(e, t);
        failed(e, "MCDSystemExceptionImp", 77, n->name, "running");
        return NULL;
    }
    if (!prim->error)
        throw_mcd(e, "MCDProgramViolationExceptionImp", 78, "job %s ended without sending its final result", n->name);
    return prim->error;
}

/* the single ECU job: a primitive of the link (prim.c creates it) whose node is its job line;
 * text: its job info, num: its progress, error: its final result once the job sent it */
JNIEXPORT void JNICALL JN(MCDSingleEcuJobImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDSingleEcuJobImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, AddToSharedManager)(JNIEnv *e, jclass c, jlong p) { return p; }
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, ExecuteSync)(JNIEnv *e, jclass c, jlong p) { return P(run_job(e, O(p))); }
/* its request: as a service's (service.c), its parameters are the job line's dir=request params */
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, GetRequest)(JNIEnv *e, jclass c, jlong p) { return P(obj_new(3210, O(p)->node, O(p))); }
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, GetParent)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->owner); }
JNIEXPORT jint JNICALL JN(MCDSingleEcuJobImp, GetState)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jstring JNICALL JN(MCDSingleEcuJobImp, GetJobInfo)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->text); }
JNIEXPORT jshort JNICALL JN(MCDSingleEcuJobImp, GetProgress)(JNIEnv *e, jclass c, jlong p) { return (jshort)O(p)->num; }
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, ReleaseResult)(JNIEnv *e, jclass c, jlong p, jlong r) { return 0; }
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, GetUniqueRuntimeID)(JNIEnv *e, jclass c, jlong p) { return p; }

JNIEXPORT jlongArray JNICALL JN(MCDSingleEcuJobImp, GetDbObject)(JNIEnv *e, jclass c, jlong p)
{
    Obj *db = db_obj(O(p)->node, O(p)->owner);
    return jpair(e, P(db), P(db->owner));
}

EVENT_HANDLER(MCDSingleEcuJobImp)

/* A result for the job to fill: one response of its job line, with its response parameters
 * (dir=response), each holding an empty value of its data type. */
JNIEXPORT jlong JNICALL JN(MCDSingleEcuJobImp, CreateResult)(JNIEnv *e, jclass c, jlong p, jint type, jint id,
                                                             jstring data, jint len, jstring name, jint vtype)
{
    Obj *r = result_new(O(p)), *resp = response_add(r, O(p)->node);
    for (int i = 0; i < O(p)->node->nkids; i++) {
        Node *k = O(p)->node->kids[i];
        if (nparam(k, "response"))
            param_add(resp, k, k->name, value_new(dtype_code(nget(k, "type", "")), ""));
    }
    return P(r);
}

/* Tells the job's handler, its link's and the system's of the job's progress or info. */
#define JOB_EVENT(e, job, method, sig, v) \
    fire_all(e, job, job->owner, method, sig, wrap(e, "MCDSingleEcuJobImp", job), wrap(e, "MCDLogicalLinkImp", job->owner), v)

/* the job api: what a running job calls; its owner is the job primitive that runs */
JNIEXPORT void JNICALL JN(MCDJobApiImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDJobApiImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jlong JNICALL JN(MCDJobApiImp, AddToSharedManager)(JNIEnv *e, jclass c, jlong p) { return p; }
JNIEXPORT jint JNICALL JN(MCDJobApiImp, GetClampState)(JNIEnv *e, jclass c, jlong p, jstring name) { return 0; }
JNIEXPORT jlong JNICALL JN(MCDJobApiImp, CreateValue)(JNIEnv *e, jclass c, jlong p, jint type) { return P(value_new(type, "")); }
JNIEXPORT jlong JNICALL JN(MCDJobApiImp, ReleaseError)(JNIEnv *e, jclass c, jlong p, jlong x) { return 0; }
JNIEXPORT jlong JNICALL JN(MCDJobApiImp, ReleaseException)(JNIEnv *e, jclass c, jlong p, jlong x) { return 0; }
JNIEXPORT jlong JNICALL JN(MCDJobApiImp, ReleaseValue)(JNIEnv *e, jclass c, jlong p, jlong x) { return 0; }

JNIEXPORT jlong JNICALL JN(MCDJobApiImp, CreateError)(JNIEnv *e, jclass c, jlong p, jint code, jstring text, jint ti, jstring param, jint origin)
{
    char *s = cstr(e, text);
    Obj *err = err_new(code, 2, s ? s : "");
    free(s);
    return P(err);
}

/* An exception record of the wrapper's type code around a new error, for the job to throw. */
JNIEXPORT jlong JNICALL JN(MCDJobApiImp, CreateException)(JNIEnv *e, jclass c, jlong p, jint type, jint code, jstring text, jint ti, jstring param, jint origin)
{
    Obj *ex = obj_new(type, NULL, NULL);
    ex->error = (Obj *)(intptr_t)JN(MCDJobApiImp, CreateError)(e, c, p, code, text, ti, param, origin);
    return P(ex);
}

JNIEXPORT jlong JNICALL JN(MCDJobApiImp, SendFinalResult)(JNIEnv *e, jclass c, jlong p, jlong r)
{
    if (!r) throw_mcd(e, "MCDParameterizationExceptionImp", 79, "the final result of a job must not be null");
    else O(p)->owner->error = O(r);
    return 0;
}

JNIEXPORT jlong JNICALL JN(MCDJobApiImp, SetProgress)(JNIEnv *e, jclass c, jlong p, jlong link, jlong prim, jshort progress)
{
    Obj *job = O(p)->owner;
    job->num = progress;
    JOB_EVENT(e, job, "onPrimitiveProgressInfo", PRIM "S)V", (jint)progress);
    return 0;
}

JNIEXPORT jlong JNICALL JN(MCDJobApiImp, SetJobInfo)(JNIEnv *e, jclass c, jlong p, jlong link, jlong prim, jstring info)
{
    Obj *job = O(p)->owner;
    free(job->text);
    job->text = cstr(e, info);
    JOB_EVENT(e, job, "onPrimitiveJobInfo", PRIM STR ")V", info);
    return 0;
}

JNIEXPORT jint JNICALL JN(MCDJobApiImp, SetJobInfoAsUnicodeString)(JNIEnv *e, jclass c, jlong p, jlong link, jlong prim, jstring info)
{
    return (jint)JN(MCDJobApiImp, SetJobInfo)(e, c, p, link, prim, info);
}
