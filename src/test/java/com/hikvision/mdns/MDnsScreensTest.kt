/*
 * Shows each mDNS screen fragment in a bare FragmentActivity, taps its buttons and checks the
 * texts they leave: the registration's advertised name, type and port, and the demo's service
 * label toggling.
 */
package com.hikvision.mdns

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the manifest's one, so these screens are shown without the app's
 * own start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MDnsScreensTest {

    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        // Runs posted main-looper work so the fragment's views exist before callers look them up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun registeringAServiceAdvertisesTheDefaultNameOnAFreePort() {
        val activity = show(mDnsFragment())
        activity.findViewById<TextView>(R.id.btnRegister).performClick()
        // Lets any result posted to the main looper reach the info text before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val info = activity.findViewById<TextView>(R.id.tvServiceInfo).text.toString()
        assertTrue(info, info.startsWith("Hik-mDNS : _http._tcp : "))
        // The port follows the last ": ", so "Hik-mDNS : _http._tcp : 50123" gives 50123.
        val port = info.substringAfterLast(": ").toInt()
        assertTrue(port in 1..65535)
    }

    @Test
    fun demoPageSwitchesTheServiceSearchOnAndOff() {
        val activity = show(DemoTestFragment())
        val service = activity.findViewById<TextView>(R.id.tvService)
        // No idling between taps: each label change must happen within the click itself.
        service.performClick()
        assertEquals("已开启服务", service.text.toString())
        service.performClick()
        assertEquals("已关闭服务", service.text.toString())
    }
}
