/*
 * Drives the tool page of the app's graph inside MainActivity and checks what its controls write.
 * That covers the two exclusive switches in AppConfig, a count field, the album stream test's
 * sheet when the device home opens a module, and the batch analysis's xls of radiometric pictures.
 * The last test calls LogUploadRepository directly against a local server whose answers it sets,
 * to see which server code counts as success. Tests that change process-wide state (AppConfig
 * fields, ServerUrls.baseUrlOverride) put it back themselves, so a new test that sets more of it
 * must reset it too.
 */
package com.example.pm_applog_businesscmp

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.log.upload.LogUploadRepository
import app.logupload.network.LogUploadNetworkProvider
import app.network2.ServerUrls
import app.sensor.RadiometricPicture
import app.valsavel.AppConfig
import app.valsavel.Result2
import app.thermal2.ThermalSettings
import androidx.recyclerview.widget.RecyclerView
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import com.example.pm_applog_businesscmp.data.LogData
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.waitFor
import jxl.Workbook
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.CloudStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolConfigurationTest {

    /**
     * The tool page is a destination of the app's graph, which no screen of the app opens: the
     * test takes it in MainActivity's nav host once the app has started.
     */
    private fun openToolPage() = flutter.setting.openSettings().also {
        // Idling after navigating lets the page's views exist before the tests look them up by id.
        it.nav.navigate(R.id.toolConfigurationFragment)
        idle()
    }

    @Test
    fun switchesAreExclusiveAndLogUploadOpensFromTheToolPage() {
        val activity = openToolPage()

        activity.findViewById<Switch>(R.id.doubleTempSwitch).performClick()
        assertTrue(AppConfig.isConnected)
        // Turning on the second switch sets isAlarmEnabled, unchecks the first switch and clears
        // isConnected, so the two are not left on together.
        activity.findViewById<Switch>(R.id.modulePlugSwitch).performClick()
        assertTrue(AppConfig.isAlarmEnabled)
        assertFalse(activity.findViewById<Switch>(R.id.doubleTempSwitch).isChecked)
        assertFalse(AppConfig.isConnected)

        activity.findViewById<View>(R.id.logUpload).performClick()
        // Idling the main looper lets work posted by the click run before the current destination
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.logUploadFragment, activity.nav.currentDestination?.id)
        // The screen uploads the file at AppConfig.savePath, which is empty here: the failure is shown.
        activity.findViewById<View>(R.id.btnUpload).performClick()
        waitFor("upload failure") { activity.findViewById<View>(R.id.uploadFailContainer).visibility == View.VISIBLE }
        // The expected text is the code -2 followed by the screen's message, separated by one
        // space.
        assertEquals("-2 未知错误", activity.findViewById<TextView>(R.id.errorMessage).text.toString())
    }

    /** A lone minus sign, typed before the digits of a number, leaves the stored count as it was. */
    @Test
    fun aLoneMinusSignInACountKeepsTheStoredCount() {
        val activity = openToolPage()
        val count = activity.findViewById<EditText>(R.id.etTestCapture)
        // Clearing first makes the minus sign the whole text, so no earlier digits remain; the
        // field keeps showing the sign while duration stays 0.
        count.setText("")
        count.setText("-")
        assertEquals(0L, AppConfig.duration)
        assertEquals("-", count.text.toString())
    }

    @Test
    fun theAlbumStreamTestSwitchMakesItsSheetWhenTheHomeOpensAModule() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The module is stored before the app starts, so the device home lists a row whose preview
        // button the test taps.
        DeviceLocalDataSource().add(DeviceEntity().apply { serialNumber = "F20000001"; deviceName = "USB module"; deviceType = "2" })
        ThermalSettings.saveDeviceStatus("F20000001", 1)
        FlutterNavigationManager.instance.reset() // an earlier test's pages
        val activity = startToDeviceHome()
        activity.nav.navigate(R.id.toolConfigurationFragment)
        idle()
        // The count 2 is typed before the switch is turned on; the test later expects it back as
        // AppConfig.minSize.
        activity.findViewById<EditText>(R.id.etTestFlowAlbum).setText("2")
        activity.findViewById<Switch>(R.id.testFlowTriggerAlbum).performClick()
        activity.nav.navigateUp()
        // navigateUp returns to the device home, whose list fills later, hence the wait for a
        // first child.
        waitFor("listed module") { (activity.findViewById<RecyclerView?>(R.id.rvList)?.childCount ?: 0) > 0 }
        try {
            activity.findViewById<RecyclerView>(R.id.rvList).getChildAt(0).findViewById<View>(R.id.tvPreview).performClick()
            idle()
            // the album stream test's sheet, with its count of stream stops armed
            val sheets = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "flowPara").list()
            // The message lists the folder's file names, so a failure shows what was actually
            // written.
            assertTrue(sheets.orEmpty().joinToString(), sheets.orEmpty().any { it.endsWith("取流压测工具（相册）.xls") })
            assertEquals(2L, AppConfig.minSize)
        } finally {
            // These run whether or not the asserts pass, so later tests start with the flag false
            // and both numbers at 0.
            AppConfig.isSaved = false
            AppConfig.minSize = 0
            AppConfig.endTime = 0
        }
    }

    @Test
    fun theBatchAnalysisWritesThePicturesMeasurementIntoTheXls() {
        // The phone's storage is there: the page offers its import folder in the app's files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = openToolPage()
        // The folder is whatever path the page offers in etImport; mkdirs creates it so the
        // picture can be saved there.
        val folder = File(activity.findViewById<EditText>(R.id.etImport).text.toString()).apply { mkdirs() }
        val picture = File(folder, "a.jpg")
        // A 4 × 3 picture whose temperature depends only on the column: x = 0 … 3 gives 20, 21, 22
        // and 23 °C.
        RadiometricPicture.save(picture, 4, 3, { x, _ -> 20f + x })
        activity.findViewById<View>(R.id.btnAnalyze).performClick()
        // "1/1" means the single picture is done; the analyze folder must then hold exactly one
        // file, as single() requires.
        waitFor("analysis") { activity.findViewById<TextView>(R.id.tvAnalyzeProgress).text.toString() == "1/1" }
        val xls = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "analyze").listFiles()!!.single()
        // Row index 2 holds the first picture: its path, its result, then the measurement text
        // checked below.
        val row = Workbook.getWorkbook(xls).getSheet(0).getRow(2).map { it.contents }
        assertEquals(listOf(picture.path, "成功"), row.take(2))
        // Highest and lowest of 20 … 23 °C, kept in whole tenths of a kelvin (19.95 … 22.95 °C).
        assertTrue(row[2], row[2].contains("(22.9 , 19.9"))
    }

    @Test
    fun aBatchOfTwoPicturesWritesEachPicturesOwnMeasurement() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = openToolPage()
        val folder = File(activity.findViewById<EditText>(R.id.etImport).text.toString()).apply { mkdirs() }
        // Across 64 columns, x % 4 repeats 0 … 3, so each picture still spans four degrees: 20 …
        // 23 and 40 … 43 °C.
        val cool = File(folder, "a.jpg").also { RadiometricPicture.save(it, 64, 48, { x, _ -> 20f + x % 4 }) }
        val warm = File(folder, "b.jpg").also { RadiometricPicture.save(it, 64, 48, { x, _ -> 40f + x % 4 }) }
        activity.findViewById<View>(R.id.btnAnalyze).performClick()
        waitFor("analysis") { activity.findViewById<TextView>(R.id.tvAnalyzeProgress).text.toString() == "2/2" }
        val xls = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "analyze").listFiles()!!.single()
        val sheet = Workbook.getWorkbook(xls).getSheet(0)
        // Rows 2 and 3 are keyed by their path cell, so the checks hold in whichever order the two
        // pictures were written.
        val rows = (2..3).associate { sheet.getRow(it)[0].contents to sheet.getRow(it)[2].contents }
        // Each row holds its own picture's highest and lowest: 20 … 23 °C and 40 … 43 °C.
        assertTrue(rows.toString(), rows[cool.path]!!.contains("(22.9 , 19.9"))
        assertTrue(rows.toString(), rows[warm.path]!!.contains("(42.9 , 39.9"))
    }

    @Test
    fun aLogUploadSucceedsOnlyOnTheServersSuccessCode() {
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            // Only the file's name is looked for in what the server received, so four bytes are
            // enough.
            val zip = File.createTempFile("logs", ".zip").apply { writeBytes(byteArrayOf(80, 75, 5, 6)) }
            val data = LogData(zip, "其他", "Android手机模组", "系统测试", "SN1", "d", "p", "", "1")
            val repository = LogUploadRepository(LogUploadNetworkProvider.createLogUploadApi())
            // With a body code of -100 the repository's last emission is Success(200, ""), not the
            // body's own code.
            cloud.answer("POST", "/datacenter/api/v1/app-logs/viewer", "{\"code\":-100,\"message\":\"ok\"}")
            assertEquals(Result2.Success(200, ""), runBlocking { repository.uploadViewerLog(data).toList() }.last())
            // With another code, here 100006, the last emission is Failure carrying the server's
            // code and message.
            cloud.answer("POST", "/datacenter/api/v1/app-logs/viewer", "{\"code\":100006,\"message\":\"expired\"}")
            assertEquals(Result2.Failure(100006, "expired"), runBlocking { repository.uploadViewerLog(data).toList() }.last())
            // Both uploads reached the server, so the failure comes from the answer rather than
            // from a request left unsent.
            assertEquals(2, cloud.uploadedLogs.size)
            // ISO-8859-1 maps each byte to one char, so the multipart body can be searched for the
            // file name whatever bytes it holds.
            assertTrue(String(cloud.uploadedLogs[0], Charsets.ISO_8859_1).contains("filename=\"${zip.name}\""))
            // Resetting the override lets later tests reach the app's own server address again.
            ServerUrls.baseUrlOverride = ""
        }
    }
}
