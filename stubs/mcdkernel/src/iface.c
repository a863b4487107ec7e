/*
 * Stand-in for the native MCD kernel: the vehicle interfaces of the database (interface lines)
 * and their resources, logical links created on them, and monitoring links, which collect as
 * frames the PDUs that primitives send and receive on the links of their resource.
 *
 * detectInterfaces(pattern) adds the interfaces whose name matches the shell pattern (all for an
 * empty one) to the system's current interfaces, with status AVAILABLE; connect() makes one READY
 * (connected), disconnect() AVAILABLE again. A resource is available while its interface is
 * connected, in use while a link of the active project runs on it. A link or monitoring link needs
 * a connected interface; created on an interface, a link takes its first resource. A monitoring
 * frame is a string "<link> Tx <request hex>" or "<link> Rx <response hex>"; the system's handler
 * hears onMonitoringFramesReady after each exchange.
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>
#include <fnmatch.h>

enum { IF_UNDETECTED = 0, IF_AVAILABLE = 1, IF_READY = 2 };
enum { T_MONLINK = 3553, T_RESOURCES = 3556, T_INTERFACES = 3558 };

static Obj *detected;    /* the current interfaces of g_sys: one record each, holding its status */
static Obj *monitors;    /* the started monitoring links */

static Obj *current(void)
{
    if (!detected || detected->owner != g_sys) detected = obj_new(T_INTERFACES, NULL, g_sys);
    return detected;
}

/* the record of an interface line: the detected one, else a new one not yet detected */
static Obj *iface(Node *n)
{
    Obj *d = current();
    for (int i = 0; i < d->nitems; i++)
        if (d->items[i]->node == n) return d->items[i];
    return db_obj(n, g_sys);
}

JNIEXPORT void JNICALL JN(MCDSystemImp, DetectInterfaces)(JNIEnv *e, jclass c, jlong p, jstring pattern)
{
    char *pat = cstr(e, pattern);
    for (int i = 0; i < O(p)->node->nkids; i++) {
        Node *n = O(p)->node->kids[i];
        if (!nkind(n, "interface") || (pat && *pat && fnmatch(pat, n->name, 0))) continue;
        Obj *f = iface(n);
        if (f->state == IF_UNDETECTED) {
            f->state = IF_AVAILABLE;
            obj_add(current(), f);
        }
    }
    free(pat);
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, GetCurrentInterfaces)(JNIEnv *e, jclass c, jlong p) { return P(current()); }

JNIEXPORT jlong JNICALL JN(MCDSystemImp, GetConnectedInterfaces)(JNIEnv *e, jclass c, jlong p)
{
    Obj *d = current(), *r = obj_new(T_INTERFACES, NULL, g_sys);
    for (int i = 0; i < d->nitems; i++)
        if (d->items[i]->state == IF_READY) obj_add(r, d->items[i]);
    return P(r);
}

COLLECTION(MCDInterfacesImp)
NAMED(MCDInterfaceImp)
JNIEXPORT jint JNICALL JN(MCDInterfaceImp, GetStatus)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jlong JNICALL JN(MCDInterfaceImp, GetInterfaceResources)(JNIEnv *e, jclass c, jlong p) { return P(coll_new(T_RESOURCES, O(p)->node, "resource", O(p))); }
JNIEXPORT void JNICALL JN(MCDInterfaceImp, Disconnect)(JNIEnv *e, jclass c, jlong p) { if (O(p)->state == IF_READY) O(p)->state = IF_AVAILABLE; }

JNIEXPORT void JNICALL JN(MCDInterfaceImp, Connect)(JNIEnv *e, jclass c, jlong p)
{
    if (O(p)->state == IF_UNDETECTED)
        throw_mcd(e, "MCDProgramViolationExceptionImp", 70, "interface %s was not detected", O(p)->node->name);
    else O(p)->state = IF_READY;
}

/* a resource: its record's node is its resource line, whose parent is its interface line */
COLLECTION(MCDInterfaceResourcesImp)
NAMED(MCDInterfaceResourceImp)
JNIEXPORT jlong JNICALL JN(MCDInterfaceResourceImp, GetInterface)(JNIEnv *e, jclass c, jlong p) { return P(iface(O(p)->node->parent)); }
JNIEXPORT jstring JNICALL JN(MCDInterfaceResourceImp, GetProtocolType)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "protocol", "")); }
JNIEXPORT jboolean JNICALL JN(MCDInterfaceResourceImp, IsAvailable)(JNIEnv *e, jclass c, jlong p) { return iface(O(p)->node->parent)->state == IF_READY; }

JNIEXPORT jboolean JNICALL JN(MCDInterfaceResourceImp, IsInUse)(JNIEnv *e, jclass c, jlong p)
{
    Obj *prj = g_sys && g_sys->nitems ? g_sys->items[0] : NULL;
    for (int i = 0; prj && i < prj->nitems; i++)
        if (prj->items[i]->res == O(p)->node) return JNI_TRUE;
    return JNI_FALSE;
}

/* the resource line of a resource record, if its interface is connected; else an exception */
static Node *usable(JNIEnv *e, jlong r)
{
    if (r && iface(O(r)->node->parent)->state == IF_READY) return O(r)->node;
    throw_mcd(e, "MCDProgramViolationExceptionImp", 71, "interface %s is not connected", r ? O(r)->node->parent->name : "");
    return NULL;
}

/* links on an interface or resource: created as by name (project.c), then given the resource */
JNIEXPORT jlong JNICALL JN(MCDProjectImp, CreateLogicalLinkByName)(JNIEnv *e, jclass c, jlong p, jstring name);

static jlong link_on(JNIEnv *e, jclass c, jlong p, jstring name, Node *res)
{
    jlong l = res ? JN(MCDProjectImp, CreateLogicalLinkByName)(e, c, p, name) : 0;
    if (l) O(l)->res = res;
    return l;
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, CreateLogicalLinkByNameAndInterfaceResource)(JNIEnv *e, jclass c, jlong p, jstring name, jlong r)
{
    return link_on(e, c, p, name, usable(e, r));
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, CreateLogicalLinkByNameAndInterface)(JNIEnv *e, jclass c, jlong p, jstring name, jlong f)
{
    Node *r = f ? nindex(O(f)->node, "resource", 0) : NULL;
    if (!r) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 72, "interface %s has no resource", f ? O(f)->node->name : "");
        return 0;
    }
    return link_on(e, c, p, name, usable(e, P(db_obj(r, O(f)))));
}

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, GetInterfaceResource)(JNIEnv *e, jclass c, jlong p)
{
    if (!O(p)->res) throw_mcd(e, "MCDProgramViolationExceptionImp", 73, "logical link %s was not created on an interface", O(p)->node->name);
    return O(p)->res ? P(db_obj(O(p)->res, iface(O(p)->res->parent))) : 0;
}

/* monitoring links: node is the monitored resource line, items the frames not yet fetched */
static void add_frame(Obj *m, Obj *link, const char *dir, const unsigned char *pdu, int len)
{
    char *hex = bin2hex(pdu, len), text[1024];
    snprintf(text, sizeof text, "%s %s %s", link->node->name, dir, hex);
    free(hex);
    obj_add(m, value_new(0, text));
}

static void on_pdu(JNIEnv *e, Obj *link, const unsigned char *req, int reqlen, const unsigned char *resp, int resplen)
{
    for (int i = 0; monitors && i < monitors->nitems; i++) {
        Obj *m = monitors->items[i];
        if (!link->res || link->res != m->node) continue;
        add_frame(m, link, "Tx", req, reqlen);
        if (resp && resplen > 0) add_frame(m, link, "Rx", resp, resplen);
        fire(e, g_sys, "onMonitoringFramesReady", "(Lasam/d/MCDMonitoringLink;)V", wrap(e, "MCDMonitoringLinkImp", m));
    }
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, CreateMonitoringLink)(JNIEnv *e, jclass c, jlong p, jlong r)
{
    Node *res = usable(e, r);
    return res ? P(obj_new(T_MONLINK, res, O(p))) : 0;
}

JNIEXPORT void JNICALL JN(MCDMonitoringLinkImp, Stop)(JNIEnv *e, jclass c, jlong p)
{
    for (int i = 0; monitors && i < monitors->nitems; i++)
        if (monitors->items[i] == O(p)) monitors->items[i--] = monitors->items[--monitors->nitems];
    if (monitors && !monitors->nitems) g_pdu_hook = NULL;
}

JNIEXPORT void JNICALL JN(MCDMonitoringLinkImp, Start)(JNIEnv *e, jclass c, jlong p)
{
    if (!monitors) monitors = obj_new(0, NULL, NULL);
    JN(MCDMonitoringLinkImp, Stop)(e, c, p);
    obj_add(monitors, O(p));
    g_pdu_hook = on_pdu;
}

JNIEXPORT void JNICALL JN(MCDProjectImp, RemoveMonitoringLink)(JNIEnv *e, jclass c, jlong p, jlong m)
{
    if (!m || O(m)->owner != O(p)) throw_mcd(e, "MCDProgramViolationExceptionImp", 74, "the monitoring link is not in this project");
    else JN(MCDMonitoringLinkImp, Stop)(e, c, m);
}

/* up to size frames (all for size <= 0), the oldest first, taken from the link */
JNIEXPORT jlong JNICALL JN(MCDMonitoringLinkImp, FetchMonitoringFrames)(JNIEnv *e, jclass c, jlong p, jlong size)
{
    Obj *m = O(p), *f = obj_new(0, NULL, m);
    int n = size <= 0 || size > m->nitems ? m->nitems : (int)size;
    for (int i = 0; i < n; i++) obj_add(f, m->items[i]);
    memmove(m->items, m->items + n, sizeof(Obj *) * (m->nitems - n));
    m->nitems -= n;
    return P(f);
}

NAMED(MCDMonitoringLinkImp)
JNIEXPORT jlong JNICALL JN(MCDMonitoringLinkImp, GetInterfaceResource)(JNIEnv *e, jclass c, jlong p) { return P(db_obj(O(p)->node, iface(O(p)->node->parent))); }

/* a list of strings (the fetched frames): each item's text */
JNIEXPORT void JNICALL JN(MCDDatatypeAsciiStringsImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jlong JNICALL JN(MCDDatatypeAsciiStringsImp, GetCount)(JNIEnv *e, jclass c, jlong p) { return O(p)->nitems; }

JNIEXPORT jstring JNICALL JN(MCDDatatypeAsciiStringsImp, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong i)
{
    if (i < 0 || i >= O(p)->nitems) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 2, "index %ld out of range", (long)i);
        return NULL;
    }
    return jstr(e, O(p)->items[i]->text);
}
