package com.hikvision.deviceupgrade

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.network2.ServerUrls
import app.upgrade.UpdateFileUtils
import app.upgrade4.UpgradeConfig
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.connectStoredModule
import com.hikvision.thermal.ui.device.pointAt
import com.hikvision.thermal.ui.device.release
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.waitFor
import com.hikvision.netsdk.HCNetSDK
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.CloudStandIn
import standin.DeviceStandIn
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The downloader's service (another process on a phone) bound in this one, once a test run (its messages stop after a rebind). */
internal fun bindDownloaderInProcess(app: Application) {
    // Each message posted on its own: a batch's post that a test's end drops from the main looper held back all later ones.
    FileDownloader.setGlobalPost2UIInterval(0)
    if (FileDownloader.getImpl().isServiceConnected) return
    val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
    val bind = Intent(app, FileDownloadService.SeparateProcessService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
}

/** The MD5 of [body] as the upgrade server gives it. */
internal fun md5Of(body: String) = MessageDigest.getInstance("MD5").digest(body.toByteArray()).joinToString("") { "%02x".format(it) }

/** The upgrade server offers [body], served at [path], as [version] ("V… build …") of the firmware [code], with [md5]. */
internal fun CloudStandIn.offer(code: String, version: String, path: String, body: String, md5: String = md5Of(body)) {
    answer("GET", "/$path", body)
    addFirmware(code, version.substringBefore(' '), """{"meta":{"code":200,"message":"ok","moreInfo":""},"packageInfo":{"firmwareCode":"$code",
        "version":"$version","packageUrl":"${baseUrl()}$path","md5":"$md5","packageSize":${body.length},"title":""}}""")
}

/** The phone's cellular network comes up ([on]) or goes, as MainActivity's network manager hears it. */
internal fun mobileData(app: Application, on: Boolean) {
    val cm = app.getSystemService(ConnectivityManager::class.java)
    val cell = cm.activeNetwork!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).networkCallbacks.filter { !on || it.javaClass.name.contains("Cellular") }.forEach {
        if (on) { it.onAvailable(cell); it.onCapabilitiesChanged(cell, caps) } else it.onLost(cell)
    }
}

/** The upgrade screen's title. */
internal fun MainActivity.upgradeTitle() = findViewById<TextView>(R.id.tvTitle)?.text.toString()

/** The upgrade screen's dialog [tag]. */
internal fun MainActivity.upgradeDialog(tag: String) = screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

/** Taps the left (positive) or right button of the upgrade screen's confirm dialog [tag] once it shows. */
internal fun MainActivity.answer(tag: String, left: Boolean) {
    waitFor(tag) { upgradeDialog(tag)?.dialog?.isShowing == true }
    upgradeDialog(tag)!!.dialog!!.findViewById<View>(if (left) R.id.btnPositive else R.id.btnNegative).performClick()
}

/**
 * From the app's start: the device home connects its Wi-Fi module (the camera stand-in), whose
 * upgrade button opens ViewerBaseDeviceUpgradeFragment (open(fragment, sn, HCNet_Online)); the
 * upgrade server offers a newer package, which is downloaded after the mobile-data warning and
 * sent to the device over the network.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceUpgradeScreenTest {

    private val cloud = CloudStandIn.start()
    private val camera = DeviceStandIn.start("admin", "Abc12345")
    private var body = "F".repeat(1 shl 20) + "W"
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        if (::activity.isInitialized) mobileData(activity.application, false) // (a failed start must still release the camera)
        camera.upgradeHold?.run { countDown(); countDown() } // a held upgrade request goes on
        ServerUrls.baseUrlOverride = ""
        UpgradeConfig.copyDone = false
        release(camera)
        cloud.close()
    }

    private fun button() = activity.findViewById<TextView>(R.id.btnUpgrade)

    /** The home's connected module, its upgrade screen with the newer package downloaded over mobile data (or [onThePhone] already). */
    private fun downloadedFromTheHome(md5: String = md5Of(body), onThePhone: Boolean = false) {
        ServerUrls.baseUrlOverride = cloud.baseUrl()
        UpgradeConfig.copyDone = true // the hidden settings' test server: its package links stay as given
        pointAt(camera)
        val code = "0".repeat(48) + "00000001" + "0".repeat(8)
        cloud.offer(code, "V5.5.90 build 241201", "firmware/digicap.dav", body, md5)
        val (home, row) = connectStoredModule(camera, code)
        activity = home
        if (onThePhone) File(UpdateFileUtils.getFirmwareFilePath("${cloud.baseUrl()}firmware/digicap.dav")).writeText(body)
        row().findViewById<View>(R.id.tvUpgrade).performClick()
        waitFor("newer version") { activity.upgradeTitle() == activity.getString(R.string.VersionHasNew) }
        assertEquals("V5.5.90 build 241201", activity.findViewById<TextView>(R.id.tvNewVersion).text.toString())
        if (onThePhone) return

        bindDownloaderInProcess(activity.application)
        mobileData(activity.application, true)
        button().performClick()
        activity.answer("downloadMobileTipBottomSheetDialog", left = true)
        waitFor("downloaded package") { button().text == activity.getString(R.string.UpgradeImmediately) }
    }

    @Test
    fun theHomesModuleIsUpgradedOverTheNetwork() {
        downloadedFromTheHome()
        button().performClick()
        val tip = { activity.findViewById<TextView>(R.id.tvUpgradeTip).text.toString() }
        // the device has the whole package (the step-two progress has the same title, another tip)
        waitFor("upgrade sent") { activity.upgradeTitle() == activity.getString(R.string.UpgradeDoing) && tip() == activity.getString(R.string.UpgradeDoingTip) }
        assertEquals(activity.getString(R.string.GoToHome), button().text.toString())
        assertArrayEquals(body.toByteArray(), camera.firmware)
        assertEquals(1, camera.reboots)
    }

    /** The failure screen with [tip], the package not taken by the device. */
    private fun failedWith(tip: Int) {
        button().performClick()
        waitFor("failed upgrade") { activity.upgradeTitle() == activity.getString(R.string.UpgradeFailed) }
        assertEquals(activity.getString(tip), activity.findViewById<TextView>(R.id.tvUpgradeTip).text.toString())
        assertEquals(activity.getString(R.string.Retry), button().text.toString())
        assertNull(camera.firmware)
    }

    @Test
    fun aPackageUnlikeTheServersChecksumIsNotSent() {
        downloadedFromTheHome(md5 = "0".repeat(32))
        failedWith(R.string.UpgradeFailedTip)
    }

    @Test
    fun aDeviceRefusingTheUpgradesLoginFailsIt() {
        downloadedFromTheHome()
        camera.password = "Changed99" // changed on the device since the home logged in
        failedWith(R.string.UpgradeFailedTip)
    }

    @Test
    fun anUpgradeCancelledWhileItsPackageIsSentNeverReachesTheDevice() {
        body = "F".repeat(8 shl 20) // more than the sockets take in: the SDK is still sending while the device holds it
        downloadedFromTheHome(onThePhone = true)
        val hold = CountDownLatch(2).also { camera.upgradeHold = it }
        button().performClick()
        waitFor("transfer screen") { activity.upgradeTitle() == activity.getString(R.string.UpgradeTransferring) }
        button().performClick()
        waitFor("cancel dialog") { activity.upgradeDialog("upgradeCancelBottomSheetDialog")?.dialog?.isShowing == true }
        waitFor("package on its way") { hold.count == 1L }
        val sdk = HCNetSDK.getInstance()
        val upgrade = (0 until 64).single { sdk.NET_DVR_GetUpgradeState(it) == 2 }
        activity.answer("upgradeCancelBottomSheetDialog", left = false)
        waitFor("upgrade handle closed") { sdk.NET_DVR_GetUpgradeState(upgrade) < 0 }
        hold.countDown() // the device reads on
        assertTrue(camera.upgradeRead.await(20, TimeUnit.SECONDS))
        assertNull(camera.firmware)
        // HCNet_Online's cancel asks for the device's update info again: the offer of the downloaded package
        waitFor("offer again") { activity.upgradeTitle() == activity.getString(R.string.VersionHasNew) }
        assertEquals(activity.getString(R.string.UpgradeImmediately), button().text.toString())
    }
}
