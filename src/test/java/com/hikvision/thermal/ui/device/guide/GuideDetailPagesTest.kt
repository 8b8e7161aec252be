package com.hikvision.thermal.ui.device.guide

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hikvision.thermal.MainActivity
import com.guardExpert.thgStart.R
import hik.common.yyrj.uicommon.widget.bannerpager.BannerIndicator
import hik.common.yyrj.uicommon.widget.bannerpager.BannerPager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The connect help pages, from the app's start: the connection description lists the ways to
 * connect, and a way opens its guide, a banner of pictures over its steps; turning the page
 * highlights the page's step.
 */
@RunWith(RobolectricTestRunner::class)
class GuideDetailPagesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aConnectWayOpensItsGuideAndTheShownPageHighlightsItsStep() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        idle()
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        idle()
        val nav: NavController = (activity.supportFragmentManager
            .findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment).navController
        assertEquals(R.id.deviceFragment, nav.currentDestination?.id)

        nav.navigate(R.id.connectConfigInfoFragment)
        idle()
        activity.findViewById<View>(R.id.ivConnetTip2).performClick()
        idle()
        assertEquals(R.id.guideDetailFragment, nav.currentDestination?.id)

        val title = activity.findViewById<View>(R.id.connectDevicePager).rootView
        assertEquals(activity.getString(R.string.MethodTwo), title.findViewById<TextView>(R.id.tvTitle).text.toString())
        val steps = activity.findViewById<RecyclerView>(R.id.guideText)
        val pager = activity.findViewById<BannerPager>(R.id.connectDevicePager)
        assertEquals(3, steps.adapter!!.itemCount)
        assertEquals(3, activity.findViewById<BannerIndicator>(R.id.indicator).childCount)
        assertEquals(listOf(true, false, false), boldSteps(steps))

        pager.viewPager.setCurrentItem(pager.viewPager.currentItem + 1, false)
        idle()
        assertEquals(listOf(false, true, false), boldSteps(steps))
        assertEquals(activity.getString(R.string.MethodOneSecondStep), stepText(steps, 1))
    }

    private fun boldSteps(steps: RecyclerView): List<Boolean> {
        steps.measure(0, 0)
        steps.layout(0, 0, 1000, 2000)
        return (0 until steps.adapter!!.itemCount).map {
            steps.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.num1).typeface?.style == Typeface.BOLD
        }
    }

    private fun stepText(steps: RecyclerView, i: Int) =
        steps.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.num1).text.toString()
}
