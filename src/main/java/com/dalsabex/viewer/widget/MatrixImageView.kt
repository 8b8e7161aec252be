/*
 * Displays a drawable through its own matrix so one finger drags it and two fingers pinch-zoom it,
 * forcing the MATRIX scale type at construction. Each gesture snapshots the current imageMatrix
 * into savedMatrix on finger down, and every move rebuilds drawMatrix from that snapshot, so
 * offsets and factors are relative to the gesture start. updateImageMatrix then pushes the moved
 * image back within bounds, applies it and reports scale and offsets to dragZoomListener. zoomTo
 * writes a pure scale straight to the image without those bounds or the listener.
 */
package com.dalsabex.viewer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class MatrixImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Called only from updateImageMatrix, with the matrix x scale and the translation minus half
     * the scaled width and height, so zoomTo never triggers it.
     */
    var dragZoomListener: ((scale: Float, xOffset: Float, yOffset: Float) -> Unit)? = null

    /**
     * Becomes DRAG on ACTION_DOWN, ZOOM on a second finger more than 10 px away, and NONE only on
     * ACTION_UP.
     */
    private var touchMode = MODE_NONE
    /**
     * Gesture-start snapshot; every move restarts from it instead of stacking onto the previous
     * move.
     */
    private val savedMatrix = Matrix()//变化矩阵
    private val startPoint = PointF()
    private val midPoint = PointF()
    /**
     * Finger spacing at pinch start, the divisor of the scale factor; it is only set when above
     * 10, so it is non-zero in ZOOM mode.
     */
    private var initialDistance = 0f
    private val drawMatrix = Matrix()
    private var lastDx = 0f
    private var lastDy = 0f
    private var currentScale = 1f
    /**
     * Bounds on the total x scale, enforced only during a pinch by constrainScale.
     */
    val minScale = 0.2f
    val maxScale = 2.0f

    companion object {
        private const val MODE_NONE = 0
        private const val MODE_DRAG = 1
        private const val MODE_ZOOM = 2
    }

    init {
        initView()
    }

    private fun initView() {
        // ImageView only honours imageMatrix in MATRIX scale type, so without this the drag and
        // zoom matrices would have no effect.
        ensureMatrixScaleType()
    }

    /**
     * Returns the factor that keeps base scale times factor within [minScale, maxScale], e.g. base
     * 1.5 and candidate 2 gives 3 > 2, so it returns 2/1.5 ≈ 1.333. It needs a drawable, since it
     * reads its bounds.
     */
    private fun constrainScale(candidateScale: Float): Float {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        // The caller has just reset drawMatrix to savedMatrix, so this is the gesture-start scale;
        // only x is read because scaling here uses equal x and y factors.
        val baseScale = values[Matrix.MSCALE_X]

        val drawableRect = RectF(drawable.bounds)

        val w = baseScale * drawableRect.width()
        val wi = width
        // 将缩放后的总比例限制在 minScale 与 maxScale 之间
        val newScale = when {
            (baseScale * candidateScale) < minScale -> minScale / baseScale
            (baseScale * candidateScale) > maxScale -> maxScale / baseScale
            else -> candidateScale
        }
        return newScale
    }

    private fun ensureMatrixScaleType() {
        if (scaleType != ImageView.ScaleType.MATRIX) scaleType = ImageView.ScaleType.MATRIX
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)// NULL EVENT

        // Masking strips the pointer index bits so a second finger matches ACTION_POINTER_DOWN.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                touchMode = MODE_DRAG
                savedMatrix.set(imageMatrix) // 记录初始状态
                startPoint.set(event.x, event.y)
                // Consuming the down keeps the following move events coming to this view.
                return true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // 多指按下，计算初始两点距离
                val dx = event.getX(1) - event.getX(0)
                val dy = event.getY(1) - event.getY(0)
                val distance = sqrt(dx.pow(2) + dy.pow(2))
                Log.i("xxx", "onTouchEvent: ACTION_POINTER_DOWN MODE_ZOOM dx $dx dy $dy distance $distance")
                // Spacing at or under 10 px leaves the mode as DRAG.
                if (distance > 10f) {
                    touchMode = MODE_ZOOM
                    // Re-snapshotting lets the pinch start from whatever the drag produced.
                    savedMatrix.set(imageMatrix) // 记录初始状态
                    val centerX = (event.getX(1) + event.getX(0)) / 2
                    val centerY = (event.getY(1) + event.getY(0)) / 2
                    Log.i(
                        "xxx",
                        "onTouchEvent: ACTION_POINTER_DOWN MODE_ZOOM centerX $centerX centerY $centerY"
                    )
                    midPoint.set(centerX, centerY)
                    initialDistance = distance
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    touchMode == MODE_DRAG && event.pointerCount == 1 -> {
                        // 计算移动偏移量
                        val translateDx = event.x - startPoint.x
                        val translateDy = event.y - startPoint.y
                        drawMatrix.set(savedMatrix)
                        // 平移操作（基于初始状态）
                        drawMatrix.postTranslate(translateDx, translateDy)
                        Log.i(
                            "xxx",
                            "onTouchEvent: ACTION_MOVE MODE_DRAG dx $translateDx dy $translateDy"
                        )
                        lastDx = translateDx
                        lastDy = translateDy

                        updateImageMatrix()
                    }
                    touchMode == MODE_ZOOM && event.pointerCount == 2 -> {
                        val dx = event.getX(1) - event.getX(0)
                        val dy = event.getY(1) - event.getY(0)
                        val distance = sqrt(dx.pow(2) + dy.pow(2))
                        Log.i(
                            "xxx",
                            "onTouchEvent: ACTION_MOVE MODE_ZOOM dx $dx dy $dy distance $distance"
                        )
                        if (distance > 10f) {
                            // Fingers 200 px apart at start and now 300 px give 1.5 before
                            // clamping.
                            val scaleFactor = (distance / initialDistance)

                            drawMatrix.set(savedMatrix)

                            val constrainFactor = constrainScale(scaleFactor)
                            // 缩放操作（以视图中心为锚点）
                            drawMatrix.postScale(constrainFactor, constrainFactor, 1f*width/2 , 1f*height/2)
                            currentScale = constrainFactor
                            updateImageMatrix()
                        }

                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only ACTION_UP resets the mode; pointer-up and cancel leave it unchanged.
                touchMode = MODE_NONE
            }
        }



        return super.onTouchEvent(event)
    }

    /**
     * Maps the drawable bounds through drawMatrix to get the on-screen rect and shifts it so no
     * side sits more than 20% of the scaled size beyond the view. It then applies the matrix and
     * notifies the listener, or does nothing without a drawable.
     */
    private fun updateImageMatrix() {
        val drawableBounds = drawable?.bounds ?: return

        val rectF = RectF(drawableBounds)
        drawMatrix.mapRect(rectF)
        Log.d("xxx", "updateUi:drawable rect $drawableBounds")
        Log.d(
            "xxx",
            "updateUi:matrix rectF $rectF"
        )
        val centerX = rectF.centerX()
        val centerY = rectF.centerY()
        Log.d("xxx", "updateUi:centerX $centerX centerY $centerY")

        var deltaX = 0f
        var deltaY = 0f
        val viewWidth = width
        val viewHeight = height
        val scaledWidth = rectF.width()
        val scaledHeight = rectF.height()
        val xScale = 0.2f
        val yScale = 0.2f
        // Scaled width 500 allows 100 px of overshoot, so left = -150 gives deltaX = +50, moving
        // left to -100. Per axis only one edge is corrected, and left or top wins if both
        // overshoot.
        val maxLeftOffset = scaledWidth * xScale
        val maxRightOffset = scaledWidth * xScale
        val maxTopOffset = scaledHeight * yScale
        val maxBottomOffset = scaledHeight * yScale

        // 水平方向：仅限制拖出非目标边
        deltaX = when {
            // 左边拖出限制（不能向左超过maxLeftOffset）
            rectF.left < -maxLeftOffset -> abs(rectF.left - (-maxLeftOffset))

            // 右边拖出限制（不能向右超过maxRightOffset）
            rectF.right > viewWidth + maxRightOffset -> -abs(rectF.right - (viewWidth + maxRightOffset))

            else -> 0f
        }
        // 垂直方向：仅限制拖出非目标边
        deltaY = when {
            // 上边拖出限制（不能向上超过maxTopOffset）
            rectF.top < -maxTopOffset -> abs(rectF.top - (-maxTopOffset))

            // 下边拖出限制（不能向下超过maxBottomOffset）
            rectF.bottom > viewHeight + maxBottomOffset -> -abs(rectF.bottom - (viewHeight + maxBottomOffset))

            else -> 0f
        }

        // Post-translating adds the correction in screen coordinates after the gesture transform.
        drawMatrix.postTranslate(deltaX, deltaY)

        imageMatrix = drawMatrix

        val values = FloatArray(9)
        drawMatrix.getValues(values)

        val mScale = values[Matrix.MSCALE_X]
        val mTransX = values[Matrix.MTRANS_X]
        val mTransY = values[Matrix.MTRANS_Y]
        Log.d(
            "xxx",
            "updateUi:mscale_x $mScale mtrans_x $mTransX mtrans_y $mTransY"
        )
        // The listener gets translation minus half the scaled size, e.g. trans 40 and scaled width
        // 600 gives -260.
        val offsetX = (scaledWidth * 1f) / 2f
        val offsetY = (scaledHeight * 1f) / 2f

        dragZoomListener?.invoke(mScale, mTransX - offsetX, mTransY - offsetY)
    }

    /**
     * Replaces the whole matrix with a scale about (x, y), discarding any translation and skipping
     * clamping and edge correction; the next ACTION_DOWN snapshots this as its start.
     */
    fun zoomTo(x: Float, y: Float, scale: Float) {
        println("updateZoomScale: $x $y $scale")
        drawMatrix.setScale(scale, scale, x, y)
        imageMatrix = drawMatrix
    }
}
