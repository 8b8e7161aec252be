package flutter.setting

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog6.LoadingToastDialog
import app.imagepicker.PickerActivity
import app.imagepicker.ThemeManager
import app.thermal2.ThermalSettings
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import com.yalantis.ucrop.UCropActivity
import hik.common.yyrj.businesscommon.ImagePickerActivity
import hik.common.yyrj.businesscommon.IssueResourcePickActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.MediaStoreStandIn

/**
 * The Settings tab's Flutter page calls the app over the engine's channels (the engine stand-in's
 * Dart side; back from it and a tap on Setting open it again): FlutterCorePlugin, registered through GeneratedPluginRegistrant, hands "setting.*"
 * to FlutterSettingPlugin: a unit is stored and read back; the report logo call opens the logo
 * picker, whose grid lists the media store's pictures, and the picked picture's crop comes back as the
 * call's result; so does an issue attachment.
 * Then the handlers' rules (arguments missing or null, values kept as text and answered as numbers,
 * a custom logo until it is reset, the cache, the device list through ThermalReflectObject, the
 * appinfo / network / privacy groups) and the native routes that the pages open.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterCorePluginTest {

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun settingCallsReachTheirHandlersAndThePickedLogoComesBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val main = openSettings()
        // back leaves them for the device home, then for the Gallery, with its tab marked, so a tap on Setting opens them again
        val page = main.findViewById<View>(R.id.navFlutterFragmentContainerView)
        for (under in listOf(null, R.id.BottomNavItemGallery)) {
            under?.let { tapAtItsCentre(main.findViewById(it)); tapAtItsCentre(main.findViewById(R.id.BottomNavItemSettings)) }
            for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) main.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            idle()
            assertFalse(page.isShown)
            tapAtItsCentre(main.findViewById(R.id.BottomNavItemSettings))
            assertTrue(page.isShown)
        }

        dart("setting.changeTemperatureUnit", mapOf("temperatureUnit" to "1")) // °F, as the app reads it
        assertEquals("1", data(dart("setting.temperatureUnit"))["temperatureUnit"])

        val logo = dart("setting.customizeReportExportLOGO")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ImagePickerActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ImagePickerActivity::class.java, started).setup().get()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PickerActivity::class.java.name, pick.intent.component!!.className)

        // the phone's pictures: the picker lists them, a tap crops the picture and the crop comes back
        val png = pictureInTheMediaStore()
        val picker = Robolectric.buildActivity(PickerActivity::class.java, pick.intent).setup().get()
        val grid = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        waitFor("the grid") { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val crop = shadowOf(picker).nextStartedActivityForResult
        val cropped = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        click(screen, R.id.tvSure)
        waitFor("the logo") { logo.value != null }
        val chosen = File(shadowOf(picker).resultIntent.getStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS)!!.single())
        assertArrayEquals(chosen.readBytes(), data(logo)["content"] as ByteArray)

        // the issue attachment: the picked picture goes back with its path and bytes
        val attachment = dart("setting.chooseIssueAttachments")
        val issue = Robolectric.buildActivity(IssueResourcePickActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(issue).receiveResult(shadowOf(issue).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS, arrayListOf(png.path)))
        waitFor("the attachment") { attachment.value != null }
        @Suppress("UNCHECKED_CAST")
        val item = (data(attachment)["content"] as List<Map<String, Any?>>)[0]
        assertEquals(png.path, item["filePath"])
        assertEquals(false, item["videoFlag"])
    }

    /** A picture of 8 x 8 pixels in the phone's media store, for the picker's grid. */
    private fun pictureInTheMediaStore(): File {
        val app = RuntimeEnvironment.getApplication()
        val png = File(app.cacheDir, "logo.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaStoreStandIn.install()
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, png.path); put(MediaStore.MediaColumns.SIZE, png.length()); put(MediaStore.MediaColumns.DATE_ADDED, 1L)
        })
        return png
    }

    /** The logo picker recreated by the system (a rotation) while its crop is open: the crop still comes back as the logo. */
    @Test
    fun theCropComesBackAsTheLogoWhenThePickerIsRecreatedMeanwhile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val main = openSettings()
        val logo = dart("setting.customizeReportExportLOGO")
        val screen = Robolectric.buildActivity(ImagePickerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pick = shadowOf(screen).nextStartedActivityForResult
        pictureInTheMediaStore()
        val controller = Robolectric.buildActivity(PickerActivity::class.java, pick.intent).setup()
        val grid = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        waitFor("the grid") { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val crop = shadowOf(controller.get()).nextStartedActivityForResult
        val cropped = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        val picker = controller.recreate().get()
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        click(screen, R.id.tvSure)
        waitFor("the logo") { logo.value != null }
        val chosen = File(shadowOf(picker).resultIntent.getStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS)!!.single())
        assertArrayEquals(chosen.readBytes(), data(logo)["content"] as ByteArray)
    }

    /** An issue attachment of a type that it does not take (a .3gp clip): the format warning shows. */
    @Test
    fun anAttachmentOfAnotherTypeShowsTheFormatWarning() {
        val main = openSettings()
        dart("setting.chooseIssueAttachments")
        val issue = Robolectric.buildActivity(IssueResourcePickActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(issue).receiveResult(shadowOf(issue).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS, arrayListOf(File(issue.cacheDir, "clip.3gp").path)))
        idle()
        assertTrue((issue.supportFragmentManager.findFragmentByTag("delete") as DialogFragment).requireDialog().isShowing)
    }

    /** Either picker left without a pick (the phone's picker closed): the page's call is answered, with an error, not left waiting. */
    @Test
    fun leavingAPickerWithoutAPickAnswersThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val main = openSettings()
        for ((method, screen) in listOf("setting.customizeReportExportLOGO" to ImagePickerActivity::class.java,
                "setting.chooseIssueAttachments" to IssueResourcePickActivity::class.java)) {
            val answer = dart(method)
            val picker = Robolectric.buildActivity(screen, shadowOf(main).nextStartedActivity).setup().get()
            shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
            assertEquals(method, "-1", answer.value)
        }
    }

    /** The page's alert, shown when the system recreates the screen: the screen comes back, the alert closed. */
    @Test
    fun thePagesAlertClosesWhenTheSettingsAreRestored() {
        val main = openSettings()
        dart("showHUD", mapOf("type" to "alert", "message" to "No mail app"))
        assertTrue(main.supportFragmentManager.findFragmentByTag("alert")!!.isResumed)
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        assertNull(restored.supportFragmentManager.findFragmentByTag("alert"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun content(answer: Answer) = data(answer)["content"] as Map<String, Any?>

    @Test
    fun handlersKeepTheirRulesAndRoutesOpenTheirPages() {
        // a stored device, which the device home puts into the list that the pages ask for
        DeviceLocalDataSource().add(DeviceEntity().apply { serialNumber = "SN1"; deviceModel = "M1"; firmwareVersion = "V1.2.3_456"; deviceType = "1" })
        val main = openSettings()
        assertEquals("-2", dart("setting.changeDistanceUnit", mapOf<String, Any>()).value)
        assertEquals("-3", dart("setting.changeDistanceUnit", mapOf("distanceUnit" to null)).value)
        assertEquals("notImplemented", dart("setting.noSuchCall").value)

        dart("setting.updateGasLeakageDefaultInfo", hashMapOf("key" to "cycle", "newValue" to 3))
        assertEquals(mapOf("unitPrice" to "1.00", "currency" to "EUR", "cycle" to 3), content(dart("setting.gasLeakageDefaultInfo")))
        dart("setting.updateTmpCurveDefaultInfo", hashMapOf("Low" to true, "High" to false))
        assertEquals(mapOf("Center" to false, "High" to false, "Low" to true), content(dart("setting.tempCurveDefaultInfo")))

        // a custom logo is the report's until it is reset with autoSave; the page hears that it is kept
        assertEquals("0", dart("setting.updateLOGO", mapOf("content" to byteArrayOf(1, 2, 3))).value)
        assertArrayEquals(byteArrayOf(1, 2, 3), content(dart("setting.reportExportDefaultInfo"))["logo"] as ByteArray)
        dart("setting.resetLOGOToDefault", mapOf("autoSave" to true))
        assertEquals(false, content(dart("setting.reportExportDefaultInfo"))["isLogoModified"])

        // the storage scene of the gallery switched off in the privacy page stops the auto-save
        dart("setting.setGalleryImageAutoSaveEnable", mapOf("enable" to true))
        dart("privacy.setPrivacyEnable", mapOf("type" to "storage", "sceneKey" to "1", "enable" to false))
        assertEquals(false, data(dart("setting.galleryImageAutoSaveEnable"))["enable"])

        val cached = File(main.externalCacheDir, "c.bin").apply { writeBytes(ByteArray(3 shl 19)) }
        val size = dart("setting.cacheSize")
        waitFor("cache size") { size.value != null }
        assertTrue(data(size)["content"].toString(), (data(size)["content"] as String).removeSuffix("MB").toFloat() >= 1.5f)
        val cleared = dart("setting.clearLocalCache")
        waitFor("cache cleared") { cleared.value != null }
        assertFalse(cached.exists())
        // the page's HUD is the shared loading toast with its text
        assertEquals(1, dart("showHUD", mapOf("type" to "success", "message" to "Saved")).value)
        assertEquals("Saved", (ShadowDialog.getLatestDialog() as LoadingToastDialog).findViewById<TextView>(R.id.sweetToastTip).text)

        waitFor("the home's device list") { ThermalSettings.getDeviceInfoMap().keys == setOf("SN1") } // read from the store in the background
        @Suppress("UNCHECKED_CAST")
        val devices = data(dart("setting.fetchDevInfoList"))["content"] as List<Map<String, Any?>>
        assertEquals(listOf("M1", "SN1", "V1.2.3 build 456"), devices.single().let { listOf(it["devName"], it["devSN"], it["devFirmCode"]) })

        dart("setting.servicePhone", mapOf("phone" to "4008"))
        assertEquals("tel:4008", shadowOf(main).nextStartedActivity.dataString)
        assertEquals(3, data(dart("appinfo.appType"))["appType"])
        assertEquals("2.4.7", data(dart("appinfo.appVersionInfo"))["version"])
        assertEquals("1", (dart("network.network").value as Map<*, *>)["code"])
        assertEquals("en-US", dart("currentLanguage", channel = "hm_flutter_language").value)

        // native routes: mail without a mail app tells so; any other name is a content page of that type
        val dialogs = { main.supportFragmentManager.fragments.count { it is DialogFragment } }
        val shown = dialogs()
        route("privacy.emailus")
        assertEquals(shown + 1, dialogs())
        route("privacy.faq")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyContentFragment::class.java.name, page.component!!.className)
        assertEquals("privacy.faq", page.getStringExtra("Type"))
    }
}
