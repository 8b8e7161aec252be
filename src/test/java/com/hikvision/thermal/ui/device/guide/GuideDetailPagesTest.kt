/*
 * Walks from the device home through the manual search's connection-info button to the connect
 * config page, where the second tip opens the guide detail page. The test checks the guide's title
 * and its three step rows and three indicator dots. The bold step follows the banner: step 1 is
 * bold at the start, and step 2 is bold after the pager moves one page ahead. A helper forces a
 * layout so that every step row has a view holder before its typeface is read.
 */
package com.hikvision.thermal.ui.device.guide

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.SearchDeviceFragment
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.startToDeviceHome
import hik.common.yyrj.uicommon.widget.bannerpager.BannerIndicator
import hik.common.yyrj.uicommon.widget.bannerpager.BannerPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The connect help pages, from the app's start: the LAN search's connection description lists the
 * ways to connect, and a way opens its guide, a banner of pictures over its steps; turning the page
 * highlights the page's step.
 */
@RunWith(RobolectricTestRunner::class)
class GuideDetailPagesTest {

    @Test
    fun aConnectWayOpensItsGuideAndTheShownPageHighlightsItsStep() {
        val activity = startToDeviceHome()
        val nav = activity.nav
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemDeviceAdd, 0)
        idle()
        activity.findViewById<View>(R.id.ivManualDevice).performClick()
        idle()
        (activity.screen as SearchDeviceFragment).binding.btnConnectInfo.performClick()
        idle()
        assertEquals(R.id.connectConfigInfoFragment, nav.currentDestination?.id)
        // This tip opens the guide whose title is MethodTwo, as asserted below.
        activity.findViewById<View>(R.id.ivConnetTip2).performClick()
        idle()
        assertEquals(R.id.guideDetailFragment, nav.currentDestination?.id)

        // rootView is the top of the window's view tree, so the toolbar title is found from the
        // pager without a separate lookup.
        val title = activity.findViewById<View>(R.id.connectDevicePager).rootView
        assertEquals(activity.getString(R.string.MethodTwo), title.findViewById<TextView>(R.id.tvTitle).text.toString())
        val steps = activity.findViewById<RecyclerView>(R.id.guideText)
        val pager = activity.findViewById<BannerPager>(R.id.connectDevicePager)
        assertEquals(3, steps.adapter!!.itemCount)
        assertEquals(3, activity.findViewById<BannerIndicator>(R.id.indicator).childCount)
        // Before any page change only the first step's typeface is bold.
        assertEquals(listOf(true, false, false), boldSteps(steps))

        // With smoothScroll false the page switches at once, so a single idle delivers the page
        // change to the step list.
        pager.viewPager.setCurrentItem(pager.viewPager.currentItem + 1, false)
        idle()
        assertEquals(listOf(false, true, false), boldSteps(steps))
        assertEquals(activity.getString(R.string.MethodOneSecondStep), stepText(steps, 1))
    }

    /**
     * measure(0, 0) passes unspecified specs, and the layout to 1000×2000 makes the RecyclerView
     * bind every row. Without it, findViewHolderForAdapterPosition returns null for unbound rows
     * and the !! throws. A null typeface counts as not bold.
     */
    private fun boldSteps(steps: RecyclerView): List<Boolean> {
        steps.measure(0, 0)
        steps.layout(0, 0, 1000, 2000)
        return (0 until steps.adapter!!.itemCount).map {
            steps.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.num1).typeface?.style == Typeface.BOLD
        }
    }

    /**
     * This helper relies on a previous boldSteps call having laid out the list, since it does no
     * layout of its own.
     */
    private fun stepText(steps: RecyclerView, i: Int) =
        steps.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.num1).text.toString()
}
