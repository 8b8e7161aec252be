/*
 * Drives a Robolectric run from the device home through the add-device menu to a manual search and
 * waits until the search tip reads the no-device text. It then taps the only link in the tip's
 * info text, which leads to the connect help page. There the test checks that the help list holds
 * four rows and that the fourth row's title carries the "04 " prefix.
 */
package com.hikvision.thermal.ui.device.guide

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.SearchDeviceFragment
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start, a LAN search that finds nothing (no camera answers SADP; off Wi-Fi it gives
 * up after 5 s) offers its help, which lists the four reasons for a Wi-Fi search in its rows.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectHelpPagesTest {

    @Test
    fun aFailedSearchsHelpListsTheReasons() {
        val activity = startToDeviceHome()
        // performIdentifierAction runs the toolbar item's handler directly, so the menu never has
        // to be drawn or tapped.
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        idle()
        activity.findViewById<android.view.View>(R.id.ivManualDevice).performClick()
        // The tip is read again on each poll because the search updates this TextView while it
        // runs, and the safe calls give null instead of failing while the view is absent.
        val tip = { activity.findViewById<TextView>(R.id.tvSearchingTip)?.text?.toString() }
        waitFor("failed search") { tip() == activity.getString(R.string.NoDeviceFound) }

        val info = (activity.screen as SearchDeviceFragment).binding.tvSearchingTipInfo
        val text = info.text as Spanned
        // single() fails the test if the info text holds no clickable span or more than one, and
        // the span's onClick is given the info view as its widget.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(info)
        idle()
        assertEquals(R.id.connectHelpFragment, activity.nav.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.rvHelpList)
        assertEquals(4, list.adapter!!.itemCount)
        // itemCount counts adapter rows, while childCount counts rows already laid out, which can
        // lag behind, so the test waits before reading child 3.
        waitFor("the reasons' rows") { list.childCount == 4 }
        // Child index 3 is the fourth row, and its title carries a two-digit number prefix, here
        // "04 ".
        assertEquals("04 " + activity.getString(R.string.NotSameFrequencyBandTitle), list.getChildAt(3).findViewById<TextView>(R.id.tvHelpReasonTitle).text.toString())
    }
}
