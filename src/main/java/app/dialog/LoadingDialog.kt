/*
 * Shows a spinner with a message that cannot be cancelled and has no dim, then showResult swaps
 * the spinner for a success or failure icon and closes the dialog. setText must come before the
 * view is created, because onCreateView reads it only once. showResult schedules both steps on a
 * main-thread handler, and onDestroyView clears that handler's pending posts.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog6.DrawableRes
import hik.common.yyrj.uicommon.databinding.DialogLoadingNewBinding

class LoadingDialog : DialogFragment() {
    private lateinit var binding: DialogLoadingNewBinding
    private val handler = Handler(Looper.getMainLooper())
    private var text: String = ""

    fun showResult(success: Boolean, text: String, delay: Long, duration: Long, action: (() -> Unit)?) {
        // The two posts are chained: with delay 500 and duration 1500, the icon changes at 500 ms,
        // and the dialog closes and runs action at 2000 ms. The view must exist when the first
        // post runs, because binding is lateinit.
        handler.postDelayed({
            binding.icon.clearAnimation()

            if (success) {
                binding.icon.setImageResource(DrawableRes.iconSuccess)
            } else {
                binding.icon.setImageResource(DrawableRes.iconFail)
            }

            binding.text.text = text

            handler.postDelayed({
                dismissAllowingStateLoss()
                action?.invoke()
            }, duration)
        }, delay)
    }

    fun setText(text: String) {
        this.text = text
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, "LoadingDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogLoadingNewBinding.inflate(inflater, container, false)

        // Makes one full turn per second around the icon's centre and repeats until showResult
        // clears it.
        val anim =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
            }
        binding.icon.startAnimation(anim)

        binding.text.text = text
        isCancelable = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending showResult step, so a dialog destroyed early never touches the old
        // binding and its action does not run.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object
}
