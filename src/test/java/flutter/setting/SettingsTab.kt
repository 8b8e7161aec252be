package flutter.setting

import android.view.View
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric

/** A channel call's reply: the success value, or the error code, or "notImplemented". */
internal class Answer : MethodChannel.Result {
    @Volatile var value: Any? = null
    override fun success(result: Any?) { value = result }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode }
    override fun notImplemented() { value = "notImplemented" }
}

/**
 * The app from its start (splash, consent, guide) to the Settings tab, whose page is Flutter's. The
 * navigation manager's page list outlives a test (a singleton), so it is reset first, as
 * MainActivity's onDestroy does. [consent] is the consent page's button that is tapped.
 */
internal fun openSettings(consent: Int = R.id.agree): MainActivity {
    FlutterNavigationManager.instance.reset()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    repeat(10) { idle() }
    for (id in intArrayOf(consent, R.id.skip, R.id.BottomNavItemSettings)) {
        main.findViewById<View>(id).performClick()
        idle()
    }
    return main
}

/** What the Flutter page does (the engine stand-in has no Dart VM): a call on a channel of the engine. */
internal fun dart(method: String, args: Any? = null, channel: String = "hm_flutter_core") = Answer().also {
    FlutterBoost.instance().engine.dartExecutor.sendFromDart(channel, method, args, it)
    idle()
}

/** The Flutter page opens a route through FlutterBoost: a native page, or a Flutter one. */
internal fun route(pageName: String, args: Map<String, Any?> = emptyMap(), native: Boolean = true) =
    dart(if (native) "pushNativeRoute" else "pushFlutterRoute", mapOf("pageName" to pageName, "arguments" to args), "flutter_boost")

/** The "data" map of a reply sent through ResultSender.successWithMap. */
@Suppress("UNCHECKED_CAST")
internal fun data(answer: Answer) = (answer.value as Map<String, Any?>)["data"] as Map<String, Any?>
