// Stand-in for MMKV (com.tencent.mmkv), whose Android-only native library can't load here: the default store kept in the SharedPreferences file "mmkv.default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * MMKV keeps values without their types; the decodeX calls read any stored value as X the way the
 * library does for numbers: a string-set read of a float/double gives an empty set, a number read
 * of a boolean gives 1 or 0.
 */
public final class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public String[] allKeys() {
        Set<String> keys = prefs.getAll().keySet();
        return keys.isEmpty() ? null : keys.toArray(new String[0]);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public String decodeString(String key) {
        Object v = prefs.getAll().get(key);
        return v instanceof String ? (String) v : null;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Set) return new HashSet<>((Set<String>) v);
        if (v instanceof Float || v instanceof Double) return Collections.emptySet();
        return null;
    }

    public float decodeFloat(String key) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    public double decodeDouble(String key) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0d;
    }

    public int decodeInt(String key) {
        return (int) decodeLong(key);
    }

    public long decodeLong(String key) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        if (v instanceof Integer || v instanceof Long) return ((Number) v).longValue();
        return 0L;
    }
}
