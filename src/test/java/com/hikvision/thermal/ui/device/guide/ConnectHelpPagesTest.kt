package com.hikvision.thermal.ui.device.guide

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The connect-help pages of the app graph: the reasons a device was not found (four for a Wi-Fi
 * search, two for a Bluetooth one), and the network guide that opens the phone's Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectHelpPagesTest {

    private fun open(): Pair<FragmentActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(
            host.navController.navInflater.inflate(R.navigation.nav_graph_app).apply { setStartDestination(R.id.demoTestFragment) }, null
        )
        return activity to host
    }

    private fun count(activity: FragmentActivity): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<RecyclerView>(R.id.rvHelpList).adapter!!.itemCount
    }

    @Test
    fun helpListsTheReasonsForTheSearchThatFailed() {
        val (activity, host) = open()
        host.navController.navigate(R.id.connectHelpFragment)
        assertEquals(4, count(activity))
        host.navController.navigate(R.id.connectHelpFragment, bundleOf("FROM_BLE_FRAGMENT" to "1"))
        assertEquals(2, count(activity))
    }

    @Test
    fun networkGuideOpensTheWifiSettings() {
        val (activity, host) = open()
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_WIFI_SETTINGS), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiSettings" }
        })
        host.navController.navigate(R.id.networkErrorGuideFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tvWay1Setting).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
