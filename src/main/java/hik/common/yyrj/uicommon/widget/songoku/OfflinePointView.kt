/*
 * Shows the DrawableRes.offlinePoint icon, which the user can select and drag within its parent.
 * Each move shifts the view by the finger's change since the previous event and clamps it to the
 * parent's size. It then reports the view's centre to onPointDragged.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import logging.Logger
import app.dialog6.DrawableRes

/**
 * 离线点
 */
internal class OfflinePointView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    /**
     * Raw screen coordinates of the previous touch event. They are advanced on every move, so each
     * delta is incremental.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * updatePosition reuses this one instance, so every callback gets the same object, overwritten
     * on the next move.
     */
    private val position = ThermalPointPosition(0F, 0F)

    /**
     * 当被选中时触发
     */
    var onSelectStatusChangedListener: ((OfflinePointView) -> Unit)? = null

    /**
     * 拖动时触发
     */
    var onPointDragged: ((id: Int, position: ThermalPointPosition, dragged: Boolean) -> Unit)? = null

    companion object {

        private const val TAG = "OfflinePointView"
    }

    init {
        setImageResource(DrawableRes.offlinePoint)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * Offsets all four edges, then pins the view against any parent edge it would cross while
     * keeping its size. For example, left 5 with deltaX -10 gives left 0 and right equal to width.
     * The margins are set to the new left and top so the layout params match the moved position.
     */
    private fun moveBy(deltaX: Int, deltaY: Int) {
        val parent = parent as View
        var newLeft = left + deltaX
        var newTop = top + deltaY
        var newRight = right + deltaX
        var newBottom = bottom + deltaY
        if (newLeft < 0) {
            newLeft = 0
            newRight = width
        }
        if (newTop < 0) {
            newTop = 0
            newBottom = height
        }
        if (newRight > parent.width) {
            newRight = parent.width
            newLeft = parent.width - width
        }
        if (newBottom > parent.height) {
            newBottom = parent.height
            newTop = parent.height - height
        }
        left = newLeft
        top = newTop
        right = newRight
        bottom = newBottom
        (layoutParams as ViewGroup.MarginLayoutParams).marginStart = newLeft
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = newTop
    }

    /**
     * 更新点所在位置，返回最新的位置
     */
    private fun updatePosition(): ThermalPointPosition {
        // Centre in parent coordinates: left 10 and right 50 give x 30.
        position.x = (left + right) / 2F
        position.y = (top + bottom) / 2F
        return position
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                if (!isSelected) {
                    isSelected = true
                    onSelectStatusChangedListener?.invoke(this)
                }
                Logger.log(TAG, "ACTION_DOWN")
            }
            MotionEvent.ACTION_MOVE -> {
                Logger.log(TAG, "ACTION_MOVE")
                val deltaX = event.rawX.toInt() - lastTouchX
                val deltaY = event.rawY.toInt() - lastTouchY
                moveBy(deltaX, deltaY)
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                // changed reflects finger movement, so it can be true even when clamping kept the
                // view in place.
                val changed = if (deltaX != 0 || deltaY != 0) {
                    true
                } else {
                    false
                }
                onPointDragged?.invoke(id, updatePosition(), changed)
            }
        }
        // Consumes every event, so touches on the icon never reach views below.
        return true
    }
}
