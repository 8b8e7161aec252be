/*
 * Draws a circular progress indicator behind the view's own percentage text: a white disc, then a
 * clockwise arc from the top sweeping progress out of 100, then the TextView text on top. init
 * reads the starting progress and stroke width from XML attributes. setProgressAnimated runs a 300
 * ms linear animator from the current progress to the target, and each frame rewrites progress and
 * the text, which repaints the arc.
 */
package com.hikvision.deviceupgrade.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import app.upgrade4.AnalysisHolder
import app.upgrade4.Styleable

/**
 * 带有动画效果的进度条
 */
class ProgressTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     *画笔
     */
    private val paint = Paint()

    /**
     * The setter invalidates, so a new width repaints at once; init replaces the 50f start value
     * with the XML value, or 20f if none is set.
     */
    var strokeWidth = 50f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Percent shown, expected 0..100. It has no invalidating setter, so the arc only changes on
     * the next redraw, such as the one caused by the text update on each animation frame.
     */
    var progress = 50

    /**
     * 动画
     */
    private var animator: ValueAnimator? = null

    init {
        /**
         * 获取属性值
         */
        applyAttributes(attrs)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            drawBackground(canvas)
            drawProgressArc(canvas)
        }
        super.onDraw(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val centerX = width / 2f
        val centerY = height / 2f
        canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY), paint)
    }

    private fun drawProgressArc(canvas: Canvas) {
        paint.color = resources.getColor(AnalysisHolder.progressColor, null)
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        val centerX = width / 2f
        val centerY = height / 2f
        val radius = Math.min(centerX, centerY)
        val rectF = RectF()
        // The rect is inset by half the stroke so the stroke stays inside the disc; for a 200x100
        // view with stroke 20, radius 50 gives left 60, top 10, right 140, bottom 90.
        rectF.left = centerX - radius + (strokeWidth / 2)
        rectF.top = centerY - radius + (strokeWidth / 2)
        rectF.right = centerX + radius - (strokeWidth / 2)
        rectF.bottom = centerY + radius - (strokeWidth / 2)
        // Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise; progress 25 gives a 90
        // degree sweep ending at 3 o'clock.
        canvas.drawArc(
            rectF,
            -90f,
            ((progress / 100f) * 360),
            false,
            paint
        )
    }

    /**
     * 初始化
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            Styleable.ProgressTextView,
        )
        progress = attributes.getInt(Styleable.ProgressTextView_progress, 0)
        strokeWidth = attributes.getDimension(Styleable.ProgressTextView_strokeWidth, 20f)
        gravity = Gravity.CENTER
        text = "$progress%"
        attributes.recycle()
    }

    /**
     * Posting means the animator starts from whatever progress holds when the runnable runs, so an
     * interrupted animation continues from its mid value.
     */
    private fun startAnimation(newProgress: Int) {
        "newProgress: $newProgress"
        post {
            pauseAnimation()
            val animator = ValueAnimator.ofInt(progress, newProgress)
            animator.duration = 300
            // 设置插值器为线性插值器
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { animation ->
                onAnimationUpdate(animation)
            }
            this.animator = animator
            animator.start()
        }
    }

    /**
     * A running animator is paused, not resumed, and its reference is dropped, so only the newest
     * animator keeps updating.
     */
    private fun pauseAnimation() {
        this.animator?.apply {
            if (isRunning) {
                pause()
            }
        }
        this.animator = null
    }

    /**
     * 动画更新时刷新进度
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        progress = animation.animatedValue as Int
        text = progress.toString() + "%"
        "progress: $progress"
    }

    /**
     * 设置进度
     */
    fun setProgressAnimated(newProgress: Int) {
        pauseAnimation()
        startAnimation(newProgress)
    }
}
