/*
 * Hosts the mobile setting navigation graph in a bare FragmentActivity, starting at the help list.
 * It checks that the first entry is the manual focusing topic for the selected device, and that
 * tapping it navigates to the detail page with that title and one step. The selected device's
 * versions are set before the graph is inflated, because the help list fragment reads them when it
 * starts.
 */
package com.dalsabex.viewer.hikconfig

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContextHolder
import app.thermal2.ThermalSettings
import com.dalsabex.viewer.R
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The module help pages of the module settings graph: the help list of the connected module
 * (a module that gets firmware upgrades starts with manual focusing) opens the steps of a topic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceHelpNavTest {

    @Test
    fun helpListOpensTheStepsOfATopic() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity)
        ThermalSettings.instance.setSelectedDeviceInfo(DeviceInfoModel().apply {
            firmwareVersion = "APP_020020_20240306"
            hardwareVersion = "FPGA_012102_0953560101"
        })
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // Overrides the graph's start so the help list opens directly.
        nav.graph = nav.navInflater.inflate(R.navigation.nav_graph_mobile_setting).apply {
            setStartDestination(R.id.deviceHelpFragment)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.help_list)
        // A RecyclerView under Robolectric has no size until it is measured and laid out, and
        // without layout it creates no view holders, so position 0 would come back null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.QSGManualFocusingTitle), first.findViewById<TextView>(R.id.tv_help_title).text)
        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.deviceHelpDetailFragment, nav.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(activity.getString(R.string.QSGManualFocusingTitle), detail.findViewById<TextView>(R.id.tv_title).text)
        // The detail page reuses the help_list id for its steps, and this topic has a single step.
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.help_list).adapter!!.itemCount)
    }
}
