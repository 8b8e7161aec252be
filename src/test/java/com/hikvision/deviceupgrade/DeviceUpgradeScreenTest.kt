package com.hikvision.deviceupgrade

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.network2.ServerUrls
import app.thermal2.ThermalSettings
import app.upgrade2.UpgradeConfirmDialog
import app.upgrade3.DeviceUpgradeRepository
import app.upgrade4.UpgradeConfig
import app.upgrade6.AlwaysOnlineNetworkApi
import com.guardExpert.thgStart.R
import com.hikvision.deviceupgrade.entry.UpdateType
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CloudStandIn

/** The app graph in a nav host of [activity], started from a plain page that stands for the device home. */
internal fun appGraphFromPlainHome(activity: FragmentActivity): NavHostFragment {
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_app)
    val home = host.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
    home.id = View.generateViewId()
    home.setClassName(Fragment::class.java.name)
    graph.addDestination(home)
    graph.setStartDestination(home.id)
    host.navController.graph = graph
    return host
}

/**
 * The device home opens the firmware upgrade of a network camera (open(fragment, sn, HCNet_Online));
 * the screen asks the upgrade server and offers the newer package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceUpgradeScreenTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theUpgradeScreenFindsTheNewerFirmwareOnTheUpgradeServer() {
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            UpgradeConfig.copyDone = true // the test server of the hidden settings: its package links stay as given
            val packageUrl = cloud.baseUrl().trimEnd('/') + "/firmware/digicap.dav"
            cloud.answer("GET", "/firmware/digicap.dav", "F".repeat(3 * 1024 * 1024))
            cloud.addFirmware(
                "FC01", "V5.6.0", """{"meta":{"code":200,"message":"ok","moreInfo":""},"packageInfo":{"firmwareCode":"FC01",
                "version":"V5.6.0 build 241201","packageUrl":"$packageUrl","md5":"00","packageSize":3145728,"title":""}}"""
            )
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            app.context2.AppContextHolder.init(activity.application)
            ThermalSettings.setSelectedDeviceInfo(DeviceInfoModel().apply {
                serialNumber = "DS2TP31-1720240101"; deviceType = "1"
                firmwareVersion = "V5.5.0 build 240101"; firmwareCode = "FC01"
            })
            UpgradeConfig.deviceInfoApi = DeviceUpgradeRepository // as MainActivity sets it
            UpgradeConfig.networkApi = AlwaysOnlineNetworkApi() // a network that counts as metered (a MainActivity run before may have left its cellular check)

            // a plain page stands for the device home, which opens the screen as it does
            val host = appGraphFromPlainHome(activity)
            idleUntil { host.childFragmentManager.primaryNavigationFragment != null }
            ViewerBaseDeviceUpgradeFragment.open(host.childFragmentManager.primaryNavigationFragment!!, "DS2TP31-1720240101", UpdateType.HCNet_Online)
            idleUntil { activity.findViewById<View>(R.id.tvNewVersion)?.visibility == View.VISIBLE }

            assertTrue(host.childFragmentManager.primaryNavigationFragment is ViewerBaseDeviceUpgradeFragment)
            assertEquals(activity.getString(R.string.VersionHasNew), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals("V5.6.0 build 241201", activity.findViewById<TextView>(R.id.tvNewVersion).text.toString())
            assertEquals(activity.getString(R.string.DownloadUpgradePackage), activity.findViewById<TextView>(R.id.btnUpgrade).text.toString())
            assertTrue(cloud.requests.any { it.path == "/v3/packages/FC01/720240101" }) // the last 9 characters of the serial
            // the package is kept for the firmware code, so the device list can tell an upgrade is due
            assertTrue(DeviceUpgradeRepository.isDeviceNeedUpgrade(ThermalSettings.selectedDeviceInfo))
            // downloading first warns that the package comes over the mobile network
            activity.findViewById<View>(R.id.btnUpgrade).performClick()
            val screen = host.childFragmentManager.primaryNavigationFragment!!
            idleUntil { screen.childFragmentManager.findFragmentByTag("downloadMobileTipBottomSheetDialog") != null }
            assertTrue(screen.childFragmentManager.findFragmentByTag("downloadMobileTipBottomSheetDialog") is UpgradeConfirmDialog)
            ServerUrls.baseUrlOverride = ""
        }
    }
}
