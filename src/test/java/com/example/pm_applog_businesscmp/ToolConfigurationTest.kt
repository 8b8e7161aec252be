package com.example.pm_applog_businesscmp

import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.log.upload.LogUploadRepository
import app.logupload.network.LogUploadNetworkProvider
import app.network2.ServerUrls
import app.valsavel.AppConfig
import app.valsavel.Result2
import com.example.pm_applog_businesscmp.data.LogData
import com.guardExpert.thgStart.R
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CloudStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolConfigurationTest {

    @Test
    fun switchesAreExclusiveAndLogUploadOpensFromTheToolPage() {
        // The tool page is a destination of the app's graph, which no screen of the app opens: the
        // test takes it in MainActivity's nav host once the app has started.
        val activity = flutter.setting.openSettings()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.toolConfigurationFragment)
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<Switch>(R.id.doubleTempSwitch).performClick()
        assertTrue(AppConfig.isConnected)
        activity.findViewById<Switch>(R.id.modulePlugSwitch).performClick()
        assertTrue(AppConfig.isAlarmEnabled)
        assertFalse(activity.findViewById<Switch>(R.id.doubleTempSwitch).isChecked)
        assertFalse(AppConfig.isConnected)

        activity.findViewById<View>(R.id.logUpload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.logUploadFragment, host.navController.currentDestination?.id)
        // The screen uploads the file at AppConfig.savePath, which is empty here: the failure is shown.
        activity.findViewById<View>(R.id.btnUpload).performClick()
        val fail = activity.findViewById<View>(R.id.uploadFailContainer)
        for (i in 0 until 100) {
            if (fail.visibility == View.VISIBLE) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, fail.visibility)
        assertEquals("-2 未知错误", activity.findViewById<TextView>(R.id.errorMessage).text.toString())
    }

    @Test
    fun aLogUploadSucceedsOnlyOnTheServersSuccessCode() {
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            val zip = File.createTempFile("logs", ".zip").apply { writeBytes(byteArrayOf(80, 75, 5, 6)) }
            val data = LogData(zip, "其他", "Android手机模组", "系统测试", "SN1", "d", "p", "", "1")
            val repository = LogUploadRepository(LogUploadNetworkProvider.createLogUploadApi())
            cloud.answer("POST", "/datacenter/api/v1/app-logs/viewer", "{\"code\":-100,\"message\":\"ok\"}")
            assertEquals(Result2.Success(200, ""), runBlocking { repository.uploadViewerLog(data).toList() }.last())
            cloud.answer("POST", "/datacenter/api/v1/app-logs/viewer", "{\"code\":100006,\"message\":\"expired\"}")
            assertEquals(Result2.Failure(100006, "expired"), runBlocking { repository.uploadViewerLog(data).toList() }.last())
            assertEquals(2, cloud.uploadedLogs.size)
            assertTrue(String(cloud.uploadedLogs[0], Charsets.ISO_8859_1).contains("filename=\"${zip.name}\""))
            ServerUrls.baseUrlOverride = ""
        }
    }
}
