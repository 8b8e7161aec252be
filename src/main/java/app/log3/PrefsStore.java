/*
 * Static wrapper over one private SharedPreferences file. init stores the context and file name;
 * the other methods call checkInit first and throw before init. get and put choose the typed
 * accessor from the runtime class of the value passed.
 */
package app.log3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsStore {
    private static String prefsName = "";
    private static Context appContext;

    private static void checkInit() {
        if (TextUtils.isEmpty(prefsName) || appContext == null) {
            throw new RuntimeException("Have you init yet?");
        }
    }

    /**
     * Reports whether the key has any stored value, whatever its type.
     */
    public static boolean contains2(String Key) {
        checkInit();
        SharedPreferences settings = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.contains(Key);
    }


    /**
     * 初始化
     */
    public static void init(Context context, String prefsName, boolean isDebug) {
        // A null or empty name falls back to prefs_data.
        PrefsStore.prefsName = TextUtils.isEmpty(prefsName) ? "prefs_data" : prefsName;
        appContext = context;
    }


    /**
     * 获取存储
     */
    public static Object get(String Key, Object defaultObject) {
        checkInit();

        // The default's class selects the getter, so it cannot be null; a value put as Integer 5
        // must be read with an Integer default, not 5L.
        if (defaultObject == null) {
            throw new RuntimeException("defaultValue cannot be null!");
        }

        SharedPreferences settings = appContext.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return settings.getString(Key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return settings.getInt(Key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return settings.getBoolean(Key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return settings.getLong(Key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return settings.getFloat(Key, (Float) defaultObject);
        }

        // Defaults of any other class, such as Double, return null instead of a stored value.
        return null;
    }

    /**
     * 存储
     */
    public static void put(String Key, Object Object) {
        checkInit();

        SharedPreferences settings = appContext.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        if (Object instanceof String) {
            editor.putString(Key, (String) Object);
        } else if (Object instanceof Integer) {
            editor.putInt(Key, (Integer) Object);
        } else if (Object instanceof Boolean) {
            editor.putBoolean(Key, (Boolean) Object);
        } else if (Object instanceof Long) {
            editor.putLong(Key, (Long) Object);
        } else if (Object instanceof Float) {
            editor.putFloat(Key, (Float) Object);
        } else {
            // Any other type is saved as its toString() text, so it reads back through get only
            // with a String default.
            editor.putString(Key, Object.toString());
        }

        // apply updates the in-memory values at once and writes to disk asynchronously, returning
        // no success result.
        editor.apply();
    }
}
