/*
 * Shows a looping banner by wrapping a ViewPager2 in a LinearLayout and feeding it a LoopAdapter,
 * whose realCount and realPosition translate between pager positions and item positions. While the
 * view is attached, one page callback forwards scroll events to the registered listeners, reports
 * selections as real positions, and drives auto-scroll. Auto-scroll posts a runnable that advances
 * one page after delayTime; each return to the idle state posts it again, and dragging cancels it.
 * Attach and detach of item views reach the two item listeners through the pager's inner
 * RecyclerView.
 */
package hik.common.yyrj.uicommon.widget.bannerpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BaseAdapter as LoopAdapter

class BannerPager(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var adapter: LoopAdapter<RecyclerView.ViewHolder>? = null


    private var onItemAttachWindowListener:((childView:View)->Unit)? = null

    private var onItemDetachWindowListener:((childView:View)->Unit)? = null

    private var attached: Boolean = false
    private var autoScroll = false

    val viewPager = ViewPager2(context)

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so events only
     * flow while the view is on screen.
     */
    private val pageChangeCallback: PageChangeCallback = PageChangeCallback()
    private val listeners: MutableList<OnPageChangeListener> = ArrayList()


    /**
     * Holds the ViewPager2's first child when that child is a RecyclerView, and stays null
     * otherwise, so every use goes through a null-safe call.
     */
    var recyclerView: RecyclerView? = null
        private set

    /**
     * Pause in milliseconds before each auto-scroll step.
     */
    private var delayTime = 3000L

    // Forwards attach/detach of the pager's item views to the registered listeners
    private val childAttachStateListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            onItemDetachWindowListener?.invoke(view)
        }
        override fun onChildViewAttachedToWindow(view: View) {
            onItemAttachWindowListener?.invoke(view)

        }
    }

    init {
        val childAt = viewPager.getChildAt(0)
        if (childAt is RecyclerView) {
            recyclerView = childAt

            // A cache size of 0 sends item views that leave the screen straight to the recycled
            // pool instead of keeping them bound.
            recyclerView?.setItemViewCacheSize(0)
            recyclerView?.setHasFixedSize(true)
        }
        this.addView(viewPager)
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        listeners.add(listener)
    }

    fun startAutoScroll() {
        // Removing before posting keeps at most one task pending, even when every idle state calls
        // this again.
        if (autoScroll && isAttachedToWindow) {
            removeCallbacks(autoScrollTask)
            postDelayed(autoScrollTask,  delayTime)
        }
    }

    fun stopAutoScroll() {
        removeCallbacks(autoScrollTask)
    }

    fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        listeners.remove(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Added here and removed on detach, so attaching the view again does not register the
        // listener twice.
        recyclerView?.addOnChildAttachStateChangeListener(childAttachStateListener)
        startAutoScroll()
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        recyclerView?.removeOnChildAttachStateChangeListener(childAttachStateListener)
        stopAutoScroll()
    }

    fun getAdapter(): LoopAdapter<RecyclerView.ViewHolder>? {
        return adapter
    }

    fun setAdapter(adapter: LoopAdapter<RecyclerView.ViewHolder>) {
        this.adapter = adapter
        viewPager.adapter = adapter
        // Resetting to -1 makes the next selection be reported even when its real position equals
        // one from the previous adapter.
        pageChangeCallback.setLastSelectedPosition( - 1)
        this.adapter?.let {
            // Start from the first real item so the pager can scroll in both directions
            viewPager.setCurrentItem(it.realCount, false)
        }
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
        // Disabling cancels any pending step, but enabling starts nothing by itself; the next
        // startAutoScroll call, attach, or idle state begins the loop.
        if (!autoScroll) {
            stopAutoScroll()
        }
        requestLayout()
        invalidate()
    }

    fun setOffscreenPageLimit(size: Int) {
        viewPager.offscreenPageLimit = size
        requestLayout()
        invalidate()
    }




    fun setOnItemAttachWindowListener(block:(childView: View) -> Unit){
        onItemAttachWindowListener=block
    }

    fun setOnItemDetachWindowListener(block:(childView: View) -> Unit){
        onItemDetachWindowListener=block
    }

    fun setPagerClipChildren(clipChildren : Boolean){
        viewPager.setClipChildren(clipChildren)
        requestLayout()
        invalidate()
    }

    fun setPagerLayoutParams(layoutParam : ViewGroup.LayoutParams ){
        viewPager.layoutParams = layoutParam
        requestLayout()
        invalidate()
    }

    fun setPagerTransformer(transformer: ViewPager2.PageTransformer){
        viewPager.setPageTransformer(transformer)
        requestLayout()
        invalidate()
    }

    /**
     * Does not post itself again; the smooth scroll ends in SCROLL_STATE_IDLE, and the callback
     * then calls startAutoScroll to schedule the next step.
     */
    private val autoScrollTask = Runnable {
        scrollToNext()
    }

    private fun scrollToNext() {
        // For example, currentItem 5 becomes 6 with an animated scroll.
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)

    }

    fun getImageView(){

    }

    fun setDelayTime(delay:Long){
        delayTime=delay
    }


    inner class PageChangeCallback: ViewPager2.OnPageChangeCallback() {

        /**
         * Last real position sent to listeners, with -1 meaning none yet.
         */
        private var lastSelectedPosition: Int = -1

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {



            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            adapter.let {
                if (it != null) {
                    val realPosition = it.realPosition(position)
                    // Two pager positions that map to the same real item produce only one
                    // notification.
                    if (realPosition != lastSelectedPosition) {
                        lastSelectedPosition = realPosition
                        if (listeners.isNotEmpty()) {
                            for (listener in listeners) {
                                listener.onPageSelected(realPosition)
                            }
                        }
                    }
                } else {
                    // Without an adapter the state is cleared, so the first selection after an
                    // adapter is set is always reported.
                    lastSelectedPosition = -1
                }
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            // Other states such as settling leave the auto-scroll schedule as it is.
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                ViewPager2.SCROLL_STATE_IDLE -> startAutoScroll()
            }
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onPageScrollStateChanged(state)
                }
            }
        }



        fun setLastSelectedPosition(lastSelectedPosition: Int) {
            this.lastSelectedPosition = lastSelectedPosition
        }
    }

    /**
     * onPageSelected receives real positions, while onPageScrolled receives raw pager positions.
     */
    interface OnPageChangeListener {
        fun onPageScrollStateChanged(state: Int)
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageSelected(position: Int)
    }

    companion object
}
