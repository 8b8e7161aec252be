/*
 * Shows a status toast inside a dialog: a frame animation or a fixed image, an optional tip line
 * and an optional automatic dismissal. Builder setters store values, and onCreate applies them
 * once to the inflated views. show() schedules the dismissal only if autoDismissAfter was called
 * beforehand. dismiss() clears every pending callback and drops the handler, so closing the dialog
 * by hand also cancels the timer, and a later show starts a fresh one. startRotation has an effect
 * only after onCreate has found the rotating layout.
 */
package app.dialog6

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class LoadingToastDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var tipVisibility = View.VISIBLE
    private var rotatingView: FrameLayout? = null

    // 自动销毁
    private var handler: Handler? = null
    private var autoDismissEnabled = false //提示框是否自动销毁
    /**
     * A value of -1 marks the resource as unset. onCreate checks for it before using either value.
     */
    private var tipTextRes = -1
    private var imageRes = -1
    private var tipText: String = ""
    private var showTime: Long = 2000       //提示框显示时间

    private inner class DismissTask {

        fun dismissIfAutoEnabled(statusDialog: LoadingToastDialog?) {
            // The flag is checked again when the task runs. A null dialog is ignored.
            if (autoDismissEnabled && statusDialog != null) {
                statusDialog.dismiss()
            }
        }
    }

    private val dismissTask = DismissTask()

    private fun scheduleAutoDismiss() {
        if (autoDismissEnabled) {
            if (handler == null) {
                // Handler() binds to the Looper of the calling thread, so show must run on a
                // thread that has one, normally the main thread.
                handler = Handler()
            }
            // Each show posts one more delayed callback. Calling show twice before dismissing
            // queues two dismiss calls.
            handler?.postDelayed({
                runAutoDismiss()
            }, showTime)
        }
    }

    private fun runAutoDismiss() {
        dismissTask.dismissIfAutoEnabled(this)
    }

    fun startRotation(startX: Float, endX: Float, duration: Long) {
        if (rotatingView != null) {
            // startX and endX are animated as the view's rotation in degrees. For example, 0f to
            // 360f with a duration of 1000 turns the layout once in one second.
            val animator = ObjectAnimator.ofFloat(rotatingView, "rotation", startX, endX)
            val animatorSet = AnimatorSet()
            animatorSet.setDuration(duration)
            animatorSet.playTogether(animator)
            animatorSet.start()
        }
    }

    /**
     * 设置自动销毁的时间
     *
     * @param showTime
     */
    fun autoDismissAfter(showTime: Long): LoadingToastDialog {
        autoDismissEnabled = true
        this.showTime = showTime
        return this
    }

    override fun dismiss() {
        // Passing null removes every pending callback and message from this handler, not only the
        // dismiss task.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.dismiss()
    }

    fun setTipText(str: String): LoadingToastDialog {
        tipText = str
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.loadingToastDialog)
        rotatingView = findViewById<FrameLayout>(ViewIds.rotateLayout)
        val animationImageView = findViewById<ImageView>(ViewIds.loadingView)
        val tipTextView = findViewById<TextView>(ViewIds.sweetToastTip)
        val imageView = findViewById<ImageView>(ViewIds.statusImage)
        // A set image takes priority: the animation view is hidden and the static image is shown.
        // Otherwise the animation view's drawable is cast to AnimationDrawable and started, which
        // throws if the layout gives it any other drawable.
        if (imageRes != -1) {
            animationImageView.visibility = View.GONE
            imageView.setImageResource(imageRes)
            imageView.visibility = View.VISIBLE
        } else {
            (animationImageView.drawable as AnimationDrawable).start()
        }
        tipTextView.visibility = tipVisibility
        // Non-empty tipText wins over tipTextRes. If neither is set, the tip view gets the empty
        // string.
        if (tipText.isNotEmpty()) {
            tipTextView.text = tipText
        } else if (tipTextRes != -1) {
            tipTextView.setText(tipTextRes)
        } else {
            tipTextView.text = tipText
        }
    }

    override fun show() {
        super.show()
        scheduleAutoDismiss()
    }

    /**
     * This wraps Dialog.setCanceledOnTouchOutside so it can be used in the builder chain.
     */
    fun setCancelableOnTouchOutside(cancel: Boolean): LoadingToastDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setTipTextRes(resid: Int): LoadingToastDialog {
        tipTextRes = resid
        return this
    }

    fun setTipVisibility(visibility: Int): LoadingToastDialog {
        tipVisibility = visibility
        return this
    }

    fun setNotCancelable(cancel: Boolean): LoadingToastDialog {
        setCancelable(false)
        return this
    }

    fun setImageRes(imageId: Int): LoadingToastDialog {
        imageRes = imageId
        return this
    }
}
