/*
 * Reads this app's own package metadata (name, version name and code, target SDK, debuggable flag)
 * from the package manager and application info, and opens a URL in whatever activity handles it.
 * Each call looks the data up again; nothing is cached between calls.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build

object AppInfo {

    private fun getPackageInfo(context: Context): PackageInfo {
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }


    fun getPackageName(context: Context): String {
        return getPackageInfo(context).packageName
    }


    fun getVersionName(context: Context): String {
        return getPackageInfo(context).versionName
    }


    fun getVersionCode(context: Context): Long {
        val packageInfo = getPackageInfo(context)
        // From API 28 the long version code is read, which also holds the major part; older
        // releases expose only the int versionCode, which adding 0L widens to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode + 0L
    }


    fun getTargetSdkVersion(context: Context): Int {
        return context.applicationInfo.targetSdkVersion
    }


    fun isDebuggable(context: Context): Boolean {
        // Because an infix call binds tighter than !=, this tests (flags and FLAG_DEBUGGABLE) !=
        // 0.
        return context.applicationInfo != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }


    fun openUrl(context: Context, url: String): Boolean {
        try {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the start work from a context that is not an Activity, such as an
            // application context.
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(view)
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
