/*
 * Answers the "appinfo" group of Flutter method calls with maps wrapped by ResultSender. It
 * reports whether the build is production, the version and build-time strings read from string
 * resources by reflection, and a numeric app type picked from the flavor flags. Unknown method
 * names get notImplemented.
 */
package flutter.setting

import android.content.Context
import app.thermal2.ThermalSettings
import com.hikvision.thermal.R
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object AppInfoHandler {
    /**
     * Both resource ids are looked up by name. A missing name yields -1, getString then throws,
     * and the catch replies through ResultSender.success instead of sending a version map.
     */
    private fun sendVersionInfo(context: Context, result: MethodChannel.Result) {
        try {
            val versionStringId = getResourceId("build_version_str", R.string::class.java)
            val buildTimeStringId = getResourceId("build_time_str", R.string::class.java)
            val versionStr = context.resources.getString(versionStringId)
            val buildTimeStr = context.resources.getString(buildTimeStringId)
            val versionMap = hashMapOf<String, String>()
            versionMap["version"] = versionStr
            // The build-time string is sent under the "buildNumber" key.
            versionMap["buildNumber"] = buildTimeStr
            "appVersionInfo: versionStr  $versionStr  buildTimeStr $buildTimeStr "
            ResultSender.successWithMap(result, versionMap)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ResultSender.success(result)
        }
    }

    /**
     * Reads the static int field named resName from the generated R class. Any reflection failure,
     * such as there being no field with that name, is logged and turns into -1.
     */
    private fun getResourceId(resName: String, clazz: Class<*>): Int {
        return try {
            val idField = clazz.getDeclaredField(resName)
            idField.getInt(idField)
        } catch (exception: Exception) {
            exception.printStackTrace()
            -1
        }
    }

    fun handleAppInfo(context: Context, method: String, call: MethodCall, result: MethodChannel.Result) {

        when (method) {
            "serverEnv" -> {
                val prodInfo = hashMapOf<String, Boolean>()
                // True exactly when ThermalSettings does not report a debug build.
                prodInfo["productionServer"] = !ThermalSettings.isDebugBuild()
                ResultSender.successWithMap(result, prodInfo)
            }
            "appVersionInfo" -> {
                sendVersionInfo(context, result)
            }
            "appType" -> {
                // later flavor checks take precedence over earlier ones
                var type = 0
                type = if (ThermalSettings.isYnFlavor()) 2 else type
                type = if (ThermalSettings.isRFlavor()) 1 else type
                type = if (ThermalSettings.isBaseLineFlavor()) 0 else type
                // Example: with the Yn and R flavors both true and the others false, type goes to
                // 2 and then to 1, giving 1. A true baseline flavor would reset it to 0, and when
                // no flavor matches it stays 0.
                type = if (ThermalSettings.isThgStartFlavor()) 3 else type
                val info = hashMapOf<String, Int>()
                info["appType"] = type
                ResultSender.successWithMap(result, info)
            }
            else -> result.notImplemented()
        }
    }
}
