/*
 * Draws one dot per page in a horizontal row and recolours them when the pager selects a page.
 * setupViewPager registers the listener and setIndicatorCount rebuilds the dots. The shared
 * selected index survives a rebuild while it stays in range.
 */
package hik.common.yyrj.uicommon.widget.bannerpager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The dots under a BannerPager: one a page, the dot of the shown page filled darker.
 */
class BannerIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    BannerPager.OnPageChangeListener {

    private var selected = 0

    init {
        orientation = HORIZONTAL
    }

    fun setupViewPager(pager: BannerPager) {
        pager.addOnPageChangeListener(this)
    }

    fun setIndicatorCount(count: Int) {
        removeAllViews()
        // Six dp in pixels, reused for the margins: at density 2 each dot is 12 px with 6 px side
        // margins and 12 px top and bottom margins.
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
        }
        // If selected is 4 and count drops to 3, the first dot is selected instead.
        onPageSelected(if (selected < count) selected else 0)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) 0xFF1E88E5.toInt() else 0xFFBDBDBD.toInt())
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
