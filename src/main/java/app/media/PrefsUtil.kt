/*
 * Stores and reads typed values in one private SharedPreferences file named "app_update". The file
 * is looked up through AppContextHolder's application context on every call. Every write goes
 * through apply(), so the in-memory value changes at once while the disk write happens in the
 * background and reports no result. The unnumbered names at the end only forward to the numbered
 * methods, so both spellings share the same file and keys.
 */
package app.media

import android.content.Context
import android.content.SharedPreferences
import app.context2.AppContextHolder

/**
 * PrefsUtil
 *
 * SharedPreferences 存取值
 * 默认存取值到 app_update 文件
 * 默认提供了 int/bool/float/String 存取，如需其他类型使用 getPrefs(name) 自行处理
 */
object PrefsUtil{

    /** 获取指定名称的 Prefs 文件 */
    fun getPrefs(name: String): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Any other name gives a separate file that the
        // typed helpers below never touch.
        return AppContextHolder.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)
    }
    /** 存 String（app_update） */
    @JvmStatic
    fun putString2(key:String, value: String) {
        // apply() returns before the value reaches disk, and a write failure is not reported to
        // the caller.
        getPrefs("app_update").edit().putString(key, value).apply()
    }
    /** 取 String（app_update） */
    @JvmStatic
    fun getString3(key:String, defaultValue: String = ""): String {
        // A missing key returns defaultValue. The !! relies on that default being non-null, which
        // the String parameter type ensures.
        return getPrefs("app_update").getString(key, defaultValue)!!
    }

    /** 存 Boolean（app_update） */
    @JvmStatic
    fun putBoolean2(key:String, value: Boolean) {
        getPrefs("app_update").edit().putBoolean(key, value).apply()
    }
    /** 取 Boolean（app_update） */
    @JvmStatic
    fun getBoolean2(key:String, defaultValue: Boolean = false): Boolean {
        // Reading a key stored under a different type, such as an Int read here as a Boolean,
        // makes SharedPreferences throw ClassCastException instead of returning the default.
        return getPrefs("app_update").getBoolean(key, defaultValue)
    }

    /** 存 Float（app_update） */
    @JvmStatic
    fun putFloat2(key:String, value: Float) {
        getPrefs("app_update").edit().putFloat(key, value).apply()
    }
    /** 取 Float（app_update） */
    @JvmStatic
    fun getFloat2(key:String, defaultValue: Float = 0f): Float {
        return getPrefs("app_update").getFloat(key, defaultValue)
    }

    /** 存 Int（app_update） */
    @JvmStatic
    fun putInt2(key:String, value: Int) {
        getPrefs("app_update").edit().putInt(key, value).apply()
    }
    /** 取 Int（app_update） */
    @JvmStatic
    fun getInt2(key:String, defaultValue: Int = 0): Int {
        return getPrefs("app_update").getInt(key, defaultValue)
    }

    /** 移除 */
    @JvmStatic
    fun remove2(key:String) {
        getPrefs("app_update").edit().remove(key).apply()
    }

    /** 同一 app_update 文件，调用处使用的另一种写法 */
    @JvmStatic
    fun putString(key: String, value: String) = putString2(key, value)

    /**
     * This method and the getters and setters after it add no behavior. They only pass their
     * arguments through unchanged.
     */
    @JvmStatic
    fun putString3(key: String, value: String) = putString2(key, value)

    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String = getString3(key, defaultValue)

    @JvmStatic
    fun getString2(key: String, defaultValue: String = ""): String = getString3(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = putBoolean2(key, value)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = getBoolean2(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = putInt2(key, value)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int = 0): Int = getInt2(key, defaultValue)
}
