/*
 * Shows a dialog whose content view slides up from the bottom while fading in, and slides down
 * while fading out before the dialog really closes. Each setContentView overload records the view
 * so the animations and the height measurement can reach it. show runs the entrance animation
 * after the platform show. dismiss starts the exit animation, and the platform dismiss runs only
 * through a posted call once that animation ends. onCreate pins the window to the bottom centre,
 * sizes its height from the content and sets its width to the shorter screen side.
 */
package sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import l3.R
import app.utils.getScreenHeight as displayHeight
import app.utils.getScreenWidth as displayWidth

/**
 * 从Sheet 底部出来的动画 高度根据 contentview 的高度自适应 这样就实现了只显示top高度的效果   一旦ContentView 的高度超过了 maxHeight 就限制为 maxHeight
 */

class SlideSheetDialog(context: Context) : Dialog(context, R.style.Dialog_FullScreen) {
    companion object {
    }

    private var fullHeight: Boolean = false
    /**
     * True from the start to the end of the exit animation; dismiss returns early while it holds.
     */
    private var dismissing: Boolean = false
    private var contentView: View? = null
    /**
     * When non-null and fullHeight is false, the window height is capped at this many pixels if
     * the measured content is taller.
     */
    private var maxHeight: Int? = null
    private var dimmed = false

    private fun slideOut() {
        contentView?.run {
            val animationSet = AnimationSet(true)
            // Y moves from 0 to 1 times the view's own height, so a 400px view ends 400px below
            // where it started.
            val translate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
            val alpha = AlphaAnimation(1f, 0f)

            animationSet.run {
                addAnimation(translate)
                addAnimation(alpha)
                interpolator = DecelerateInterpolator()
                duration = 200
                // Keeps the view hidden and offset after the 200ms run, so it does not jump back
                // before the dialog closes.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        dismissing = true
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        dismissing = false
                        // Posted to the view's queue so the platform dismiss runs after this
                        // animation callback has returned, not inside it.
                        post {
                            try {
                                this@SlideSheetDialog.dismissSuperCall()
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
            startAnimation(animationSet)
        }
    }

    private fun slideIn() {

        contentView?.run {

            val animationSet = AnimationSet(true)
            // Starts one own-height below its laid-out position and slides up to it, the reverse
            // of slideOut.
            val translate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            val alpha = AlphaAnimation(0f, 1f)
            animationSet.run {
                addAnimation(translate)
                addAnimation(alpha)
                interpolator = DecelerateInterpolator()
                duration = 200
                fillAfter = true
            }
            startAnimation(animationSet)

        }
    }

    /**
     * Closes the dialog only after the exit animation. A repeated call while that animation runs
     * is ignored.
     */
    override fun dismiss() {


        //dismissing mean the animation is running, so we can't dismiss it again.
        //when dismissing = true, any user dismiss operation will be ignored.
        if (dismissing)
            return
        slideOut()


    }

    /**
     * Reaches the platform dismiss that the override hides. Only the end of slideOut calls it.
     */
    private fun dismissSuperCall() {
        super.dismiss()
    }

    override fun setContentView(layoutResID: Int) {
        // Inflated with no parent, so the attributes on the layout's root are not turned into
        // layout params here.
        val view = LayoutInflater.from(context).inflate(layoutResID, null)
        contentView = view
        contentView?.run {
            super.setContentView(this)
        }
    }

    override fun setContentView(view: View) {
        contentView = view
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        contentView = view
        super.setContentView(view, params)
    }

    override fun show() {
        super.show()
        // Called after super.show so the content view is attached to the window when the animation
        // starts.
        slideIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                height = if (fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                maxHeight?.let {
                    contentView?.run {

                        // Unspecified specs give the content's natural height. With maxHeight 600
                        // and a natural height of 900, the window height becomes 600.
                        measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        if (measuredHeight > it && !fullHeight) {
                            this@apply.height = it
                        }
                    }
                }
                if (dimmed) {
                    dimAmount = 0f
                }
                //无论如何不能占满屏幕
                val displayWidth = displayWidth(context)
                val displayHeight = displayHeight(context)
                // On a 1080x2340 portrait screen the width is 1080. On a 2340x1080 landscape
                // screen it is also 1080.
                width = if (displayWidth < displayHeight) displayWidth else displayHeight
            }
            // Assigning the attributes back makes the window apply the changed height, gravity,
            // dim amount and width.
            attributes = attributes
            setCanceledOnTouchOutside(true)
        }
    }
}
