/*
 * A View on which the user draws a shape with one finger. DOWN fixes the start point and each MOVE
 * stretches bounds to the finger. UP optionally clamps bounds to the view and passes it, with
 * drawMode, to the listener. The touch handler and onDraw share bounds, and onDraw renders it
 * according to drawMode.
 */
package com.dalsabex.viewer.hikmob.widget.region

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.resources.ids.DrawableIds

@SuppressLint("AppCompatCustomView")
class BatDrawView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * 3 draws bounds as a rectangle, 2 as a line from its left/top to its right/bottom corner, and
     * 1 as the marker bitmap centred on its left/top point. Any other value draws nothing.
     */
    var drawMode = 0
    /**
     * Holds the start point as left/top and the finger point as right/bottom, without sorting
     * them, so dragging leftwards leaves right smaller than left.
     */
    private var bounds: RectF = RectF()
    private lateinit var paint: Paint
    private lateinit var bmpPoint: Bitmap
    private var startX = 0f
    private var startY = 0f

    //手指抬起时是否将区域限制在控件范围内
    var axisCorrect = true

    //手指抬起后是否保留绘制的轨迹
    var fillAfter = true
    private var listener: OnLocationListener? = null

    init {
        initResources()
    }

    fun initResources() {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 2f
        }
        bmpPoint = BitmapFactory.decodeResource(resources, DrawableIds.custom_temperature_nor)
    }

    fun setOnLocationListener(listener: OnLocationListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (drawMode) {
            // 矩形
            3 -> {
                canvas.drawRect(bounds, paint)
            }
            // 点
            1 -> {
                // The marker is skipped only when bounds is all zeros and fillAfter is false,
                // which is the state setEmpty leaves after the finger lifts.
                if (bounds.left != 0f || bounds.top != 0f || bounds.right != 0f || bounds.bottom != 0f || fillAfter) {
                    // Offsetting by half the bitmap's size centres it on the point. For example, a
                    // 40×40 bitmap at (100, 60) is drawn from (80, 40).
                    canvas.drawBitmap(
                        bmpPoint,
                        bounds.left - 1.0f * bmpPoint.width / 2, bounds.top - 1.0f * bmpPoint.height / 2,
                        paint
                    )
                }
            }
            // 线
            2 -> {
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        StringBuilder().append("onTouchEvent: action=").append(event.action)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                bounds.set(startX, startY, startX, startY)
                invalidate()
                return true//返回true，保证在手指抬起之前持续接收事件
            }
            MotionEvent.ACTION_MOVE -> {
                event.x
                event.y
                bounds.set(startX, startY, event.x, event.y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                bounds.set(startX, startY, event.x, event.y)
                startX = 0f
                startY = 0f
                // Each edge is clamped on its own into 0..width or 0..height. For example, on a
                // view 300 wide, a right of 320 becomes 300 while left is left unchanged.
                if (axisCorrect) {//将区域限制在控件范围内
                    if (bounds.left < 0) {
                        bounds.left = 0f
                    }
                    if (bounds.right < 0) {
                        bounds.right = 0f
                    }
                    if (bounds.top < 0) {
                        bounds.top = 0f
                    }
                    if (bounds.bottom < 0) {
                        bounds.bottom = 0f
                    }
                    if (bounds.left > width) {
                        bounds.left = width.toFloat()
                    }
                    if (bounds.right > width) {
                        bounds.right = width.toFloat()
                    }
                    if (bounds.top > height) {
                        bounds.top = height.toFloat()
                    }
                    if (bounds.bottom > height) {
                        bounds.bottom = height.toFloat()
                    }
                }
                // The listener receives the same RectF this view keeps, so when fillAfter is false
                // it is emptied as soon as this call returns.
                listener?.onLocationChanged(drawMode, bounds)
                StringBuilder().append("onTouchEvent: rectF=").append(bounds)
                //fillAfter为false时，把绘制的矩形区域清空
                if (!fillAfter) {
                    bounds.setEmpty()
                    invalidate()
                }
            }
        }
        // For MOVE and UP, the result comes from View.onTouchEvent. Only DOWN returns true
        // directly.
        return super.onTouchEvent(event)
    }

    companion object {
    }

    interface OnLocationListener {
        fun onLocationChanged(mode: Int, rectF: RectF?)
    }
}
