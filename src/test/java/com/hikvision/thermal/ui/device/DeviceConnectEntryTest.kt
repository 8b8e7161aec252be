package com.hikvision.thermal.ui.device

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding a device from the app's start: the device home's add action opens the connect entry (its
 * data binding through the app's mapper), which leads to the USB module page, whose connect-info
 * button opens the USB help dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceConnectEntryTest {

    @Test
    fun moduleEntryOpensTheAddModulePageAndItsHelp() {
        val activity = startToDeviceHome()
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        idle()
        assertEquals(R.id.deviceConnectEntryFragment, activity.nav.currentDestination?.id)

        activity.findViewById<View>(R.id.ivModuleDevice).performClick()
        idle()
        assertEquals(R.id.addModuleFragment, activity.nav.currentDestination?.id)

        activity.findViewById<View>(R.id.btnConnectInfo).performClick()
        idle()
        assertNotNull(activity.screen.childFragmentManager.findFragmentByTag("usbDoNotConnectDialog"))
    }
}
