/*
 * Serializes any object through one shared Gson, returning "" on exceptions.
 */
package hik.common.businesscommon.utils

import com.google.gson.Gson

val gson = Gson()
fun Any.toJson(): String = try {
    gson.toJson(this)
} catch (e: Exception) {
    e.printStackTrace()
    ""
}
