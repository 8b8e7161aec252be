/*
 * Full-screen, non-cancelable guide overlay that places an icon at margins given by the caller and
 * keeps a tip panel away from the right edge of the screen. onCreateView applies the margins.
 * onStart stretches the window over the whole screen. onResume posts the clamp so that it runs
 * after layout has given the tip its bounds. Confirm closes the dialog first and then calls the
 * callback.
 */
package app.dialog4

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import app.dialog.BaseArgsDialog
import app.media.ScreenInfo
import app.jalvoria.DrawableIds
import com.zaltalio.offline.databinding.DialogGuideAgcBinding

/**
 * The margins and the confirm callback live only in constructor fields. The defaults give the
 * no-argument constructor that a restore uses; restored, the dialog has lost them and closes.
 */
class GuideAgcDialog(
    private val marginStart: Int = 0,
    private val marginTop: Int = 0,
    private val onConfirmClickListener: (() -> Unit) = {}
) : BaseArgsDialog() {
    private lateinit var binding: DialogGuideAgcBinding

    private fun onConfirmClicked(view: View) {
        dismiss()
        onConfirmClickListener.invoke()
    }

    private fun clampTipLayout() {
        // 基于ScreenInfo.getWidth()，设置layoutTip的位置
        val screenWidth = ScreenInfo.width
        // These are the bounds from the last layout pass. Before that pass they are all 0, which
        // is why the clamp is posted from onResume.
        var left = binding.layoutTip.left
        var right = binding.layoutTip.right
        // Keeps a 100-pixel gap to the right edge. With width 1080 and right 1050, the target is
        // 980 and the offset is 70, so the panel shifts left by 70 and keeps its width.
        val targetRight = screenWidth - 100
        if (right > targetRight) {
            val offset = right - targetRight
            left -= offset
            right -= offset
        }
        binding.layoutTip.left = left
        binding.layoutTip.right = right
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGuideAgcBinding.inflate(inflater, container, false)
        binding.confirm.setOnClickListener { onConfirmClicked(it) }
        val params = binding.layoutIcon.layoutParams as MarginLayoutParams
        params.setMargins(
            marginStart,
            marginTop,
            0,
            0
        )
        binding.layoutIcon.layoutParams = params

        // Back presses and touches outside do not close the dialog, so confirm is the only way
        // out.
        isCancelable = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.root.post { clampTipLayout() }
    }

    override fun onStart() {
        super.onStart()

        // 拉满全屏
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.windowBackground)
        dialog?.window?.navigationBarColor = Color.BLACK // 導航欄設為黑色

        // The attributes are read, changed and assigned back, because the assignment is what
        // applies the new size to the window.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    companion object
}
