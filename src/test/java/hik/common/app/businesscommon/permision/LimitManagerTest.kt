package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContextHolder
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checklist before connecting a device by hand, as the device home opens it: Wi-Fi off and
 * location not allowed are listed; allowing location (from its row, in the system settings) and
 * turning Wi-Fi on clears the list and lets the connection go on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitManagerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun checklistClearsWhenEachPrerequisiteIsMet() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        AppContextHolder.init(activity)
        LimitManager.init(activity)
        controller.start().resume().visible()
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION") wifi.isWifiEnabled = false
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "home").commitNow()

        val location = Manifest.permission.ACCESS_FINE_LOCATION
        var outcome: Boolean? = null
        host.showLimitListDialog(
            listOf(ScenePermissionId(1001), ScenePermission(ScenePermission.ID_WIFI_LOCATION_SCAN, location)),
            R.string.HandConnectNeedPermission, true
        ) { ok, _ -> outcome = ok }
        idle()
        assertNull(outcome)
        val dialog = host.childFragmentManager.findFragmentByTag("LimitListDialog")!!
        val view = dialog.requireView()
        assertEquals(activity.getString(R.string.HandConnectNeedPermission),
            view.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rows = view.findViewById<RecyclerView>(R.id.rvList)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 1000, 2000)
        assertEquals(2, rows.adapter!!.itemCount)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_auth).performClick()
        // In this (overseas) build a scene permission counts as agreed, so its row leads to the
        // app's system settings, where the user allows it and comes back.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity.application).grantPermissions(location)
        controller.pause().resume()
        idle()
        assertNull(outcome)

        @Suppress("DEPRECATION") wifi.isWifiEnabled = true
        activity.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        idle()
        assertEquals(true, outcome)
        assertNull(host.childFragmentManager.findFragmentByTag("LimitListDialog"))
    }
}
