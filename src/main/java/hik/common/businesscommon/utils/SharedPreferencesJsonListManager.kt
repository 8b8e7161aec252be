/*
 * Stores the scene mode list as a single JSON array string under a fixed preferences key and reads
 * it back.
 */
package hik.common.businesscommon.utils

import org.json.JSONArray
import app.media.PrefsUtil

object SharedPreferencesJsonListManager {

    private val TAG = "SharedPreferencesJsonListManager"
    private val KEY = "scene_mode_json_list"

    // 从 SharedPreferences 获取 JSONArray
    fun getSceneModes(): JSONArray {
        // A missing value and unparseable stored text both give an empty array, so callers cannot
        // tell them apart.
        return PrefsUtil.getString(KEY)?.let {
            try {
                JSONArray(it)
            } catch (e: Exception) {
                JSONArray() // 如果解析失败，返回空数组
            }
        } ?: JSONArray() // 如果没有保存的数据，返回空数组
    }

    // 将 JSONArray 保存到 SharedPreferences
    fun saveSceneModes(jsonArray: JSONArray) {
        val jsonString = jsonArray.toString()
        "caseyTest $jsonString"
        PrefsUtil.putString(KEY, jsonString)
    }

}
