package flutter.setting

import android.app.Activity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The "media" group of the core channel ("media.x"). The settings pages that the app hosts make
 * no media calls, so every method of the group is answered as not implemented, as the Flutter
 * side expects for a method that the platform does not have.
 */
object MediaHandler {
    fun handleCall(activity: Activity, method: String, call: MethodCall, result: MethodChannel.Result) {
        result.notImplemented()
    }
}
