/*
 * Loads the native library "_thermal_module" through JNA on the first call to getInstance and
 * keeps it in a static field that later calls return. If loading throws, the field stays null, so
 * the caller gets null and the next call tries to load again.
 */
package com.dalsabex.f1module.hcusbcamerasdk.jna;

import com.sun.jna.Native;

public enum HCUSBCameraSDK {
    CLASS;

    private static HCUSBCameraSDKByJNA usbSdk = null;

    public static HCUSBCameraSDKByJNA getInstance() {
        if (usbSdk == null) {
            synchronized (HCUSBCameraSDKByJNA.class) {
                try {
                    // The load runs inside the lock, but the field is not checked again there, so
                    // threads that queued on the lock each load it once more.
                    usbSdk = Native.loadLibrary("_thermal_module", HCUSBCameraSDKByJNA.class);
                } catch (Throwable e) {
                    new StringBuilder().append("load hcusbsdk failed, err info:  ").append(e);
                }
            }
        }
        return usbSdk;
    }
}
