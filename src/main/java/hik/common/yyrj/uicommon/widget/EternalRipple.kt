/*
 * Draws an endless ripple effect: four looping 0→1 animators with staggered start delays each feed
 * one rate field, and onDraw turns each rate into a circle that grows from baseRadius to half the
 * view width while fading out. The init block reads the XML attributes first, then builds and
 * starts the AnimatorSet. Attaching restarts the set, detaching cancels it, and stopAnimation
 * blocks later restarts. onDraw chooses which circles to draw from state, can add a caption and an
 * icon, and then asks for the next frame itself.
 */
package hik.common.yyrj.uicommon.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.dialog6.ColorRes
import app.dialog6.StyleableRes
import app.dialog6.ToastLayoutRes
import app.ui.util.dpToPx
import hik.common.yyrj.uicommon.R
import java.lang.ref.WeakReference

class EternalRipple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 涟漪默认颜色
    private val defaultColor = 1078755
    private val paint = Paint()

    // 绘制时所用的颜色
    private var rippleColor = 14480876 // 涟漪颜色
    private var strokeColor = 14480876 // 边框颜色
    /**
     * Radius of each ripple at rate 0; it can be overridden by the baseRadius attribute.
     */
    private var baseRadius = 100f //最小圆环的半径

    /**
     * Each of these holds one ripple's progress from 0 to 1. Only the animator listeners write
     * them, and onDraw reads them on the next frame.
     */
    private var rate1 = 1f
    private var rate2 = 1f
    private var rate3 = 1f
    private var rate4 = 1f
    private var pulseRate = 1f

    // 扩散涟漪周期
    private var duration: Long = 3000

    private val animatorSet = AnimatorSet()
    /**
     * Set only by stopAnimation, so that onAttachedToWindow does not restart the set.
     */
    private var animationStopped = false

    // 字体
    private var text = ""
    private var textColor = 0
    private var textSize = 16f

    private var state = SearchState.Searching

    private var showText = false

    // iCon
    private var drawable: Drawable? = null

    init {
        text = resources.getString(R.string.ManualSearch)
        textColor = resources.getColor(ColorRes.rippleTextColor)
        textSize = 16f
        state = SearchState.Searching

        // attrs 可能为 null
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.EternalRipple)
        // Colour attributes are read as plain ints; when the attribute is missing, defaultColor is
        // used instead of the values the fields were declared with.
        this.strokeColor = typedArray.getInt(StyleableRes.EternalRipple_strokeColor, defaultColor)
        this.rippleColor = typedArray.getInt(StyleableRes.EternalRipple_rippleColor, defaultColor)
        // A missing text attribute keeps the string resource loaded above.
        this.text = typedArray.getString(StyleableRes.EternalRipple_text) ?: text
        this.textColor = typedArray.getInt(StyleableRes.EternalRipple_textColor, textColor)
        this.showText = typedArray.getBoolean(StyleableRes.EternalRipple_showText, false)
        this.textSize = typedArray.getDimensionPixelSize(
            StyleableRes.EternalRipple_textSize,
            textSize.toInt()
        ).toFloat()
        this.baseRadius = typedArray.getDimensionPixelSize(
            StyleableRes.EternalRipple_baseRadius,
            baseRadius.toInt()
        ).toFloat()
        // duration has to be set before createAnimator runs below, because each animator copies
        // it. Without the attribute it keeps the field's 3000 ms.
        this.duration = typedArray.getInt(StyleableRes.EternalRipple_duration, duration.toInt()).toLong() // 扩散涟漪周期
        this.drawable = typedArray.getDrawable(StyleableRes.EternalRipple_drawable)

        typedArray.recycle()

        // 控制4个ripple波纹层按顺序涟漪
        val ripple1 = createAnimator(0) { animator, weakReference ->
            val view = weakReference.get()
            if (view != null) {
                view.rate1 = animator.animatedValue as Float
            }
        }
        val ripple2 = createAnimator(1000) { animator, weakReference ->
            val view = weakReference.get()
            if (view != null) {
                view.rate2 = animator.animatedValue as Float
            }
        }
        val ripple3 = createAnimator(2000) { animator, weakReference ->
            val view = weakReference.get()
            if (view != null) {
                view.rate3 = animator.animatedValue as Float
            }
        }
        val ripple4 = createAnimator(3000) { animator, weakReference ->
            val view = weakReference.get()
            if (view != null) {
                view.rate4 = animator.animatedValue as Float
            }
        }
        val radiusRate = createAnimator(3000) { animator, weakReference ->
            val view = weakReference.get()
            if (view != null) {
                view.pulseRate = animator.animatedValue as Float
            }
        }

        animatorSet.apply {
            // AnimatorSet.setDuration overrides the duration of every child animator added to it.
            setDuration(this@EternalRipple.duration)
            playTogether(
                ripple1,
                ripple2,
                ripple3,
                ripple4,
                radiusRate,
            )
            // Started here, before the view is attached. Detaching cancels it and attaching starts it
            // again unless stopAnimation was called.
            start()
        }
    }

    /**
     * Alpha falls as the circle grows: with width 400, baseRadius 100 and rate 0.5, the radius is
     * (200 - 100) * 0.5 + 100 = 150 and the alpha is 127.
     */
    private fun drawRipple(x: Float, y: Float, rate: Float, canvas: Canvas?) {
        paint.apply {
            color = rippleColor
            alpha = (255 - 255 * rate).toInt()
        }
        val maxRadius = width / 2
        val radius = (maxRadius - baseRadius) * rate + baseRadius
        canvas?.drawCircle(x, y, radius, paint)
    }

    /**
     * This is the same growth formula as drawRipple, but radius and fade come from separate
     * arguments instead of one rate.
     */
    private fun drawRippleAlpha(
        x: Float,
        y: Float,
        canvas: Canvas?,
        radiusRate: Float,
        alpha: Float
    ) {
        paint.apply {
            color = rippleColor
            this.alpha = (255 - 255 * alpha).toInt()
        }
        val radius = (width / 2 - baseRadius) * radiusRate + baseRadius
        canvas?.drawCircle(x, y, radius, paint)
    }


    /**
     * The shared paint's colour and text size are changed here, and each ripple method sets its
     * own values again before drawing.
     */
    private fun drawText(x: Float, y: Float, canvas: Canvas?) {
        paint.apply {
            color = textColor
            textSize = this@EternalRipple.textSize
        }

        canvas?.drawText(text, x, y, paint)
    }

    //AnimatorListener
    private fun createAnimator(
        delayTime: Long,
        animatorListener: (ValueAnimator, WeakReference<EternalRipple>) -> Unit
    ): ValueAnimator {

        // Each animator runs 0→1 over duration, restarts forever, and only begins after delayTime;
        // it changes fields and never invalidates the view itself.
        return ValueAnimator.ofFloat(0f, 1f).setDuration(duration)
            .apply {  // 用设置渐变值range为（0，1） 除以duration的比  动态更新view
                addUpdateListener { valueAnimator ->
                    animatorListener(valueAnimator, WeakReference(this@EternalRipple))
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                startDelay = delayTime
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check keeps the first attach from restarting the set that init already
        // started.
        if (!animationStopped && !animatorSet.isStarted) animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }

    //结束动画
    fun stopAnimation() {
        // The flag is set first so that any later attach skips the restart; end() moves the
        // animators to their final values before cancel().
        animationStopped = true
        animatorSet.apply {
            removeAllListeners()
            end()
            cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width.div(2f)
        val centerY = height.div(2f)
        when (state) {
            // All four rings share one centre and differ only in their current rate.
            SearchState.Searching -> {
                drawRipple(centerX, centerY, rate1, canvas)
                drawRipple(centerX, centerY, rate2, canvas)
                drawRipple(centerX, centerY, rate3, canvas)
                drawRipple(centerX, centerY, rate4, canvas)

                if (showText) {
                    // The caption is placed 33 dp left of and 40 dp below the centre, with y as
                    // the baseline.
                    drawText(
                        centerX - dpToPx(33f),
                        centerY + dpToPx(40f),
                        canvas
                    )
                }
            }

            SearchState.Success -> {
                // Both end states draw one circle at radiusRate 1, so its radius is width / 2, and
                // an alpha argument of 1 gives paint alpha 0.
                drawRippleAlpha(centerX, centerY, canvas, 1f, 1f)
            }

            SearchState.Failed -> {
                drawRippleAlpha(centerX, centerY, canvas, 1f, 1f)
            }
        }

        drawable?.apply drawable@{
            var width = intrinsicHeight
            var height = intrinsicWidth
            val parentHeight = measuredHeight
            val parentWidth = measuredWidth


            // Drawables without an intrinsic size report -1, and in that case an 80 px square is
            // used.
            if (width == -1 || height == -1) {
                width = 80
                height = 80
            }

            val left = (parentHeight - width) / 2
            val top = (parentWidth - height) / 2

            this@drawable.setBounds(top, left, top + height, left + width)

            this@drawable.draw(canvas)
        }

        // Invalidating at the end of every draw keeps frames coming, which is what makes the
        // animator-written rate fields show up on screen.
        invalidate()
    }

    private fun pxToDp(context: Context, px: Int): Int {
        val densityDpi: Float = context.resources.displayMetrics.density
        return (px / densityDpi + (if (px >= 0) 1 else -1) * 0.5f).toInt()
    }

    fun setShowText(value: Boolean) {
        showText = value
    }
}
