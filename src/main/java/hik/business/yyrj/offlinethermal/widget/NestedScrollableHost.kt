/*
 * Decides, for the single child it wraps, whether the nearest ViewPager2 ancestor may intercept a
 * touch. On each intercepted event it compares the gesture's direction with the pager's
 * orientation and checks whether the child can still scroll that way, then calls
 * requestDisallowInterceptTouchEvent on its parent.
 */
package hik.business.yyrj.offlinethermal.widget

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Layout to wrap a scrollable component inside a ViewPager2, for pages of ViewPager2 that have
 * nested scrollable elements scrolling in the same direction as ViewPager2.
 * The scrollable element needs to be the immediate and only child of this host layout.
 */
class NestedScrollableHost protected constructor() : FrameLayout(null) {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    private val child: View?
        get() = if (this.childCount > 0) this.getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the view parents until a ViewPager2 is found; null if there is none.
            var v: View? = this.parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScrollChild(orientation: Int, delta: Float): Boolean {
        // delta < 0 为向右和下划
        // delta > 0 为向左和上划
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            0 -> this.child?.canScrollHorizontally(direction) ?: false
            1 -> this.child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleParentIntercept(e: MotionEvent) {
        val parentViewPager = this.parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // 子view不能够在 (direction>0)可以向左和上划 (direction<0)向右和下划
        if (!this.canScrollChild(orientation, -1f) && !this.canScrollChild(orientation, 1f)) {
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // Blocks the pager at touch down until the movement shows a direction.
            this.parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isVpHorizontal = orientation == 0
            // Halving movement along the pager's axis tilts the decision toward perpendicular: on
            // a horizontal pager, dx 20 and dy 12 become 10 and 12, which reads as vertical.
            val scaleDx = abs(dx) * (if (isVpHorizontal) .5f else 1f)
            val scaleDy = abs(dy) * (if (isVpHorizontal) 1f else .5f)
            // touchSlop stays 0 here, so any scaled movement above 0 pixels triggers the decision.
            if (scaleDx > touchSlop || scaleDy > touchSlop) {
                if (isVpHorizontal == (scaleDy > scaleDx)) {
                    // 手势方向与ViewPager2方向垂直，允许父布局拦截
                    this.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 手势方向与ViewPager2方向相同，子view能滑动时禁止父布局拦截
                    val delta = if (isVpHorizontal == false) dy else dx
                    if (canScrollChild(orientation, delta)) {
                        this.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

}
