package flutter.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.imagepicker.PickerActivity
import app.imagepicker.ThemeManager
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.idlefish.flutterboost.FlutterBoost
import hik.common.yyrj.businesscommon.ImagePickerActivity
import hik.common.yyrj.businesscommon.IssueResourcePickActivity
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Settings tab's Flutter page calls the app over the engine's channels (the engine stand-in's
 * Dart side): FlutterCorePlugin, registered through GeneratedPluginRegistrant, hands "setting.*"
 * to FlutterSettingPlugin: a unit is stored and read back; the report logo call opens the logo
 * picker, and the picked picture's bytes come back as the call's result; so does an issue attachment.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterCorePluginTest {

    private class Answer : MethodChannel.Result {
        var value: Any? = null
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode }
        override fun notImplemented() { value = "notImplemented" }
    }

    private fun call(method: String, args: Any? = null) = Answer().also {
        FlutterBoost.instance().engine.dartExecutor.sendFromDart("hm_flutter_core", method, args, it)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun data(answer: Answer) = (answer.value as Map<String, Any?>)["data"] as Map<String, Any?>

    @Test
    fun settingCallsReachTheirHandlersAndThePickedLogoComesBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        idle()
        click(main, R.id.agree)
        click(main, R.id.skip)
        click(main, R.id.BottomNavItemSettings)

        call("setting.changeTemperatureUnit", mapOf("temperatureUnit" to "F"))
        assertEquals("F", data(call("setting.temperatureUnit"))["temperatureUnit"])

        val logo = call("setting.customizeReportExportLOGO")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ImagePickerActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ImagePickerActivity::class.java, started).setup().get()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PickerActivity::class.java.name, pick.intent.component!!.className)

        val png = File(app.cacheDir, "logo.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS, arrayListOf(png.path)))
        click(screen, R.id.tvSure)
        for (i in 0 until 100) {
            if (logo.value != null) break
            Thread.sleep(20)
            idle()
        }
        assertArrayEquals(png.readBytes(), data(logo)["content"] as ByteArray)

        // the issue attachment: the picked picture goes back with its path and bytes
        val attachment = call("setting.chooseIssueAttachments")
        val issue = Robolectric.buildActivity(IssueResourcePickActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(issue).receiveResult(shadowOf(issue).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS, arrayListOf(png.path)))
        for (i in 0 until 200) {
            if (attachment.value != null) break
            Thread.sleep(20)
            idle()
        }
        @Suppress("UNCHECKED_CAST")
        val item = (data(attachment)["content"] as List<Map<String, Any?>>)[0]
        assertEquals(png.path, item["filePath"])
        assertEquals(false, item["videoFlag"])
    }
}
