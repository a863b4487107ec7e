/*
 * Stand-in for the native MCD kernel: unit groups and units of a location (their SI factor and
 * offset), the unit group of a logical link, and unit conversion (asam.unitconversion).
 *
 * A unit line gives SI -> unit as unit = SI * factor + offset (factor= default 1, offset= 0) and
 * its physical dimension in dim=. In a unit group, the target unit of a unit is the group's first
 * other unit of the same dimension (so a group pairs the units of a dimension, as Celsius and
 * Fahrenheit). convert...ByUnitGroup(v, target, group) takes v in the target's counterpart, the
 * unit whose target unit it is, and gives it in target. A unit is matched in a group by its name;
 * one that is not in the group ends in a parameterization exception. The ...ByEquivUnitGroup
 * forms work on the equivalent group at the link's location: the group of the same name there,
 * or the link's own unit group (MCDLogicalLink.getUnitGroup) when no group is given.
 * getValueByUnitGroup gives a request or response parameter's value, in its own unit (unit=),
 * in that unit's target unit in the group (with none given, the link's own).
 */
#include "kernel.h"
#include <stdio.h>
#include <string.h>

#define UC(m) Java_asam_unitconversion_UnitConversionImp_asamUnitConversionImp##m
enum { T_UNITS = 1071, T_UNITGROUPS = 3231, T_REQUEST_PARAMETER = 1194, T_RESPONSE_PARAMETER = 1055 };

/* the nearest whole number (no libm for llround) */
static long long whole(double r) { return (long long)(r < 0 ? r - 0.5 : r + 0.5); }

static double factor(Node *u) { return atof(nget(u, "factor", "1")); }
static double offset(Node *u) { return atof(nget(u, "offset", "0")); }

/* The group's line of the unit named u, or an exception. */
static Node *in_group(JNIEnv *e, Node *g, const char *u)
{
    Node *n = g && u ? nchild(g, "unit", u) : NULL;
    if (!n && !(*e)->ExceptionCheck(e))
        throw_mcd(e, "MCDParameterizationExceptionImp", 60, "unit '%s' is not in unit group '%s'", u ? u : "", g ? g->name : "");
    return n;
}

static const char *uname(Obj *u) { return u && u->node ? u->node->name : NULL; }

/* The target unit of the group's unit line n: the group's first other unit of its physical dimension. */
static Node *target_of(JNIEnv *e, Node *g, Node *n)
{
    for (int i = 0; n && i < g->nkids; i++) {
        Node *k = g->kids[i];
        if (k != n && nkind(k, "unit") && !strcmp(nget(k, "dim", ""), nget(n, "dim", ""))) return k;
    }
    if (n) throw_mcd(e, "MCDParameterizationExceptionImp", 61, "unit group '%s' has no other unit of the dimension of '%s'", g->name, n->name);
    return NULL;
}

/* target's line in g in *t, its counterpart (the unit whose target it is) in *s; 0 with an exception */
static int counterpart(JNIEnv *e, Node *g, Obj *target, Node **s, Node **t)
{
    *t = in_group(e, g, uname(target));
    *s = *t ? target_of(e, g, *t) : NULL;
    return *s != NULL;
}

/* v in unit s, converted into unit t */
static double recalc(double v, Node *s, Node *t) { return (v - offset(s)) / factor(s) * factor(t) + offset(t); }

/* v, given in the counterpart of target in g, converted into target; 0 with an exception. */
static int convert(JNIEnv *e, double v, Obj *target, Node *g, double *out)
{
    Node *s, *t;
    if (!counterpart(e, g, target, &s, &t)) return 0;
    *out = recalc(v, s, t);
    return 1;
}

/* the unit group of a logical link: the one set by name, else the first at its location */
static Node *link_group(JNIEnv *e, Obj *link)
{
    Node *g = link->ugroup ? link->ugroup : nindex(link->sel, "unitgroup", 0);
    if (!g) throw_mcd(e, "MCDDatabaseExceptionImp", 62, "location of logical link %s has no unit group", link->node->name);
    return g;
}

/* the group equivalent to g at the link's location: the group of g's name, or the link's own */
static Node *equiv_group(JNIEnv *e, Obj *g, Obj *link)
{
    if (!link) {
        throw_mcd(e, "MCDProgramViolationExceptionImp", 63, "no logical link given");
        return NULL;
    }
    if (!g) return link_group(e, link);
    Node *n = nchild(link->sel, "unitgroup", g->node->name);
    if (!n) throw_mcd(e, "MCDDatabaseExceptionImp", 64, "unit group '%s' is not at the location of logical link %s", g->node->name, link->node->name);
    return n;
}

/* a value holds its number as text (its data type in code); the one converted from unit s into
 * unit t keeps the type, rounded for an integer type */
static Obj *convert_value(JNIEnv *e, Obj *v, Node *s, Node *t)
{
    char *end = NULL, buf[64];
    const char *type = v ? dtype_name(v->code) : "";
    double d = v && v->text ? strtod(v->text, &end) : 0, r;
    int real = !strncmp(type, "A_FLOAT", 7);
    if (!end || end == v->text || (!real && strncmp(type, "A_INT", 5) && strncmp(type, "A_UINT", 6))) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 65, "the value to convert is not a number");
        return NULL;
    }
    r = recalc(d, s, t);
    if (!real) snprintf(buf, sizeof buf, "%lld", whole(r));
    else snprintf(buf, sizeof buf, "%.*g", strcmp(type, "A_FLOAT32") ? 15 : 7, r);
    return value_new(v->code, buf);
}

static Node *gnode(jlong g) { return g ? O(g)->node : NULL; }

JNIEXPORT jdouble JNICALL UC(ConvertDoubleByUnitGroup)(JNIEnv *e, jclass c, jdouble v, jlong t, jlong g)
{
    double r = 0;
    convert(e, v, O(t), gnode(g), &r);
    return r;
}

JNIEXPORT jlong JNICALL UC(ConvertLongByUnitGroup)(JNIEnv *e, jclass c, jlong v, jlong t, jlong g)
{
    double r = 0;
    return convert(e, (double)v, O(t), gnode(g), &r) ? whole(r) : 0;
}

JNIEXPORT jlong JNICALL UC(ConvertValueByUnitGroup)(JNIEnv *e, jclass c, jlong v, jlong t, jlong g)
{
    Node *su, *tu;
    return counterpart(e, gnode(g), O(t), &su, &tu) ? P(convert_value(e, O(v), su, tu)) : 0;
}

JNIEXPORT jlong JNICALL UC(GetTargetUnit)(JNIEnv *e, jclass c, jlong u, jlong g)
{
    return P(db_obj(target_of(e, gnode(g), in_group(e, gnode(g), uname(O(u)))), g ? O(g)->owner : NULL));
}

JNIEXPORT jdouble JNICALL UC(ConvertDoubleByEquivUnitGroup)(JNIEnv *e, jclass c, jdouble v, jlong t, jlong g, jlong l)
{
    double r = 0;
    Node *eg = equiv_group(e, O(g), O(l));
    if (eg) convert(e, v, O(t), eg, &r);
    return r;
}

JNIEXPORT jlong JNICALL UC(ConvertLongByEquivUnitGroup)(JNIEnv *e, jclass c, jlong v, jlong t, jlong g, jlong l)
{
    double r = 0;
    Node *eg = equiv_group(e, O(g), O(l));
    return eg && convert(e, (double)v, O(t), eg, &r) ? whole(r) : 0;
}

JNIEXPORT jlong JNICALL UC(ConvertValueByEquivUnitGroup)(JNIEnv *e, jclass c, jlong v, jlong t, jlong g, jlong l)
{
    Node *eg = equiv_group(e, O(g), O(l)), *su, *tu;
    return eg && counterpart(e, eg, O(t), &su, &tu) ? P(convert_value(e, O(v), su, tu)) : 0;
}

JNIEXPORT jlongArray JNICALL UC(GetTargetUnitByEquivUnitGroup)(JNIEnv *e, jclass c, jlong u, jlong g, jlong l)
{
    Node *eg = equiv_group(e, O(g), O(l)), *t = eg ? target_of(e, eg, in_group(e, eg, uname(O(u)))) : NULL;
    if (!t) return NULL;
    return jpair(e, P(db_obj(t, O(l)->owner)), P(O(l)->owner));
}

/* p: a request or a response parameter (by its type code), its value in error */
JNIEXPORT jlong JNICALL UC(GetValueByUnitGroup)(JNIEnv *e, jclass c, jlong p, jlong type, jlong l, jlong g)
{
    if (!p || (type != T_REQUEST_PARAMETER && type != T_RESPONSE_PARAMETER)) {
        throw_mcd(e, "MCDParameterizationExceptionImp", 67, "no request or response parameter given");
        return 0;
    }
    Node *grp = g ? gnode(g) : equiv_group(e, NULL, O(l)), *u = grp ? in_group(e, grp, nget(O(p)->node, "unit", "")) : NULL;
    Node *t = u ? target_of(e, grp, u) : NULL;
    return t ? P(convert_value(e, O(p)->error, u, t)) : 0;
}

/* the wrapper keeps the temporary item as its own handle (AddToSharedManager), so none is freed */
JNIEXPORT void JNICALL UC(ReleaseTmpItem)(JNIEnv *e, jclass c, jlong p) {}

/* units: SI factor and offset (db.c serves their names) */
JNIEXPORT jdouble JNICALL JN(MCDDbUnitImp, GetFactorSItoUnit)(JNIEnv *e, jclass c, jlong p, jlong x) { return factor(O(p)->node); }
JNIEXPORT jdouble JNICALL JN(MCDDbUnitImp, GetOffsetSItoUnit)(JNIEnv *e, jclass c, jlong p, jlong x) { return offset(O(p)->node); }
JNIEXPORT jlong JNICALL JN(MCDDbUnitImp, AddToSharedManager)(JNIEnv *e, jclass c, jlong p, jlong x) { return p; }

/* unit groups and units of a location; a location's units are those of its groups, by name */
JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetUnitGroups)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(T_UNITGROUPS, O(p)->node, "unitgroup", O(p))); }

JNIEXPORT jlong JNICALL JN(MCDDbLocationImp, GetDbUnits)(JNIEnv *e, jclass c, jlong p, jlong x)
{
    Obj *units = obj_new(T_UNITS, O(p)->node, O(p));
    for (int i = 0; i < O(p)->node->nkids; i++) {
        Node *g = O(p)->node->kids[i];
        for (int j = 0; nkind(g, "unitgroup") && j < g->nkids; j++) {
            int k = 0;
            while (k < units->nitems && strcmp(units->items[k]->node->name, g->kids[j]->name)) k++;
            if (k == units->nitems && nkind(g->kids[j], "unit")) obj_add(units, db_obj(g->kids[j], O(p)));
        }
    }
    return P(units);
}

NAMED_CTX(MCDDbUnitGroupImp)
JNIEXPORT jlong JNICALL JN(MCDDbUnitGroupImp, GetUnits)(JNIEnv *e, jclass c, jlong p, jlong x) { return P(coll_new(T_UNITS, O(p)->node, "unit", O(p))); }

#define UNIT_COLLECTION(cls) COLLECTION_CTX(cls) \
JNIEXPORT jlong JNICALL JN(cls, GetItemByIndex)(JNIEnv *e, jclass c, jlong p, jlong x, jlong i) { return P(coll_item(e, O(p), i)); } \
JNIEXPORT jlong JNICALL JN(cls, GetItemByName)(JNIEnv *e, jclass c, jlong p, jlong x, jstring n) { char *s = cstr(e, n); Obj *o = coll_byname(e, O(p), s); free(s); return P(o); }
UNIT_COLLECTION(MCDDbUnitGroupsImp)
UNIT_COLLECTION(MCDDbUnitsImp)

/* the unit group of a logical link: {group, context}; set by its name at the link's location */
JNIEXPORT jlongArray JNICALL JN(MCDLogicalLinkImp, GetUnitGroup)(JNIEnv *e, jclass c, jlong p)
{
    Node *g = link_group(e, O(p));
    if (!g) return NULL;
    return jpair(e, P(db_obj(g, O(p)->owner)), P(O(p)->owner));
}

JNIEXPORT jlong JNICALL JN(MCDLogicalLinkImp, SetUnitGroup)(JNIEnv *e, jclass c, jlong p, jstring name)
{
    char *s = cstr(e, name);
    Node *g = nchild(O(p)->sel, "unitgroup", s);
    if (!g) throw_mcd(e, "MCDDatabaseExceptionImp", 66, "unit group '%s' is not at the location of logical link %s", s ? s : "", O(p)->node->name);
    else O(p)->ugroup = g;
    free(s);
    return 0;
}
