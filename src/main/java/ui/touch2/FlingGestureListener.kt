/*
 * Turns gesture detector callbacks into two lambdas. A horizontal fling longer than 50 pixels
 * reports its direction, and a confirmed single tap triggers the click callback.
 */
package ui.touch2

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 手势检测
 **/
class FlingGestureListener(
    private val flingToLeftListener: (isLeft: Boolean) -> Unit,
    private val onSingleClickListener: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // 横向滑动距离超过50视为一次左/右滑
        if (e1.x - e2.x > 50f) {
            // For example, a fling from x=300 to x=200 differs by 100, so true is passed. A move
            // of exactly 50 pixels, or a mostly vertical fling, calls nothing.
            flingToLeftListener.invoke(true)
        } else if (e2.x - e1.x > 50f) {
            flingToLeftListener.invoke(false)
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onSingleClickListener.invoke()
        return super.onSingleTapConfirmed(e)
    }
}
