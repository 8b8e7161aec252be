package com.hikvision.thermal.ui.device

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DeviceStandIn

/**
 * Manual login from the device home: add device → LAN camera → login by IP (the search page's
 * action; its entry is hidden in overseas builds), address and password typed, the home lists the
 * camera; a new camera gets the not-activated dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ManualLoginTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() = release(camera)

    @Test
    fun typedAddressAndPasswordLogInAndTheHomeListsTheCamera() {
        val activity = logIn()
        val nav = activity.nav
        waitFor("return to the device home") { nav.currentDestination?.id == R.id.deviceFragment }
        waitFor("listed camera") {
            activity.findViewById<RecyclerView?>(R.id.rvList)?.let { list -> texts(list).any { it.contains(camera.deviceName) } } == true
        }
        assertEquals(R.id.deviceFragment, nav.currentDestination?.id)
    }

    /** A new camera that answers its capabilities: the login's error 250 offers the problem log, no activation. */
    @Test
    fun newCameraIsNotActivatedFromTheForm() {
        camera.activated = false
        val activity = logIn()
        val tip = activity.getString(R.string.DeviceNotActivatedWAMTOCKM)
        waitFor("not-activated dialog") {
            activity.screen.childFragmentManager.fragments.filterIsInstance<CommonViewerDialogFragment>().any { tip in texts(it.requireView()) }
        }
        assertEquals(false, camera.activated)
    }

    /** From the device home to the login by IP, the form filled and confirmed. */
    private fun logIn(): MainActivity {
        pointAt(camera, audioTalk = 1)
        val activity = startToDeviceHome()
        val nav = activity.nav
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        idle()
        activity.findViewById<View>(R.id.ivManualDevice).performClick()
        idle()
        nav.navigate(R.id.action_searchDeviceFragment_to_manualLoginFragment)
        idle()

        activity.findViewById<EditText>(R.id.ipAddress).setText("192.168.1.8")
        activity.findViewById<EditText>(R.id.passwordET).setText("Abc12345")
        activity.findViewById<View>(R.id.confirmBtn).performClick()
        return activity
    }
}
