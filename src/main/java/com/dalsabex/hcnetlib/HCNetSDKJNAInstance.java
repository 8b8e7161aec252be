/*
 * Lazily loads the native library "hcnetsdk" through JNA and shares one proxy for the whole
 * process, using double-checked locking on a volatile field.
 */
package com.dalsabex.hcnetlib;

import com.sun.jna.Native;

public enum HCNetSDKJNAInstance {
    CLASS;

    /**
     * The field is volatile so that a thread taking the unlocked fast path sees a fully published
     * proxy.
     */
    private static volatile HCNetSDKByJNA netSdk = null;

    public static HCNetSDKByJNA getInstance() {
        if (netSdk == null) {
            synchronized (HCNetSDKByJNA.class) {
                // The second check inside the lock stops threads that waited on the lock from
                // loading the library again.
                if (netSdk == null) {
                    netSdk = Native.loadLibrary("hcnetsdk", HCNetSDKByJNA.class);
                }
            }
        }
        return netSdk;
    }
}
