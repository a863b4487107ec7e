/*
 * Stand-in for the native MCD kernel: selection of a project and of a vehicle information, and
 * the logical links of the project with their states and events.
 */
#include "kernel.h"
#include <string.h>

#define LL "(Lasam/d/MCDLogicalLink;)V"

static jlong select_project(JNIEnv *e, Obj *sys, Node *n, const char *name)
{
    if (!n) {
        throw_mcd(e, "MCDDatabaseExceptionImp", 10, "project '%s' is not in the database", name ? name : "");
        return 0;
    }
    sys->sel = n;
    sys->state = SYS_PROJECT_SELECTED;
    Obj *prj = obj_new(0, n, sys);
    sys->items = NULL;                 /* the running project of the system */
    sys->nitems = 0;
    obj_add(sys, prj);
    fire(e, sys, "onSystemProjectSelected", "()V");
    return P(prj);
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, SelectProjectByName)(JNIEnv *e, jclass c, jlong p, jstring name)
{
    char *s = cstr(e, name);
    jlong r = select_project(e, O(p), nchild(O(p)->node, "project", s), s);
    free(s);
    return r;
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, SelectProject)(JNIEnv *e, jclass c, jlong p, jlong desc)
{
    return select_project(e, O(p), desc ? O(desc)->node : NULL, "");
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, GetActiveProject)(JNIEnv *e, jclass c, jlong p)
{
    if (!O(p)->nitems) throw_mcd(e, "MCDProgramViolationExceptionImp", 11, "no project is selected");
    return O(p)->nitems ? P(O(p)->items[0]) : 0;
}

JNIEXPORT jlong JNICALL JN(MCDSystemImp, DeselectProject)(JNIEnv *e, jclass c, jlong p)
{
    O(p)->sel = NULL;
    O(p)->nitems = 0;
    O(p)->state = SYS_INITIALIZED;
    fire(e, O(p), "onSystemProjectDeselected", "()V");
    return 0;
}

/* the running project: its database project, vehicle information and logical links */
JNIEXPORT void JNICALL JN(MCDProjectImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDProjectImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jstring JNICALL JN(MCDProjectImp, GetShortName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, O(p)->node->name); }
JNIEXPORT jstring JNICALL JN(MCDProjectImp, GetLongName)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "long", O(p)->node->name)); }
JNIEXPORT jstring JNICALL JN(MCDProjectImp, GetDescription)(JNIEnv *e, jclass c, jlong p) { return jstr(e, nget(O(p)->node, "desc", "")); }
JNIEXPORT jlong JNICALL JN(MCDProjectImp, GetDbProject)(JNIEnv *e, jclass c, jlong p) { return P(obj_new(0, O(p)->node, O(p))); }

JNIEXPORT jlong JNICALL JN(MCDProjectImp, SelectDbVehicleInformationByName)(JNIEnv *e, jclass c, jlong p, jstring name)
{
    char *s = cstr(e, name);
    Node *n = nchild(O(p)->node, "vehicle", s);
    if (!n) throw_mcd(e, "MCDDatabaseExceptionImp", 12, "vehicle information '%s' is not in project %s", s ? s : "", O(p)->node->name);
    free(s);
    if (!n) return 0;
    O(p)->sel = n;
    O(p)->owner->state = SYS_VEHICLE_SELECTED;
    fire(e, O(p)->owner, "onSystemVehicleInfoSelected", "()V");
    return P(obj_new(0, n, O(p)));
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, GetActiveDbVehicleInformation)(JNIEnv *e, jclass c, jlong p)
{
    if (!O(p)->sel) throw_mcd(e, "MCDProgramViolationExceptionImp", 13, "no vehicle information is selected");
    return O(p)->sel ? P(obj_new(0, O(p)->sel, O(p))) : 0;
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, DeselectVehicleInformation)(JNIEnv *e, jclass c, jlong p)
{
    O(p)->sel = NULL;
    O(p)->nitems = 0;
    O(p)->owner->state = SYS_PROJECT_SELECTED;
    fire(e, O(p)->owner, "onSystemVehicleInfoDeselected", "()V");
    return 0;
}

/* Fires a link event on the link's handler and on the system's. */
void link_event(JNIEnv *e, Obj *link, const char *method)
{
    fire_all(e, link, NULL, method, LL, wrap(e, "MCDLogicalLinkImp", link));
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, CreateLogicalLinkByName)(JNIEnv *e, jclass c, jlong p, jstring name)
{
    if (!O(p)->sel) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 13, "no vehicle information is selected");
        return 0;
    }
    char *s = cstr(e, name);
    Node *n = nchild(O(p)->sel, "link", s);
    if (!n) throw_mcd(e, "MCDDatabaseExceptionImp", 14, "logical link '%s' is not in the selected vehicle information", s ? s : "");
    free(s);
    if (!n) return 0;
    Obj *link = obj_new(0, n, O(p));
    link->sel = nfind(O(p)->node, "location", nget(n, "location", ""));
    link->state = LINK_CREATED;
    obj_add(O(p), link);
    link_event(e, link, "onLinkStateCreated");
    return P(link);
}

JNIEXPORT jlong JNICALL JN(MCDProjectImp, RemoveLogicalLink)(JNIEnv *e, jclass c, jlong p, jlong l)
{
    Obj *prj = O(p);
    for (int i = 0; i < prj->nitems; i++)
        if (prj->items[i] == O(l)) {
            prj->items[i] = prj->items[--prj->nitems];
            return 0;
        }
    throw_mcd(e, "MCDProgramViolationExceptionImp", 15, "the logical link is not in this project");
    return 0;
}

/* logical link states */
static jlong link_state(JNIEnv *e, Obj *link, int state, const char *event)
{
    link->state = state;
    link_event(e, link, event);
    return 0;
}

JNIEXPORT void JNICALL JN(MCDLogicalLinkImp, Finalize)(JNIEnv *e, jclass c, jlong p) {}
JNIEXPORT jint JNICALL JN(MCDLogicalLinkImp, GetObjectType)(JNIEnv *e, jclass c, jlong p) { return O(p)->type; }
JNIEXPORT jint JNICALL JN(MCDLogicalLinkImp, GetState)(JNIEnv *e, jclass c, jlong p) { return O(p)->state; }
JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, Open)(JNIEnv *e, jclass c, jlong p) { return link_state(e, O(p), LINK_OFFLINE, "onLinkStateOffline"); }
JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, Close)(JNIEnv *e, jclass c, jlong p) { return link_state(e, O(p), LINK_CREATED, "onLinkStateCreated"); }

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, GotoOnline)(JNIEnv *e, jclass c, jlong p)
{
    if (O(p)->state < LINK_OFFLINE) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 16, "the logical link is not open");
        return 0;
    }
    return link_state(e, O(p), LINK_ONLINE, "onLinkStateOnline");
}

EVENT_HANDLER(MCDLogicalLinkImp)
