package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import hik.common.yyrj.uicommon.widget.ViewerDialogView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The checklist before connecting, as the device home opens it for a stored camera (auto-connect):
 * Wi-Fi off is asked to be turned on; declined, the checklist lists Wi-Fi and location; allowing
 * location from its row (in the system settings) and turning Wi-Fi on clears it and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LimitManagerTest {

    @Test
    fun homeChecklistClearsWhenEachPrerequisiteIsMet() {
        val app = RuntimeEnvironment.getApplication()
        DeviceLocalDataSource().add(DeviceEntity().apply { serialNumber = "SN0002"; deviceName = "Yard camera"; deviceType = "1" })
        val wifi = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION") wifi.isWifiEnabled = false

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        LimitManager.notifyResult() // a new process: no check is left waiting from an earlier test
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        val fm = activity.supportFragmentManager
        waitFor("Wi-Fi prompt") { fm.findFragmentByTag("wifiSwitchDialog")?.isResumed == true }
        fm.findFragmentByTag("wifiSwitchDialog")!!.requireView().findViewById<ViewerDialogView>(R.id.dialog_view).cancelBtn.performClick()

        val home = (fm.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val dialog = { home.childFragmentManager.findFragmentByTag("LimitListDialog") as Fragment? }
        waitFor("checklist") { dialog()?.isResumed == true }
        val view = dialog()!!.requireView()
        assertEquals(activity.getString(R.string.AutoConnectNeedPermission), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rows = view.findViewById<RecyclerView>(R.id.rvList)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 1000, 2000)
        assertEquals(2, rows.adapter!!.itemCount)

        // In this (overseas) build a scene permission counts as agreed, so its row leads to the
        // app's system settings, where the user allows it and comes back.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_auth).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        idle()

        @Suppress("DEPRECATION") wifi.isWifiEnabled = true
        activity.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        waitFor("checklist closed") { dialog() == null }
    }

    /**
     * The location sheet of the home's first auto-connect (Wi-Fi on), shown when the app, left in the
     * background, is ended by the system and later restored from its saved state: the restored
     * sheet, whose buttons' actions are gone, closes.
     */
    @Test
    fun theLocationSheetClosesWhenTheHomeIsRestored() {
        DeviceLocalDataSource().add(DeviceEntity().apply { serialNumber = "SN0002"; deviceName = "Yard camera"; deviceType = "1" })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        LimitManager.notifyResult()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        controller.get().findViewById<View>(R.id.agree).performClick()
        idle()
        controller.get().findViewById<View>(R.id.skip).performClick()
        waitFor("location sheet") { controller.get().supportFragmentManager.findFragmentByTag("LimitManager")?.isResumed == true }

        val state = Bundle()
        controller.pause().stop().saveInstanceState(state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        assertNull(restored.supportFragmentManager.findFragmentByTag("LimitManager"))
        controller.restart().resume()
        LimitManager.notifyResult() // ends the first activity's check, which an ended process takes with it
        idle()
    }
}
