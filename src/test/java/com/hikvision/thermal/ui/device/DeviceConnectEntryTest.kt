package com.hikvision.thermal.ui.device

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Adding a device: the connect entry of the app graph (its data binding through the app's mapper)
 * leads to the USB module page, whose connect-info button opens the USB help dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceConnectEntryTest {

    @Test
    fun moduleEntryOpensTheAddModulePageAndItsHelp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(
            host.navController.navInflater.inflate(R.navigation.nav_graph_app)
                .apply { setStartDestination(R.id.deviceConnectEntryFragment) }, null
        )
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.ivModuleDevice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addModuleFragment, host.navController.currentDestination?.id)

        activity.findViewById<View>(R.id.btnConnectInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment!!
        assertNotNull(page.childFragmentManager.findFragmentByTag("usbDoNotConnectDialog"))
    }
}
