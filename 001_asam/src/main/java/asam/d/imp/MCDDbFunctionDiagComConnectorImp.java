/*
 * Wraps a native connector object through a single ptr handle, unlike the context-carrying
 * wrappers, and every native method takes just ptr. Plain getters return native strings and ints
 * directly, while getDbLogicalLink wraps its pointer in a new MCDDbLogicalLinkImp.
 * getDbDiagComPrimitive picks a concrete wrapper class from a type code returned alongside the
 * pointer. finalize passes ptr to native code and then zeroes it.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDDbLogicalLink;

public class MCDDbFunctionDiagComConnectorImp extends AbstractMCDWrapper implements MCDDbFunctionDiagComConnector {
    //Native methods:
    private static final native void asamMCDDbFunctionDiagComConnectorImpFinalize(long ptr);

    private static final native int asamMCDDbFunctionDiagComConnectorImpGetObjectType(long ptr);

    private static final native String asamMCDDbFunctionDiagComConnectorImpGetDescription(long ptr);

    private static final native String asamMCDDbFunctionDiagComConnectorImpGetDescriptionID(long ptr);

    private static final native String asamMCDDbFunctionDiagComConnectorImpGetLongNameID(long ptr);

    private static final native String asamMCDDbFunctionDiagComConnectorImpGetShortName(long ptr);

    private static final native String asamMCDDbFunctionDiagComConnectorImpGetLongName(long ptr);

    private static final native String asamMCDDbFunctionDiagComConnectorImpGetUniqueObjectIdentifier(long ptr);

    private static final native long[] asamMCDDbFunctionDiagComConnectorImpGetDbDiagComPrimitive(long ptr);

    private static final native long asamMCDDbFunctionDiagComConnectorImpGetDbLogicalLink(long ptr);

    // The Java constructor:
    public MCDDbFunctionDiagComConnectorImp(long ptr) {
        // Only ptr is stored, and no contextPtr is set here.
        this.ptr = ptr;
    }

    @Override
    protected void finalize() throws Throwable {
        // Zeroed after the native finalizer so that later calls on this object pass 0.
        asamMCDDbFunctionDiagComConnectorImpFinalize(this.ptr);
        this.ptr = 0;
        super.finalize();
    }

    public int getObjectType() {
        int jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetObjectType(this.ptr);
        return jniRetVal;
    }

    public String getDescription() {
        String jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetDescription(this.ptr);
        return jniRetVal;
    }

    public String getDescriptionID() {
        String jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetDescriptionID(this.ptr);
        return jniRetVal;
    }

    public String getLongNameID() {
        String jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetLongNameID(this.ptr);
        return jniRetVal;
    }

    public String getShortName() {
        String jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetShortName(this.ptr);
        return jniRetVal;
    }

    public String getLongName() {
        String jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetLongName(this.ptr);
        return jniRetVal;
    }

    public String getUniqueObjectIdentifier() {
        String jniRetVal = asamMCDDbFunctionDiagComConnectorImpGetUniqueObjectIdentifier(this.ptr);
        return jniRetVal;
    }

    public MCDDbDiagComPrimitive getDbDiagComPrimitive() {

        // No length check is made, so the native array must hold at least two entries.
        long[] ptrAndType = asamMCDDbFunctionDiagComConnectorImpGetDbDiagComPrimitive(this.ptr);
        // This local 0, not any field, is the context handed to every wrapper built below.
        long contextPtr = 0;

        // native side returns the object pointer and its class type code
        int clazzType = (int) ptrAndType[1];
        // Each listed code maps to exactly one wrapper class; for example, code 1216 builds an
        // MCDDbFlashJobImp around ptrAndType[0].
        switch (clazzType) {
            case 1177:
                return new MCDDbServiceImp(ptrAndType[0], contextPtr);
            case 3215:
                return new MCDDbDynIdDefineComPrimitiveImp(ptrAndType[0], contextPtr);
            case 3237:
                return new MCDDbDynIdClearComPrimitiveImp(ptrAndType[0], contextPtr);
            case 3216:
                return new MCDDbDynIdReadComPrimitiveImp(ptrAndType[0], contextPtr);
            case 1216:
                return new MCDDbFlashJobImp(ptrAndType[0], contextPtr);
            case 1168:
                return new MCDDbMultipleEcuJobImp(ptrAndType[0], contextPtr);
            case 1167:
                return new MCDDbHexServiceImp(ptrAndType[0], contextPtr);
            case 1171:
                return new MCDDbProtocolParameterSetImp(ptrAndType[0], contextPtr);
            case 1180:
                return new MCDDbStartCommunicationImp(ptrAndType[0], contextPtr);
            case 1181:
                return new MCDDbStopCommunicationImp(ptrAndType[0], contextPtr);
            case 1182:
                return new MCDDbVariantIdentificationImp(ptrAndType[0], contextPtr);
            case 1183:
                return new MCDDbVariantIdentificationAndSelectionImp(ptrAndType[0], contextPtr);
            case 1179:
                return new MCDDbSingleEcuJobImp(ptrAndType[0], contextPtr);
            // Any code not listed returns null without wrapping the native pointer, so callers
            // must check for null.
            default:
                return null;
        }
    }

    public MCDDbLogicalLink getDbLogicalLink() {
        long localPtr = asamMCDDbFunctionDiagComConnectorImpGetDbLogicalLink(this.ptr);
        // Built from the pointer alone, matching this class's ptr-only native calls, with a new
        // wrapper made on every call.
        MCDDbLogicalLinkImp clazz = new MCDDbLogicalLinkImp(localPtr);
        return clazz;
    }
}
