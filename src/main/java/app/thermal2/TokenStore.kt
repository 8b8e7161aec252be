/*
 * Reads and writes sign-in tokens and user fields in the private FlutterSharedPreferences file
 * under keys prefixed with "flutter.", the layout of Flutter's shared_preferences plugin. init
 * must run before any other call, or the lateinit field throws. Getters return an empty string or
 * false when a key is absent.
 */
package app.thermal2

import android.content.Context
import android.content.SharedPreferences

object TokenStore {
    private lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences =
            context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    }

    fun getAccessToken(): String {
        return sharedPreferences.getString("flutter.accessToken", "") ?: ""
    }

    fun getRefreshToken(): String {
        return sharedPreferences.getString("flutter.refreshToken", "") ?: ""
    }

    fun setAccessToken(value: String) {
        // apply updates memory at once and writes to disk in the background.
        return sharedPreferences.edit().putString("flutter.accessToken", value).apply()
    }

    fun setRefreshToken(value: String) {
        return sharedPreferences.edit().putString("flutter.refreshToken", value).apply()
    }

    fun getSsoUserId(): String {
        return sharedPreferences.getString("flutter.ssoUserID", "") ?: ""
    }

    fun getUserEmail(): String {
        return sharedPreferences.getString("flutter.userEmail", "") ?: ""
    }

    fun isRegisterGuideHidden(): Boolean {
        return sharedPreferences.getBoolean("flutter.hideRegisterGuide", false)
    }
}
