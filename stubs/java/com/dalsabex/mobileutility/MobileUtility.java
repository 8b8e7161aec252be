// Stand-in for MobileUtility (com.dalsabex.mobileutility), which no registry serves: reads the fire and heat targets out of a frame's intelligent (IVS) data, taken as UTF-8 JSON ({"fire":[...],"heat":[...]}); the PlayM4 stand-in's streams carry no IVS data, so no job reaches it.
package com.dalsabex.mobileutility;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class MobileUtility {
    private static final MobileUtility INSTANCE = new MobileUtility();

    private MobileUtility() {}

    public static MobileUtility getInstance() {
        return INSTANCE;
    }

    /** The fire targets as a JSON array text, empty when the data holds none. */
    public String getFireInfo(byte[] ivsData, int size) {
        return part(ivsData, size, "fire");
    }

    /** The heat targets as a JSON array text, empty when the data holds none. */
    public String getHeatInfo(byte[] ivsData, int size) {
        return part(ivsData, size, "heat");
    }

    private static String part(byte[] data, int size, String key) {
        if (data == null || size <= 0) return "[]";
        try {
            JSONObject o = new JSONObject(new String(data, 0, Math.min(size, data.length), StandardCharsets.UTF_8));
            return o.has(key) ? o.getJSONArray(key).toString() : "[]";
        } catch (Exception e) {
            return "[]";
        }
    }
}
