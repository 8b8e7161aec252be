package com.dalsabex.viewer.ui.upgrade

import android.net.Uri
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.context2.AppContextHolder
import app.media2.ScopedStorage
import app.network2.ServerUrls
import app.thermal2.ThermalSettings
import com.dalsabex.viewer.R
import com.hikvision.deviceupgrade.bindDownloaderInProcess
import com.hikvision.deviceupgrade.mobileData
import com.hikvision.deviceupgrade.offer
import com.guardExpert.thgStart.R as AppR
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadMonitor
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import hik.common.businesscommon.utils.AimNetworkState
import hik.common.businesscommon.utils.NetworkManager
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StorageVolumeBuilder
import standin.CloudStandIn

/** The app graph in a nav host of [activity], started from a plain page (for screens that the test opens by their route). */
internal fun appGraphFromPlainHome(activity: FragmentActivity): NavHostFragment {
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    val graph = host.navController.navInflater.inflate(AppR.navigation.nav_graph_app)
    val home = host.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
    home.id = View.generateViewId()
    home.setClassName(Fragment::class.java.name)
    graph.addDestination(home)
    graph.setStartDestination(home.id)
    host.navController.graph = graph
    return host
}

/**
 * The module's online upgrade (navGraphViewer://deviceUpgradeOnlineFragment): the upgrade server
 * offers a newer package for the module's firmware code; on mobile data it is downloaded whole
 * once the user says yes to the data warning. (Its check
 * that follows hashes the file under an algorithm name hidden in LocalFileUtils, so the module
 * upgrade after it is not reached here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceUpgradeOnlineFragmentTest {

    private val code = "00000002000006000000000108d1d0c9000000010000007500000001ffffffff020000180018010300a42c6d"
    private val cloud = CloudStandIn.start()
    private val body = "F2".repeat(128 * 1024)
    private val packageUrl = cloud.baseUrl() + "firmware/HM_F2_APP_020021.bin"
    private lateinit var activity: FragmentActivity
    private val over = java.util.concurrent.CopyOnWriteArrayList<BaseDownloadTask>()

    /** The screen from the app graph's deep link, on mobile data. */
    private fun openScreen(): Fragment {
        ServerUrls.baseUrlOverride = cloud.baseUrl()
        cloud.offer(code, "V2.0.21 build 240306", "firmware/HM_F2_APP_020021.bin", body)

        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val app = activity.application
        AppContextHolder.init(app)
        ScopedStorage.getInstance().setContext(app)
        ThermalSettings.setSelectedDeviceInfo(DeviceInfoModel().apply {
            serialNumber = "F20000001"; firmwareCode = code; firmwareVersion = "APP_020020_20221101"; hardwareVersion = "FPGA_012102_0953560101"
        })
        // the phone's storage with room for the package
        val volume = app.getExternalFilesDir(null)!!
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", volume, "phone", UserHandle.getUserHandleForUid(0), "mounted").build())
        ShadowStatFs.registerStats(volume, 1 shl 20, 1 shl 20, 1 shl 20)
        // MainActivity's network manager
        NetworkManager.getInstance().init(app, AimNetworkState.NETWORK)
        mobileData(app, true)
        // the downloader as the app sets it up; its service (another process on a phone) bound in this one
        FileDownloader.setupOnApplicationOnCreate(app)
        bindDownloaderInProcess(app)
        FileDownloadMonitor.setGlobalMonitor(object : FileDownloadMonitor.IMonitor {
            override fun onRequestStart(count: Int, serial: Boolean, lis: FileDownloadListener?) {}
            override fun onRequestStart(task: BaseDownloadTask?) {}
            override fun onTaskBegin(task: BaseDownloadTask?) {}
            override fun onTaskStarted(task: BaseDownloadTask?) {}
            override fun onTaskOver(task: BaseDownloadTask) { over += task }
        })

        val host = appGraphFromPlainHome(activity)
        waitFor("home") { host.childFragmentManager.primaryNavigationFragment != null }
        host.navController.navigate(Uri.parse("navGraphViewer://deviceUpgradeOnlineFragment"))
        waitFor("newer version") { title() == activity.getString(R.string.VersionHasNew) }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun title() = activity.findViewById<TextView>(R.id.tv_title)?.text.toString()

    private fun upgrade() = activity.findViewById<View>(R.id.btn_upgrade).performClick()

    @After
    fun tearDown() {
        // the network goes, so the process-wide network manager keeps none for the next test
        mobileData(activity.application, false)
        FileDownloadMonitor.releaseGlobalMonitor()
        ServerUrls.baseUrlOverride = ""
        cloud.close()
    }

    @Test
    fun theServersNewerPackageIsDownloadedAfterTheMobileDataTip() {
        val screen = openScreen()
        assertEquals("V2.0.21build240306", activity.findViewById<TextView>(R.id.tv_new_version).text.toString())
        // not on the phone yet: on mobile data it is downloaded only after the user's yes
        val tip = { screen.childFragmentManager.findFragmentByTag("downloadMobileTipBottomSheetDialog") as DialogFragment? }
        upgrade()
        waitFor("mobile data tip") { tip()?.dialog?.isShowing == true }
        tip()!!.dialog!!.findViewById<View>(AppR.id.btnNegative).performClick()
        // a second later (the button takes one tap in 500 ms) nothing has been asked of the server
        repeat(10) { idle(); Thread.sleep(60) }
        assertTrue(cloud.requests.none { it.path.startsWith("/firmware/") })

        upgrade()
        waitFor("mobile data tip") { tip()?.dialog?.isShowing == true }
        tip()!!.dialog!!.findViewById<View>(AppR.id.btnPositive).performClick()
        waitFor("download") { over.isNotEmpty() }
        assertEquals(FileDownloadStatus.completed, over[0].status)
        assertEquals(ScopedStorage.getInstance().getFirmwarePath(packageUrl), over[0].path)
        assertEquals(body.length, over[0].smallFileSoFarBytes)
    }
}
