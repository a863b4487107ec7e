/*
 * Stand-in for the native MCD kernel: running a link's services, start and stop communication
 * and variant identification on the link's simulated ECU, with their requests, results and
 * values. A write service stores its request data under its data identifier (id=), a read service
 * answers what is stored, and an identifier the ECU does not hold gives a negative response,
 * which reaches the tester as an error result. The variant identification and selection reads
 * the ECU's variant identifier and selects the location's variant whose ident= matches it.
 * PDUs: read 22 ID, write 2E ID DATA, start and stop communication 10 03 and 10 01; a positive
 * response has the first byte + 0x40, a negative one is 7F SID 31 (request out of range).
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>

enum { EXEC_ALL_POSITIVE = 1, EXEC_FAILED = 2 };      /* a result state's execution state */
#define NRC_OUT_OF_RANGE 0x31
#define PRIM_RS "(Lasam/d/MCDDiagComPrimitive;Lasam/d/MCDLogicalLink;Lasam/d/MCDResultState;)V"

/* ---- values: data type (code) and text; encoded as bytes for the ECU ---- */

/* bytes of a fixed-size data type, 0 for strings and fields */
static int dsize(const char *t)
{
    const char *d = strpbrk(t, "0123456789");
    if (!strcmp(t, "A_BOOLEAN")) return 1;
    return d && strncmp(t, "A_UNICODE", 9) ? atoi(d) / 8 : 0;
}

static int isfield(const char *t) { return !strcmp(t, "A_BYTEFIELD") || !strcmp(t, "A_BITFIELD"); }

static unsigned long long num(const char *s)
{
    if (!strcmp(s, "true")) return 1;
    if (strchr(s, '.') || strchr(s, 'e')) return (long long)strtod(s, NULL);
    return strtoull(s, NULL, strncmp(s, "0x", 2) ? 10 : 16);
}

/* A value's bytes: a field's hex, a string's characters, a number big-endian. */
static int encode(Obj *v, unsigned char *out, int max)
{
    const char *t = dtype_name(v->code), *s = v->text;
    int n = dsize(t);
    if (isfield(t)) return hex2bin(s, out, max);
    if (!n) { n = (int)strlen(s) < max ? (int)strlen(s) : max; memcpy(out, s, n); return n; }
    if (n > max) return 0;
    unsigned long long u = num(s);
    if (!strcmp(t, "A_FLOAT32")) { float f = strtof(s, NULL); unsigned int w; memcpy(&w, &f, 4); u = w; }
    if (!strcmp(t, "A_FLOAT64")) { double d = strtod(s, NULL); memcpy(&u, &d, 8); }
    for (int i = 0; i < n; i++) out[i] = (unsigned char)(u >> (8 * (n - 1 - i)));
    return n;
}

/* The text of n bytes read as a value of data type dtype (malloc'd). */
static char *decode(int dtype, const unsigned char *b, int n)
{
    const char *t = dtype_name(dtype);
    char buf[64];
    if (isfield(t)) return bin2hex(b, n);
    if (!dsize(t) || n < dsize(t)) { char *s = malloc(n + 1); memcpy(s, b, n); s[n] = 0; return s; }
    unsigned long long u = 0;
    for (int i = 0; i < n; i++) u = u << 8 | b[i];
    if (!strcmp(t, "A_FLOAT32")) { unsigned int w = (unsigned int)u; float f; memcpy(&f, &w, 4); snprintf(buf, sizeof buf, "%.7g", f); }
    else if (!strcmp(t, "A_FLOAT64")) { double d; memcpy(&d, &u, 8); snprintf(buf, sizeof buf, "%.15g", d); }
    else if (!strcmp(t, "A_BOOLEAN")) snprintf(buf, sizeof buf, "%s", u ? "true" : "false");
    else if (!strncmp(t, "A_UINT", 6)) snprintf(buf, sizeof buf, "%llu", u);
    else snprintf(buf, sizeof buf, "%lld", n < 8 ? (long long)(u << (64 - 8 * n)) >> (64 - 8 * n) : (long long)u);
    return strdup(buf);
}

/* Sets a value's text; a number type takes only a number. */
static void set_text(JNIEnv *e, Obj *v, const char *s)
{
    const char *t = dtype_name(v->code);
    char *end = NULL;
    if (!s) s = "";
    if (dsize(t) && strcmp(t, "A_BOOLEAN") && (strtod(s, &end), !*s || *end)) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 50, "'%s' is not a value of data type %s", s, t);
        return;
    }
    free(v->text);
    v->text = strdup(s);
}

static void set_bytes(JNIEnv *e, Obj *v, jbyteArray a)
{
    int n = a ? (*e)->GetArrayLength(e, a) : 0;
    unsigned char *b = malloc(n + 1);
    if (n) (*e)->GetByteArrayRegion(e, a, 0, n, (jbyte *)b);
    free(v->text);
    v->text = decode(v->code, b, n);
    free(b);
}

JNIEXPORT void JNICALL JN(MCDValueImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jlong JNICALL JN(MCDValueImp, AddToSharedManager)(JNIEnv *e, jclass c, jlong p) { return p; }
JNIEXPORT jint JNICALL JN(MCDValueImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jint JNICALL JN(MCDValueImp, GetDataType)(JNIEnv *e, jclass c, jlong p) { return O(p)->code; }
JNIEXPORT jlong JNICALL JN(MCDValueImp, Clear)(JNIEnv *e, jclass c, jlong p) { free(O(p)->text); O(p)->text = strdup(""); return 0; }
JNIEXPORT jboolean JNICALL JN(MCDValueImp, Equals)(JNIEnv *e, jclass c, jlong p, jlong q) { return q && O(p)->code == O(q)->code && !strcmp(O(p)->text, O(q)->text); }
JNIEXPORT jint JNICALL JN(MCDValueImp, GetLength)(JNIEnv *e, jclass c, jlong p) { unsigned char b[4096]; return encode(O(p), b, sizeof b); }
JNIEXPORT jbyteArray JNICALL JN(MCDValueImp, GetBytefield)(JNIEnv *e, jclass c, jlong p) { unsigned char b[4096]; return jbytes(e, b, encode(O(p), b, sizeof b)); }
JNIEXPORT jbyteArray JNICALL JN(MCDValueImp, GetBitfield)(JNIEnv *e, jclass c, jlong p) { unsigned char b[4096]; return jbytes(e, b, encode(O(p), b, sizeof b)); }
JNIEXPORT jlong JNICALL JN(MCDValueImp, SetBytefield)(JNIEnv *e, jclass c, jlong p, jbyteArray a) { set_bytes(e, O(p), a); return 0; }
JNIEXPORT jlong JNICALL JN(MCDValueImp, SetBitfield)(JNIEnv *e, jclass c, jlong p, jbyteArray a) { set_bytes(e, O(p), a); return 0; }

#define STRING(get, set) \
JNIEXPORT jstring JNICALL JN(MCDValueImp, get)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->text); } \
JNIEXPORT jlong JNICALL JN(MCDValueImp, set)(JNIEnv *e, jclass c, jlong p, jstring s) { char *t = cstr(e, s); set_text(e, O(p), t); free(t); return 0; }
STRING(GetValueAsString, SetValueAsString)
STRING(GetAsciistring, SetAsciistring)
STRING(GetUnicode2string, SetUnicode2string)

/* a typed getter and setter: the value's text read as, or written from, a number */
#define TYPED(name, jt, fmt, ct, conv) \
JNIEXPORT jt JNICALL JN(MCDValueImp, Get##name)(JNIEnv *e, jclass c, jlong p) { return (jt)conv(O(p)->text); } \
JNIEXPORT jlong JNICALL JN(MCDValueImp, Set##name)(JNIEnv *e, jclass c, jlong p, jt v) { char b[64]; snprintf(b, sizeof b, fmt, (ct)v); set_text(e, O(p), b); return 0; }
TYPED(Int8, jbyte, "%d", int, num)
TYPED(Int16, jshort, "%d", int, num)
TYPED(Int32, jint, "%d", int, num)
TYPED(Int64, jlong, "%lld", long long, num)
TYPED(Uint8, jshort, "%d", int, num)
TYPED(Uint16, jint, "%d", int, num)
TYPED(Uint32, jlong, "%lld", long long, num)
TYPED(Float32, jfloat, "%.7g", double, atof)
TYPED(Float64, jdouble, "%.15g", double, atof)

JNIEXPORT jboolean JNICALL JN(MCDValueImp, GetBoolean)(JNIEnv *e, jclass c, jlong p) { return num(O(p)->text) != 0; }
JNIEXPORT jlong JNICALL JN(MCDValueImp, SetBoolean)(JNIEnv *e, jclass c, jlong p, jboolean b) { set_text(e, O(p), b ? "true" : "false"); return 0; }

JNIEXPORT jobject JNICALL JN(MCDValueImp, GetUint64)(JNIEnv *e, jclass c, jlong p)
{
    char b[32];
    snprintf(b, sizeof b, "%llu", num(O(p)->text));
    jclass k = (*e)->FindClass(e, "java/math/BigInteger");
    return (*e)->NewObject(e, k, (*e)->GetMethodID(e, k, "<init>", "(Ljava/lang/String;)V"), jstr(e, b));
}

JNIEXPORT jlong JNICALL JN(MCDValueImp, SetUint64)(JNIEnv *e, jclass c, jlong p, jobject v)
{
    jclass k = (*e)->FindClass(e, "java/math/BigInteger");
    jstring s = v ? (jstring)(*e)->CallObjectMethod(e, v, (*e)->GetMethodID(e, k, "toString", "()Ljava/lang/String;")) : NULL;
    char *t = cstr(e, s);
    set_text(e, O(p), t);
    free(t);
    return 0;
}

/* ---- requests: a primitive's request parameters, made from its dir=request lines ---- */

Obj *request_params(Obj *prim)
{
    if (!prim->nitems) {
        Obj *c = obj_new(1195, prim->node, prim);
        for (int i = 0; i < prim->node->nkids; i++) {
            Node *k = prim->node->kids[i];
            if (!nparam(k, "request")) continue;
            Obj *rp = obj_new(1194, k, c);
            rp->error = value_new(dtype_code(nget(k, "type", "")), nget(k, "default", ""));
            obj_add(c, rp);
        }
        obj_add(prim, c);
    }
    return prim->items[0];
}

/* The request PDU: service bytes, data identifier (*hdr: their length), request parameters' data. */
static int request_pdu(Obj *prim, unsigned char *b, int max, int *hdr)
{
    Node *n = prim->node;
    int k = 0;
    if (nkind(n, "startcomm|stopcomm")) { b[k++] = 0x10; b[k++] = nkind(n, "startcomm") ? 0x03 : 0x01; }
    else b[k++] = strcmp(nget(n, "sid", "read"), "write") ? 0x22 : 0x2E;
    k += hex2bin(nget(n, "id", ""), b + k, max - k);
    *hdr = k;
    Obj *rp = request_params(prim);
    for (int i = 0; i < rp->nitems; i++) k += encode(rp->items[i]->error, b + k, max - k);
    return k;
}

COLLECTION(MCDRequestParametersImp)
JNIEXPORT jlong JNICALL JN(MCDRequestParametersImp, AddToSharedManager)(JNIEnv *e, jclass c, jlong p) { return p; }

JNIEXPORT void JNICALL JN(MCDRequestImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDRequestImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jlong JNICALL JN(MCDRequestImp, GetRequestParameters)(JNIEnv *e, jclass c, jlong p) { return P(request_params(O(p)->owner)); }
JNIEXPORT jlong JNICALL JN(MCDRequestImp, CreateValue)(JNIEnv *e, jclass c, jlong p) { return P(value_new(dtype_code("A_BYTEFIELD"), "")); }

JNIEXPORT jlong JNICALL JN(MCDRequestImp, GetPDU)(JNIEnv *e, jclass c, jlong p)
{
    unsigned char b[4096];
    int hdr, n = request_pdu(O(p)->owner, b, sizeof b, &hdr);
    char *h = bin2hex(b, n);
    Obj *v = value_new(dtype_code("A_BYTEFIELD"), h);
    free(h);
    return P(v);
}

/* a request parameter: its database line, and its value in error */
JNIEXPORT void JNICALL JN(MCDRequestParameterImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDRequestParameterImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDRequestParameterImp, GetShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->node->name); }
JNIEXPORT jstring JNICALL JN(MCDRequestParameterImp, GetLongName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "long", O(p)->node->name)); }
JNIEXPORT jstring JNICALL JN(MCDRequestParameterImp, GetDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "desc", "")); }
JNIEXPORT jstring JNICALL JN(MCDRequestParameterImp, GetUnit)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "unit", "")); }
JNIEXPORT jint JNICALL JN(MCDRequestParameterImp, GetDataType)(JNIEnv *e, jclass c, jlong p) { return O(p)->error->code; }
JNIEXPORT jlong JNICALL JN(MCDRequestParameterImp, GetValue)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->error); }
JNIEXPORT jlong JNICALL JN(MCDRequestParameterImp, CreateValue)(JNIEnv *e, jclass c, jlong p) { return P(value_new(O(p)->error->code, "")); }

/* The parameter takes a copy of the value's text, checked against the parameter's data type. */
static jlong set_value(JNIEnv *e, Obj *rp, Obj *v)
{
    if (!v) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 51, "no value for parameter %s", rp->node->name);
        return 0;
    }
    Obj *copy = value_new(rp->error->code, "");
    set_text(e, copy, v->text);
    if (!(*e)->ExceptionCheck(e)) rp->error = copy;
    return 0;
}

JNIEXPORT jlong JNICALL JN(MCDRequestParameterImp, SetValue)(JNIEnv *e, jclass c, jlong p, jlong v) { return set_value(e, O(p), O(v)); }
JNIEXPORT jlong JNICALL JN(MCDRequestParameterImp, SetValueUnchecked)(JNIEnv *e, jclass c, jlong p, jlong v) { return set_value(e, O(p), O(v)); }

/* ---- running a primitive ---- */

static const char *prim_class(Obj *prim)
{
    switch (prim->type) {
    case 1201: return "MCDStartCommunicationImp";
    case 1202: return "MCDStopCommunicationImp";
    case 1206: return "MCDVariantIdentificationAndSelectionImp";
    default: return "MCDServiceImp";
    }
}

/* Fires a primitive event on the primitive's handler, its link's and the system's. */
static void prim_event(JNIEnv *e, Obj *prim, const char *method, Obj *rs)
{
    jobject jp = wrap(e, prim_class(prim), prim), jl = wrap(e, "MCDLogicalLinkImp", prim->owner);
    jobject jr = wrap(e, "MCDResultStateImp", rs);
    fire_all(e, prim, prim->owner, method, PRIM_RS, jp, jl, jr);
}

/* The varidsel read the ECU's identifier (its first response parameter): the location's variant
 * whose ident= matches it is selected on the link; none matching gives an error result. */
static void select_variant(JNIEnv *e, Obj *prim, Obj *res)
{
    Obj *link = prim->owner, *r = res->items[0];
    Node *loc = nancestor(prim->node, "location"), *v = NULL;
    const char *ident = r->nitems ? r->items[0]->error->text : "";
    int i;
    link->variant = NULL;
    if (res->error) return;
    for (i = 0; i < ncount(loc, "variant") && !v; i++)
        if (!strcmp(nget(nindex(loc, "variant", i), "ident", ""), ident)) v = nindex(loc, "variant", i);
    if (!v) {
        char d[512];
        snprintf(d, sizeof d, "variant identifier '%s' matches no variant of %s", ident, loc->name);
        res->error = err_new(52, 2, d);
        return;
    }
    link->variant = obj_new(3466, v, prim);
    jobject ll = wrap(e, "MCDLogicalLinkImp", link);
    const char *events[] = {"onLinkVariantIdentified", "onLinkVariantSelected"};
    for (int k = 0; k < 2; k++)        /* Id: the variant's place among the location's variants */
        fire_all(e, link, NULL, events[k], "(Lasam/d/MCDLogicalLink;I)V", ll, i - 1);
}

static Obj *execute(JNIEnv *e, Obj *prim)
{
    Obj *link = prim->owner;
    if (prim->state < 0 || link->state < LINK_ONLINE) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 53, prim->state < 0 ? "primitive %s was removed from its logical link"
                  : "primitive %s: the logical link is not online", prim->node->name);
        return NULL;
    }
    unsigned char req[4096], resp[4096 + 8];
    Node *n = prim->node;
    const char *id = nget(n, "id", "");
    int hdr, len = request_pdu(prim, req, sizeof req, &hdr), m = hdr;
    int write = !strcmp(nget(n, "sid", "read"), "write");
    Entry *en = nkind(n, "service|varidsel") && !write ? ecu_entry(link, id, 0) : NULL;
    if (nkind(n, "service|varidsel") && !write && !en) {
        resp[0] = 0x7F; resp[1] = req[0]; resp[2] = NRC_OUT_OF_RANGE; m = 3;
    } else {
        memcpy(resp, req, hdr);
        resp[0] += 0x40;
        if (write) ecu_store(link, id, req + hdr, len - hdr, 0);
        if (en) { memcpy(resp + m, en->data, en->len); m += en->len; }
    }
    if (g_pdu_hook) g_pdu_hook(e, link, req, len, resp, m);

    Obj *res = result_new(prim), *r = response_add(res, n);
    r->bytes = malloc(m);
    memcpy(r->bytes, resp, m);
    r->nbytes = m;
    if (resp[0] == 0x7F) {
        char *h = bin2hex(resp, m), *q = bin2hex(req, len), d[512];
        snprintf(d, sizeof d, "negative response %s to %s: the ECU holds no data under identifier %s", h, q, id);
        res->error = r->error = err_new(resp[2], 2, d);
        free(h);
        free(q);
    } else
        for (int i = 0, k = hdr; i < n->nkids; i++) {    /* the response parameters, in order */
            Node *pn = n->kids[i];
            if (!nparam(pn, "response")) continue;
            int t = dtype_code(nget(pn, "type", "")), l = dsize(dtype_name(t));
            if (!l || l > m - k) l = m - k;      /* a string or field takes the rest */
            char *text = decode(t, resp + k, l);
            param_add(r, pn, pn->name, value_new(t, text));
            free(text);
            k += l;
        }
    if (prim->type == 1206) select_variant(e, prim, res);
    if (!res->error && nkind(n, "startcomm|stopcomm")) {
        link->state = nkind(n, "startcomm") ? LINK_COMMUNICATION : LINK_ONLINE;
        link_event(e, link, nkind(n, "startcomm") ? "onLinkStateCommunication" : "onLinkStateOnline");
    }
    prim->error = res->error;
    Obj *rs = obj_new(1196, NULL, res);
    rs->state = res->error ? EXEC_FAILED : EXEC_ALL_POSITIVE;
    rs->code = link->state;
    prim_event(e, prim, "onPrimitiveHasResult", rs);
    prim_event(e, prim, "onPrimitiveTerminated", rs);
    return res;
}

static jlong prim_errors(Obj *prim)
{
    Obj *c = obj_new(1230, prim->node, prim);
    if (prim->error) obj_add(c, prim->error);
    return P(c);
}

static jlong reset_defaults(Obj *prim, const char *name)
{
    Obj *rp = request_params(prim);
    for (int i = 0; i < rp->nitems; i++)
        if (!name || !strcmp(rp->items[i]->node->name, name))
            rp->items[i]->error = value_new(rp->items[i]->error->code, nget(rp->items[i]->node, "default", ""));
    return 0;
}

/* the natives that a service, start and stop communication and variant identification share */
#define PRIMITIVE(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p) {} \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; } \
JNIEXPORT jint JNICALL JN(cls, GetState)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; } \
JNIEXPORT jlong JNICALL JN(cls, ExecuteSync)(JNIEnv *e, jclass c, jlong p) { return P(execute(e, O(p))); } \
JNIEXPORT jlong JNICALL JN(cls, GetRequest)(JNIEnv *e, jclass c, jlong p) { return P(obj_new(3210, O(p)->node, O(p))); } \
JNIEXPORT jlong JNICALL JN(cls, GetErrors)(JNIEnv *e, jclass c, jlong p) { return prim_errors(O(p)); } \
JNIEXPORT jlong JNICALL JN(cls, GetParent)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->owner); } \
JNIEXPORT jlongArray JNICALL JN(cls, GetDbObject)(JNIEnv *e, jclass c, jlong p) { return jpair(e, P(db_obj(O(p)->node, O(p)->owner)), P(O(p)->owner)); } \
JNIEXPORT jlong JNICALL JN(cls, GetUniqueRuntimeID)(JNIEnv *e, jclass c, jlong p) { return p; } \
JNIEXPORT jlong JNICALL JN(cls, ResetToDefaultValues)(JNIEnv *e, jclass c, jlong p) { return reset_defaults(O(p), NULL); } \
JNIEXPORT jlong JNICALL JN(cls, ResetToDefaultValue)(JNIEnv *e, jclass c, jlong p, jstring s) { char *t = cstr(e, s); reset_defaults(O(p), t ? t : ""); free(t); return 0; } \
EVENT_HANDLER(cls)
PRIMITIVE(MCDServiceImp)
PRIMITIVE(MCDStartCommunicationImp)
PRIMITIVE(MCDStopCommunicationImp)
PRIMITIVE(MCDVariantIdentificationAndSelectionImp)

COLLECTION(MCDErrorsImp)

/* ---- results: a result (its responses), a response (its parameters), a parameter, a state ---- */

static Obj *no_error(Obj *err) { return err ? err : err_new(0, 0, "no error"); }

JNIEXPORT void JNICALL JN(MCDResultImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDResultImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jint JNICALL JN(MCDResultImp, GetType)(JNIEnv *e, jclass c, jlong p) { return O(p)->code; }
JNIEXPORT jboolean JNICALL JN(MCDResultImp, HasError)(JNIEnv *e, jclass c, jlong p) { return O(p)->error != NULL; }
JNIEXPORT jlong JNICALL JN(MCDResultImp, GetError)(JNIEnv *e, jclass c, jlong p) { return P(no_error(O(p)->error)); }
JNIEXPORT jlong JNICALL JN(MCDResultImp, SetError)(JNIEnv *e, jclass c, jlong p, jlong err) { O(p)->error = O(err); return 0; }
JNIEXPORT jstring JNICALL JN(MCDResultImp, GetServiceShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->node->name); }
JNIEXPORT jlong JNICALL JN(MCDResultImp, GetResponses)(JNIEnv *e, jclass c, jlong p) { return p; }

JNIEXPORT jlong JNICALL JN(MCDResultImp, GetResultState)(JNIEnv *e, jclass c, jlong p)
{
    Obj *rs = obj_new(1196, NULL, O(p)), *link = O(p)->owner->owner;
    rs->state = O(p)->error ? EXEC_FAILED : EXEC_ALL_POSITIVE;
    rs->code = link ? link->state : 0;
    return P(rs);
}

/* the responses of a result: the result's items */
JNIEXPORT void JNICALL JN(MCDResponsesImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDResponsesImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return 1057; }
JNIEXPORT jlong JNICALL JN(MCDResponsesImp, GetCount)(JNIEnv *e, jclass c, jlong p) { return O(p)->nitems; }
JNIEXPORT jlong JNICALL JN(MCDResponsesImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong i) { return P(coll_item(e, O(p), i)); }
JNIEXPORT jlong JNICALL JN(MCDResponsesImp, GetItemByName)(JNIEnv *e, jclass c, jlong p, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }
JNIEXPORT jlong JNICALL JN(MCDResponsesImp, GetParent)(JNIEnv *e, jclass c, jlong p) { return p; }

/* a response: named after its primitive's line; its response PDU in bytes */
JNIEXPORT void JNICALL JN(MCDResponseImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDResponseImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDResponseImp, GetShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->node->name); }
JNIEXPORT jstring JNICALL JN(MCDResponseImp, GetLongName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "long", O(p)->node->name)); }
JNIEXPORT jstring JNICALL JN(MCDResponseImp, GetDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "desc", "")); }
JNIEXPORT jint JNICALL JN(MCDResponseImp, GetState)(JNIEnv *e, jclass c, jlong p) { return O(p)->error ? EXEC_FAILED : EXEC_ALL_POSITIVE; }
JNIEXPORT jboolean JNICALL JN(MCDResponseImp, HasError)(JNIEnv *e, jclass c, jlong p) { return O(p)->error != NULL; }
JNIEXPORT jlong JNICALL JN(MCDResponseImp, GetError)(JNIEnv *e, jclass c, jlong p) { return P(no_error(O(p)->error)); }
JNIEXPORT jlong JNICALL JN(MCDResponseImp, SetError)(JNIEnv *e, jclass c, jlong p, jlong err) { O(p)->error = O(err); return 0; }
JNIEXPORT jlong JNICALL JN(MCDResponseImp, GetParent)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->owner); }
JNIEXPORT jlong JNICALL JN(MCDResponseImp, GetResponseParameters)(JNIEnv *e, jclass c, jlong p) { return p; }

JNIEXPORT jlong JNICALL JN(MCDResponseImp, GetResponseMessage)(JNIEnv *e, jclass c, jlong p)
{
    char *h = bin2hex(O(p)->bytes, O(p)->nbytes);
    Obj *v = value_new(dtype_code("A_BYTEFIELD"), h);
    free(h);
    return P(v);
}

/* the parameters of a response: the response's items */
JNIEXPORT void JNICALL JN(MCDResponseParametersImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDResponseParametersImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return 1056; }
JNIEXPORT jlong JNICALL JN(MCDResponseParametersImp, GetCount)(JNIEnv *e, jclass c, jlong p) { return O(p)->nitems; }
JNIEXPORT jobjectArray JNICALL JN(MCDResponseParametersImp, GetNames)(JNIEnv *e, jclass c, jlong p) { return jnames(e, O(p)); }
JNIEXPORT jlong JNICALL JN(MCDResponseParametersImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong i) { return P(coll_item(e, O(p), i)); }
JNIEXPORT jlong JNICALL JN(MCDResponseParametersImp, GetItemByName)(JNIEnv *e, jclass c, jlong p, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }
JNIEXPORT jlongArray JNICALL JN(MCDResponseParametersImp, GetParent)(JNIEnv *e, jclass c, jlong p) { return jpair(e, p, O(p)->type); }

/* a response parameter: its database line, its value in error */
JNIEXPORT void JNICALL JN(MCDResponseParameterImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDResponseParameterImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDResponseParameterImp, GetShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->text); }
JNIEXPORT jstring JNICALL JN(MCDResponseParameterImp, GetLongName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "long", O(p)->text)); }
JNIEXPORT jstring JNICALL JN(MCDResponseParameterImp, GetDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "desc", "")); }
JNIEXPORT jstring JNICALL JN(MCDResponseParameterImp, GetUnit)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "unit", "")); }
JNIEXPORT jint JNICALL JN(MCDResponseParameterImp, GetDataType)(JNIEnv *e, jclass c, jlong p) { return O(p)->error->code; }
JNIEXPORT jlong JNICALL JN(MCDResponseParameterImp, GetValue)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->error); }
JNIEXPORT jboolean JNICALL JN(MCDResponseParameterImp, HasError)(JNIEnv *e, jclass c, jlong p) { return JNI_FALSE; }
JNIEXPORT jlong JNICALL JN(MCDResponseParameterImp, GetParent)(JNIEnv *e, jclass c, jlong p) { return P(O(p)->owner); }
JNIEXPORT jlong JNICALL JN(MCDResponseParameterImp, SetValue)(JNIEnv *e, jclass c, jlong p, jlong v) { return set_value(e, O(p), O(v)); }

/* a result state: execution state in state, the link's state when it ran in code */
JNIEXPORT void JNICALL JN(MCDResultStateImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDResultStateImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jint JNICALL JN(MCDResultStateImp, GetExecutionState)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jint JNICALL JN(MCDResultStateImp, GetLogicalLinkState)(JNIEnv *e, jclass c, jlong p) { return O(p)->code; }
JNIEXPORT jint JNICALL JN(MCDResultStateImp, GetLogicalLinkLockState)(JNIEnv *e, jclass c, jlong p) { return 0; }
JNIEXPORT jint JNICALL JN(MCDResultStateImp, GetNoOfResults)(JNIEnv *e, jclass c, jlong p) { return 1; }
JNIEXPORT jint JNICALL JN(MCDResultStateImp, GetRepetitionState)(JNIEnv *e, jclass c, jlong p) { return 0; }

/* ---- the link's selected variant: access keys and the matched pattern ---- */

static jlong variant_keys(Obj *link)
{
    Obj *c = obj_new(1227, link->node, link);
    if (link->variant) obj_add(c, obj_new(1226, link->variant->node, c));
    return P(c);
}

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, GetSelectedVariantAccessKeys)(JNIEnv *e, jclass c, jlong p) { return variant_keys(O(p)); }
JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, GetIdentifiedVariantAccessKeys)(JNIEnv *e, jclass c, jlong p) { return variant_keys(O(p)); }

JNIEXPORT jlongArray JNICALL JN(MCDLogicalLinkImp, GetMatchedDbEcuVariantPattern)(JNIEnv *e, jclass c, jlong p)
{
    if (!O(p)->variant) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 54, "no variant is selected on logical link %s", O(p)->node->name);
        return NULL;
    }
    return jpair(e, P(O(p)->variant), p);
}

COLLECTION(MCDAccessKeysImp)

/* an access key: the variant line (node) of its location */
JNIEXPORT void JNICALL JN(MCDAccessKeyImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDAccessKeyImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDAccessKeyImp, GetEcuBaseVariant)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nancestor(O(p)->node, "location")->name); }
JNIEXPORT jstring JNICALL JN(MCDAccessKeyImp, GetEcuVariant)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nkind(O(p)->node, "variant") ? O(p)->node->name : ""); }
JNIEXPORT jint JNICALL JN(MCDAccessKeyImp, GetLocationType)(JNIEnv *e, jclass c, jlong p) { return nkind(O(p)->node, "variant") ? 258 : 257; }
JNIEXPORT jstring JNICALL JN(MCDAccessKeyImp, GetFunctionalGroup)(JNIEnv *e, jclass c, jlong p) { return jstr(e, ""); }
JNIEXPORT jstring JNICALL JN(MCDAccessKeyImp, GetMultipleEcuJob)(JNIEnv *e, jclass c, jlong p) { return jstr(e, ""); }
JNIEXPORT jstring JNICALL JN(MCDAccessKeyImp, GetProtocol)(JNIEnv *e, jclass c, jlong p) { return jstr(e, ""); }

JNIEXPORT jstring JNICALL JN(MCDAccessKeyImp, GetString)(JNIEnv *e, jclass c, jlong p)
{
    char s[300];
    snprintf(s, sizeof s, "%s.%s", nancestor(O(p)->node, "location")->name, O(p)->node->name);
    return jstr(e, s);
}

/* the matched pattern (the link's variant record) and its one matching parameter: the varidsel's
 * first response parameter, expected to hold the variant's ident= */
JNIEXPORT void JNICALL JN(MCDDbMatchingPatternImp, Finalize)(JNIEnv *e, jclass c, jlong p, jlong x) {}
JNIEXPORT jint JNICALL JN(MCDDbMatchingPatternImp, GetObjectType)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->type; }

JNIEXPORT jlong JNICALL JN(MCDDbMatchingPatternImp, GetDbMatchingParameters)(JNIEnv *e, jclass c, jlong p, jlong x)
{
    Obj *ps = obj_new(3467, O(p)->node, O(p));
    obj_add(ps, obj_new(3468, O(p)->node, O(p)));
    return P(ps);
}

COLLECTION_CTX(MCDDbMatchingParametersImp)
JNIEXPORT jlong JNICALL JN(MCDDbMatchingParametersImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return P(coll_item(e, O(p), i)); }

static Node *ident_param(Obj *mp) { return nindex(mp->owner->owner->node, "param", 0); }

JNIEXPORT void JNICALL JN(MCDDbMatchingParameterImp, Finalize)(JNIEnv *e, jclass c, jlong p, jlong x) {}
JNIEXPORT jint JNICALL JN(MCDDbMatchingParameterImp, GetObjectType)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->type; }
JNIEXPORT jlongArray JNICALL JN(MCDDbMatchingParameterImp, GetDbDiagComPrimitive)(JNIEnv *e, jclass c, jlong p, jlong x) { Obj *d = db_obj(O(p)->owner->owner->node, NULL); return jpair(e, P(d), d->type); }
JNIEXPORT jlong JNICALL JN(MCDDbMatchingParameterImp, GetDbResponseParameter)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(db_obj(ident_param(O(p)), O(p))); }

JNIEXPORT jlong JNICALL JN(MCDDbMatchingParameterImp, GetExpectedValue)(JNIEnv *e, jclass c, jlong p, jlong x)
{
    Node *pn = ident_param(O(p));
    return P(value_new(dtype_code(pn ? nget(pn, "type", "") : ""), nget(O(p)->node, "ident", "")));
}
