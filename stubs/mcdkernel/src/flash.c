/*
 * Stand-in for the native MCD kernel: flash programming and ECU coding. A location's flash
 * sessions and their data blocks, whose segments come from a data file (one segment a line: its
 * start address in hex, then its bytes in hex), read whole or in chunks; the flash job that sends
 * a session's segments to the link's simulated ECU in chunks. A link's configuration records, set
 * from bytes or a coding file (the record's bytes in hex), with the write and read services that
 * store them in the simulated ECU and read them back.
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>

#define PRIM_EVENT "(Lasam/d/MCDDiagComPrimitive;Lasam/d/MCDLogicalLink;S)V"

/* ---- flash data: the segments of a data block, read from its data file ---- */

/* The segments loaded for a data block (by its database line), kept while the kernel runs. */
typedef struct Loaded { Node *block; Obj *segs; struct Loaded *next; } Loaded;
static Loaded *g_loaded;

/* Reads a data file into a list of segments: a segment's num is its start address, text its name. */
static Obj *read_segments(JNIEnv *e, const char *path, Node *block)
{
    FILE *f = fopen(path, "r");
    if (!f) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 80, "flash data file %s cannot be read", path);
        return NULL;
    }
    Obj *segs = obj_new(0, block, NULL);
    char *line = NULL, name[32];
    size_t cap = 0;
    while (getline(&line, &cap, f) > 0) {
        char *p = line, *end;
        while (*p == ' ' || *p == '\t') p++;
        if (*p == '#' || *p == '\n' || *p == '\r' || !*p) continue;
        unsigned long addr = strtoul(p, &end, 16);
        Obj *s = obj_new(0, NULL, segs);      /* named by text */
        s->bytes = malloc(strlen(end) / 2 + 1);
        s->nbytes = hex2bin(end + strspn(end, " \t"), s->bytes, strlen(end) / 2 + 1);
        s->num = addr;
        snprintf(name, sizeof name, "SEG_%08lX", addr);
        s->text = strdup(name);
        obj_add(segs, s);
    }
    free(line);
    fclose(f);
    return segs;
}

static Loaded *loaded_of(Node *block)
{
    for (Loaded *l = g_loaded; l; l = l->next)
        if (l->block == block) return l;
    Loaded *l = calloc(1, sizeof *l);
    l->block = block;
    l->next = g_loaded;
    g_loaded = l;
    return l;
}

/* The block's segments: those loaded from a data file, else those of the file the database names. */
static Obj *block_segments(JNIEnv *e, Node *block)
{
    Loaded *l = loaded_of(block);
    if (!l->segs) {
        char *path = db_path(block, nget(block, "file", ""));
        l->segs = read_segments(e, path, block);
        free(path);
    }
    return l->segs;
}

/* flash sessions of a location, their data blocks and segments */
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbFlashSessions)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(0, O(p)->node, "session", O(p))); }

COLLECTION_CTX(MCDDbFlashSessionsImp)
JNIEXPORT jlong JNICALL JN(MCDDbFlashSessionsImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return P(coll_item(e, O(p), i)); }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSessionsImp, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }

NAMED_CTX(MCDDbFlashSessionImp)
JNIEXPORT jstring JNICALL JN(MCDDbFlashSessionImp, GetFlashKey)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, nget(O(p)->node, "key", O(p)->node->name)); }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSessionImp, GetDbDataBlocks)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(0, O(p)->node, "block", O(p)->owner)); }

COLLECTION_CTX(MCDDbFlashDataBlocksImp)
JNIEXPORT jlong JNICALL JN(MCDDbFlashDataBlocksImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return P(coll_item(e, O(p), i)); }
JNIEXPORT jlong JNICALL JN(MCDDbFlashDataBlocksImp, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }

NAMED_CTX(MCDDbFlashDataBlockImp)
JNIEXPORT jlong JNICALL JN(MCDDbFlashDataBlockImp, GetAddressOffset)(JNIEnv *e, jclass c, jlong p, jlong x) { return strtol(nget(O(p)->node, "offset", "0"), NULL, 16); }

JNIEXPORT void JNICALL JN(MCDDbFlashDataBlockImp, LoadSegments)(JNIEnv *e, jclass c, jlong p, jlong x, jstring file)
{
    char *path = cstr(e, file);
    Obj *segs = read_segments(e, path ? path : "", O(p)->node);
    if (segs) loaded_of(O(p)->node)->segs = segs;
    free(path);
}

JNIEXPORT jlong JNICALL JN(MCDDbFlashDataBlockImp, GetDbFlashSegments)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(block_segments(e, O(p)->node)); }

COLLECTION_CTX(MCDDbFlashSegmentsImp)
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentsImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return P(coll_item(e, O(p), i)); }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentsImp, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }

/* a segment: start address in num, bytes; a chunked read keeps its chunk size in code, position in state */
JNIEXPORT void JNICALL JN(MCDDbFlashSegmentImp, Finalize)(JNIEnv *e, jclass c, jlong p, jlong x) {}
JNIEXPORT jint JNICALL JN(MCDDbFlashSegmentImp, GetObjectType)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDDbFlashSegmentImp, GetShortName)(JNIEnv *e, jclass c, jlong p, jlong x) { return jstr(e, O(p)->text); }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentImp, GetSourceStartAddress)(JNIEnv *e, jclass c, jlong p, jlong x) { return (jlong)O(p)->num; }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentImp, GetSourceEndAddress)(JNIEnv *e, jclass c, jlong p, jlong x) { return (jlong)O(p)->num + O(p)->nbytes - 1; }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentImp, GetUncompressedSize)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->nbytes; }
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentImp, GetCompressedSize)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->nbytes; }

JNIEXPORT jbyteArray JNICALL JN(MCDDbFlashSegmentImp, GetBinaryData)(JNIEnv *e, jclass c, jlong p, jlong x) { return jbytes(e, O(p)->bytes, O(p)->nbytes); }

/* The next chunk of a chunked read: o->bytes from position o->state, o->code bytes at most. */
static jbyteArray next_chunk(JNIEnv *e, Obj *o)
{
    if (o->state >= o->nbytes) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 81, "the segment has no further data chunk");
        return NULL;
    }
    int n = o->nbytes - o->state < o->code ? o->nbytes - o->state : o->code;
    jbyteArray a = jbytes(e, o->bytes + o->state, n);
    o->state += n;
    return a;
}

static jbyteArray first_chunk(JNIEnv *e, Obj *o, jlong size)
{
    if (size <= 0) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 82, "chunk size %ld is not positive", (long)size);
        return NULL;
    }
    o->code = (int)size;
    o->state = 0;
    return o->nbytes ? next_chunk(e, o) : jbytes(e, o->bytes, 0);
}

JNIEXPORT jbyteArray JNICALL JN(MCDDbFlashSegmentImp, GetFirstBinaryDataChunk)(JNIEnv *e, jclass c, jlong p, jlong x, jlong size) { return first_chunk(e, O(p), size); }
JNIEXPORT jboolean JNICALL JN(MCDDbFlashSegmentImp, HasNextBinaryDataChunk)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->code > 0 && O(p)->state < O(p)->nbytes; }
JNIEXPORT jbyteArray JNICALL JN(MCDDbFlashSegmentImp, GetNextBinaryDataChunk)(JNIEnv *e, jclass c, jlong p, jlong x) { return next_chunk(e, O(p)); }

/* an iterator over a segment's chunks: it shares the segment's bytes and keeps its own position */
JNIEXPORT jlong JNICALL JN(MCDDbFlashSegmentImp, CreateFlashSegmentIterator)(JNIEnv *e, jclass c, jlong p, jlong x, jlong size)
{
    if (size <= 0) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 82, "chunk size %ld is not positive", (long)size);
        return 0;
    }
    Obj *it = obj_new(0, O(p)->node, O(p));
    it->bytes = O(p)->bytes;
    it->nbytes = O(p)->nbytes;
    it->code = (int)size;
    return P(it);
}

JNIEXPORT void JNICALL JN(MCDFlashSegmentIteratorImp, Finalize)(JNIEnv *e, jclass c, jlong p, jlong x) {}
JNIEXPORT jint JNICALL JN(MCDFlashSegmentIteratorImp, GetObjectType)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->type; }
JNIEXPORT jlong JNICALL JN(MCDFlashSegmentIteratorImp, GetBinaryDataChunkSize)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->code; }
JNIEXPORT jbyteArray JNICALL JN(MCDFlashSegmentIteratorImp, GetFirstBinaryDataChunk)(JNIEnv *e, jclass c, jlong p, jlong x) { return first_chunk(e, O(p), O(p)->code); }
JNIEXPORT jboolean JNICALL JN(MCDFlashSegmentIteratorImp, HasNextBinaryDataChunk)(JNIEnv *e, jclass c, jlong p, jlong x) { return O(p)->state < O(p)->nbytes; }
JNIEXPORT jbyteArray JNICALL JN(MCDFlashSegmentIteratorImp, GetNextBinaryDataChunk)(JNIEnv *e, jclass c, jlong p, jlong x) { return next_chunk(e, O(p)); }

/* CRC-32 (IEEE 802.3, as java.util.zip.CRC32), continued from crc. */
static unsigned long crc32_add(unsigned long crc, const unsigned char *b, int n)
{
    crc = ~crc & 0xFFFFFFFFUL;
    for (int i = 0; i < n; i++) {
        crc ^= b[i];
        for (int k = 0; k < 8; k++) crc = (crc >> 1) ^ (0xEDB88320UL & -(crc & 1));
    }
    return ~crc & 0xFFFFFFFFUL;
}

/* ---- the flash job: a primitive of the link whose sel is the flash session set on it ---- */

JNIEXPORT void JNICALL JN(MCDFlashJobImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDFlashJobImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }

static jlong set_session(JNIEnv *e, Obj *job, Node *ses, const char *name)
{
    if (!ses)
        throw_mcd(e, "MCDParameterizationExceptionImp", 84, "no flash session '%s' at the link's location", name ? name : "");
    else job->sel = ses;
    return 0;
}

JNIEXPORT jlong JNICALL JN(MCDFlashJobImp, SetSessionByName)(JNIEnv *e, jclass c, jlong p, jstring name)
{
    char *s = cstr(e, name);
    jlong r = set_session(e, O(p), nchild(O(p)->owner->sel, "session", s), s);
    free(s);
    return r;
}

EVENT_HANDLER(MCDFlashJobImp)

/* Adds a response parameter to the result, typed as the flash job's param line of that name says. */
static void result_param(Obj *resp, Node *job, const char *name, const char *text)
{
    Node *n = nchild(job, "param", name);
    param_add(resp, n, name, value_new(dtype_code(nget(n, "type", "A_UINT32")), text));
}

/*
 * Sends the session's segments block by block to the link's ECU in chunks of the session's chunk
 * size; the ECU keeps each segment under its target address (start address + block offset, in
 * hex). Progress goes to the handlers after each chunk. The result tells how many segments and
 * bytes were programmed and the CRC-32 that the ECU computed over what it keeps.
 */
JNIEXPORT jlong JNICALL JN(MCDFlashJobImp, ExecuteSync)(JNIEnv *e, jclass c, jlong p)
{
    Obj *job = O(p), *link = job->owner;
    Node *ses = job->sel;
    if (!ses || link->state < LINK_ONLINE) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 85, !ses ? "no flash session is set on flash job %s"
                  : "flash job %s: the logical link is not online", job->node->name);
        return 0;
    }
    long chunk = atol(nget(ses, "chunk", "256")), total = 0, sent = 0, nsegs = 0;
    unsigned long crc = 0;
    if (chunk <= 0) chunk = 256;
    for (int b = 0; b < ncount(ses, "block"); b++) {
        Obj *segs = block_segments(e, nindex(ses, "block", b));
        if (!segs) return 0;
        for (int i = 0; i < segs->nitems; i++) total += segs->items[i]->nbytes;
    }
    jobject jjob = wrap(e, "MCDFlashJobImp", job), jlink = wrap(e, "MCDLogicalLinkImp", link);
    for (int b = 0; b < ncount(ses, "block"); b++) {
        Node *block = nindex(ses, "block", b);
        Obj *segs = block_segments(e, block);
        long offset = strtol(nget(block, "offset", "0"), NULL, 16);
        for (int i = 0; i < segs->nitems; i++, nsegs++) {
            Obj *s = segs->items[i];
            char id[32];
            snprintf(id, sizeof id, "%08lX", (unsigned long)s->num + offset);
            for (int pos = 0; pos < s->nbytes; pos += chunk) {
                int n = s->nbytes - pos < chunk ? s->nbytes - pos : chunk;
                ecu_store(link, id, s->bytes + pos, n, pos > 0);
                sent += n;
                jint pct = (jint)(total ? sent * 100 / total : 100);
                fire_all(e, job, link, "onPrimitiveProgressInfo", PRIM_EVENT, jjob, jlink, pct);
            }
            Entry *en = ecu_entry(link, id, 0);
            if (en) crc = crc32_add(crc, en->data, en->len);
        }
    }
    char t[32];
    Obj *res = result_new(job), *resp = response_add(res, job->node);
    snprintf(t, sizeof t, "%ld", nsegs);
    result_param(resp, job->node, "Segments", t);
    snprintf(t, sizeof t, "%ld", sent);
    result_param(resp, job->node, "ProgrammedBytes", t);
    snprintf(t, sizeof t, "%lu", crc);
    result_param(resp, job->node, "Checksum", t);
    return P(res);
}

/* ---- ECU coding: a link's configuration records; a record's node is its record line ---- */

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, GetConfigurationRecords)(JNIEnv *e, jclass c, jlong p)
{
    if (!O(p)->records) O(p)->records = obj_new(0, NULL, O(p));
    return P(O(p)->records);
}

COLLECTION(MCDConfigurationRecordsImp)

/* A new record of the link from its record line, holding the line's default bytes. */
static jlong record_add(JNIEnv *e, Obj *recs, Node *n, const char *name)
{
    if (!n) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 90, "no configuration record '%s' at the link's location", name ? name : "");
        return 0;
    }
    Obj *r = obj_new(0, n, recs->owner);
    r->nbytes = atoi(nget(n, "length", "0"));
    r->bytes = calloc(r->nbytes + 1, 1);
    hex2bin(nget(n, "default", ""), r->bytes, r->nbytes);
    obj_add(recs, r);
    return P(r);
}

/* by name: the record line of the location that the configuration data stands for, else the link's */
JNIEXPORT jlong JNICALL JN(MCDConfigurationRecordsImp, AddByNameAndDbConfigurationData)(JNIEnv *e, jclass c, jlong p, jstring name, jlong data)
{
    char *s = cstr(e, name);
    Node *where = data && O(data)->node ? O(data)->node : O(p)->owner->sel;
    jlong r = record_add(e, O(p), nchild(where, "record", s), s);
    free(s);
    return r;
}

EVENT_HANDLER(MCDConfigurationRecordsImp)

/* a record: its bytes, the coding file they came from (text) */
NAMED(MCDConfigurationRecordImp)
JNIEXPORT jstring JNICALL JN(MCDConfigurationRecordImp, GetActiveFileName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->text); }
JNIEXPORT jbyteArray JNICALL JN(MCDConfigurationRecordImp, GetConfigurationRecord)(JNIEnv *e, jclass c, jlong p) { return jbytes(e, O(p)->bytes, O(p)->nbytes); }
JNIEXPORT jboolean JNICALL JN(MCDConfigurationRecordImp, HasError)(JNIEnv *e, jclass c, jlong p) { return JNI_FALSE; }

/*
 * The record's write and read primitives (its items 0 and 1): services of the link made from the
 * services that its record line names, run by service.c. A write service's request parameters
 * are made here as service.c makes them (value in error), its byte field holding the record.
 */
static void record_to_writes(Obj *r)
{
    char *hex = bin2hex(r->bytes, r->nbytes);
    for (int i = 0; r->nitems && i < r->items[0]->nitems; i++) {
        Obj *rp = r->items[0]->items[i]->items[0];
        for (int k = 0; k < rp->nitems; k++)
            if (rp->items[k]->error->code == dtype_code("A_BYTEFIELD")) rp->items[k]->error = value_new(dtype_code("A_BYTEFIELD"), hex);
    }
    free(hex);
}

static Obj *record_prims(JNIEnv *e, Obj *r, const char *key)
{
    Obj *prims = obj_new(0, r->node, r);
    Node *n = nchild(nancestor(r->node, "location"), "service", nget(r->node, key, ""));
    if (!n || strcmp(nget(n, "id", ""), nget(r->node, "id", ""))) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 93, "configuration record %s: no %s service '%s' of its identifier at its location",
                  r->node->name, key, nget(r->node, key, ""));
        return NULL;
    }
    Obj *prim = obj_new(1198, n, r->owner);
    request_params(prim);
    obj_add(prims, prim);
    return prims;
}

static jlong record_prims_of(JNIEnv *e, Obj *r, int read)
{
    if (!r->nitems) {
        Obj *w = record_prims(e, r, "write"), *rd = w ? record_prims(e, r, "read") : NULL;
        if (!rd) return 0;
        obj_add(r, w);
        obj_add(r, rd);
        record_to_writes(r);
    }
    return P(r->items[read]);
}

JNIEXPORT jlong JNICALL JN(MCDConfigurationRecordImp, GetWriteDiagComPrimitives)(JNIEnv *e, jclass c, jlong p) { return record_prims_of(e, O(p), 0); }
JNIEXPORT jlong JNICALL JN(MCDConfigurationRecordImp, GetReadDiagComPrimitives)(JNIEnv *e, jclass c, jlong p) { return record_prims_of(e, O(p), 1); }

/* the record's primitives: each item handed over as {handle, runtime type code} */
static jlongArray prim_pair(JNIEnv *e, Obj *prims, jlong i)
{
    Obj *o = coll_item(e, prims, i);
    return o ? jpair(e, P(o), o->type) : NULL;
}

#define RECORD_PRIMITIVES(cls) \
JNIEXPORT void JNICALL JN(cls, Finalize)(JNIEnv *e, jclass c, jlong p) {} \
JNIEXPORT jint JNICALL JN(cls, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; } \
JNIEXPORT jlong JNICALL JN(cls, GetCount)(JNIEnv *e, jclass c, jlong p) { return coll_count(O(p)); } \
JNIEXPORT jlongArray JNICALL JN(cls, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong i) { return prim_pair(e, O(p), i); }
RECORD_PRIMITIVES(MCDWriteDiagComPrimitivesImp)
RECORD_PRIMITIVES(MCDReadDiagComPrimitivesImp)

/* Takes n bytes as the record's, if n is the record's length. */
static int record_set(JNIEnv *e, Obj *r, const unsigned char *b, int n)
{
    if (n != r->nbytes) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 91, "configuration record %s takes %d bytes, not %d", r->node->name, r->nbytes, n);
        return 0;
    }
    memcpy(r->bytes, b, n);
    record_to_writes(r);
    return 1;
}

JNIEXPORT jlong JNICALL JN(MCDConfigurationRecordImp, SetConfigurationRecord)(JNIEnv *e, jclass c, jlong p, jbyteArray a)
{
    int n = a ? (*e)->GetArrayLength(e, a) : 0;
    jbyte *b = a ? (*e)->GetByteArrayElements(e, a, NULL) : NULL;
    record_set(e, O(p), (unsigned char *)b, n);
    if (b) (*e)->ReleaseByteArrayElements(e, a, b, JNI_ABORT);
    return 0;
}

/* A coding file holds the record's bytes in hex ('#' starts a comment line); the handlers are told. */
JNIEXPORT jlong JNICALL JN(MCDConfigurationRecordImp, LoadCodingData)(JNIEnv *e, jclass c, jlong p, jstring file)
{
    Obj *r = O(p);
    char *path = cstr(e, file), line[1024];
    FILE *f = path ? fopen(path, "r") : NULL;
    if (!f) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 92, "coding file %s cannot be read", path ? path : "");
        free(path);
        return 0;
    }
    unsigned char *b = malloc(r->nbytes + 2);
    int n = 0;
    while (fgets(line, sizeof line, f) && n <= r->nbytes) {
        char *s = line + strspn(line, " \t");
        if (*s != '#') n += hex2bin(s, b + n, r->nbytes + 1 - n);
    }
    fclose(f);
    if (record_set(e, r, b, n)) {
        free(r->text);
        r->text = path;
        jobject jr = wrap(e, "MCDConfigurationRecordImp", r);
        fire_all(e, r->owner->records, r->owner, "onConfigurationRecordLoaded", "(Lasam/d/MCDConfigurationRecord;)V", jr);
    } else free(path);
    free(b);
    return 0;
}
