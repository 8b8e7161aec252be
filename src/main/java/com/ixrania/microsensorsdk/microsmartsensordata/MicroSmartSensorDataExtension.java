/*
 * Bridges native out-parameters to Java: static helpers allocate a native int through IntPointer
 * and hand its address to MicroJITAHelperJNI. The result is copied into element 0 of the caller's
 * array only when the helper reports success. JPEG holds a native pointer-to-pointer slot whose
 * inner pointer getJPEG reads. The remaining methods wrap raw addresses in Java objects or pass
 * wrappers and callbacks on to MicroJITAPrivateHelperJNI.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import com.ixrania.microsensorsdk.jni.MicroJITAHelperJNI;
import com.ixrania.microsensorsdk.jni.MicroJITAPrivateHelperJNI;
import com.ixrania.microsensorsdk.util.ICallBack;

public class MicroSmartSensorDataExtension {
    static String TAG = "MicroSmartSensorDataExtension";

    /**
     * Owns one native int cell for a single call; the cell is released when the object is
     * finalized while owner is still true.
     */
    private static class IntPointer extends SWIGTYPE_p_int {
        private boolean owner = true;

        public IntPointer() {
            super(MicroJITASWIGJNI.new_intp(), true);
        }

        protected void finalize() throws Throwable {
            try {
                if (this.owner) { // Ensure memory is released only if owned
                    MicroJITASWIGJNI.delete_intp(getPointer());
                }
            } finally {
                super.finalize(); // Call the superclass finalizer
            }
        }

        /**
         * Reads the cell's current content through the native getValueOfInt helper.
         */
        public int getValue() {
            return MicroSmartSensorDataExtension.intValueOf(getPointer());
        }

        public long getPointer() {
            return SWIGTYPE_p_int.getCPtr(this);
        }
    }

    /**
     * Owns a native void** slot; close() frees it once and clears owner so finalize() does not
     * free it again.
     */
    public static class JPEG extends SWIGTYPE_p_p_void {
        private boolean owner = true;

        public JPEG() {
            super(MicroJITASWIGJNI.new_voidpp(), true);
        }

        /**
         * If the native delete throws, the error is printed and rethrown with owner still true, so
         * finalize() will try the free again.
         */
        public void close() {
            if (owner) {
                try {
                    MicroJITASWIGJNI.delete_voidpp(getSwigCPtr());
                    owner = false;  // Avoid double release
                } catch (Exception e) {
                    System.err.println("Error closing resource: " + e.getMessage());
                    throw e;
                }
            }
        }

        protected void finalize() throws Throwable {
            try {
                if (this.owner) { // Ensure memory is released only if owned
                    MicroJITASWIGJNI.delete_voidpp(getSwigCPtr());
                }
            } finally {
                super.finalize(); // Call the superclass finalizer
            }
        }

        /**
         * Reads the pointer stored in the slot: 0 gives null, otherwise a wrapper with ownership
         * false, so the Java wrapper never frees it.
         */
        public SWIGTYPE_p_void getJPEG() {
            long cPtr = MicroSmartSensorDataExtension.pointerFromPPointer(getSwigCPtr()); // Retrieve the JPEG pointer
            return cPtr == 0L ? null : new SWIGTYPE_p_void(cPtr, false);
        }

        public JPEG getInstance() {
            return this;
        }

        public long getSwigCPtr() {
            return SWIGTYPE_p_p_void.getCPtr(this);
        }
    }

    /**
     * Writes the converted value into output[0] only on success; on failure output is untouched
     * and false is returned. output needs at least one element, or a successful conversion ends in
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean convertTemperatureUnit(int[] output, TemperatureUnit unitFrom, int tempera, TemperatureUnit to) {
        IntPointer tmpPointer = new IntPointer();
        boolean ret = MicroJITAHelperJNI.convertTemperatureUnit(tmpPointer.getPointer(), unitFrom.swigValue(), tempera, to.swigValue());
        if (!ret) {
            return false;
        }

        output[0] = tmpPointer.getValue();
        return true;
    }

    /**
     * Same out-parameter pattern as convertTemperatureUnit, with the angle read from the raw
     * image's native address.
     */
    public static boolean getRotationAngle(int[] imageRotationAngle, SWIGTYPE_p_void rawImage) {
        IntPointer imageRotationAngleWrapper = new IntPointer();
        boolean ret = MicroJITAHelperJNI.getRotationAngle(imageRotationAngleWrapper.getPointer(), SWIGTYPE_p_void.getCPtr(rawImage));
        if (!ret) {
            return false;
        }

        imageRotationAngle[0] = imageRotationAngleWrapper.getValue();
        return true;
    }

    /**
     * Reads from a BareBlock's native address instead of a raw image, with the same success rule.
     */
    public static boolean getRotationAngleQuick(int[] iRegionRotationAngle, BareBlock bareBlock) {
        IntPointer tmpPointer = new IntPointer();
        boolean ret = MicroJITAHelperJNI.getRotationAngleQuick(tmpPointer.getPointer(), BareBlock.getCPtr(bareBlock));
        if (!ret) {
            return false;
        }

        iRegionRotationAngle[0] = tmpPointer.getValue();
        return true;
    }

    public static boolean getShootTimeQuick(int[] output, BareBlock bareBlock) {
        IntPointer tmpPointer = new IntPointer();
        boolean ret = MicroJITAHelperJNI.getShootTimeQuick(tmpPointer.getPointer(), BareBlock.getCPtr(bareBlock));
        if (!ret) {
            return false;
        }

        output[0] = tmpPointer.getValue();
        return true;
    }

    /**
     * The native int is mapped through TemperatureMark.swigToEnum before being stored in mark[0];
     * pos is passed through unchanged.
     */
    public static boolean getTemperatureMark(TemperatureMark[] mark, int pos, SWIGTYPE_p_void rawImage) {
        IntPointer tmpPointer = new IntPointer();
        boolean ret = MicroJITAHelperJNI.getTemperatureMark(tmpPointer.getPointer(), pos, SWIGTYPE_p_void.getCPtr(rawImage));
        if (!ret) {
            return false;
        }

        mark[0] = TemperatureMark.swigToEnum(tmpPointer.getValue());
        return true;
    }

    /**
     * Passes ownership true, so the returned Image wrapper takes charge of the native object at
     * cPtr.
     */
    public Image createJavaImageFromCptr(long cPtr) {
        return new Image(cPtr, true);
    }

    /**
     * Like createJavaImageFromCptr, the new wrapper is built with ownership true.
     */
    public mResolution createJavaResolutionFromCptr(long cPtr) {
        return new mResolution(cPtr, true);
    }

    /**
     * Package-private bridges to the private natives, used by JPEG and IntPointer.
     */
    static long pointerFromPPointer(long ppointer) {
        return MicroSmartSensorDataExtension.getPointerFromPPontor(ppointer);
    }

    static int intValueOf(long ptr) {
        return MicroSmartSensorDataExtension.getValueOfInt(ptr);
    }

    private static native long getPointerFromPPontor(long ppointer);

    private static native int getValueOfInt(long ptr);

    private static native String getValueOfStdstring(long ptr);

    public static void initRVCapability(IRCapabilities capabilities) {
        MicroJITAPrivateHelperJNI.initRVCapability(IRCapabilities.getCPtr(capabilities));
    }

    public static void initV2Capability(IRCapabilities capabilities) {
        MicroJITAPrivateHelperJNI.initV2Capability(IRCapabilities.getCPtr(capabilities));
    }

    /**
     * Hands the Java callback object itself to native code along with the native addresses of the
     * resolution and raw image, and returns the native result.
     */
    public static boolean registerScaledFunction(ICallBack.ScaledFunction func, mResolution resolution, SWIGTYPE_p_void rawImg) {
        return MicroJITAPrivateHelperJNI.registerScaledFunction(func, mResolution.getCPtr(resolution), SWIGTYPE_p_void.getCPtr(rawImg));

    }
}
