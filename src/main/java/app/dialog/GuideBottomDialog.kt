/*
 * Shows a full-screen guide overlay: an icon with a label and a description, then a confirm button
 * that dismisses it and runs the given action. Content comes from constructor values, not
 * arguments, and is bound in onCreateView. onStart stretches the window to match parent, with a
 * guide background and a black navigation bar. onResume posts a pass that runs after layout and
 * shifts the tip block sideways so it keeps at least 100 px from each screen edge.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.dialog6.ColorRes
import hik.common.yyrj.uicommon.databinding.DialogGuideBottomBinding

/**
 * start and top are pixel margins for the icon block. The defaults give the no-argument
 * constructor that a restore uses; restored, the dialog has lost its texts and action and closes.
 */
class GuideBottomDialog(
    private val function: String = "",
    private val image: Int = 0,
    private val description: String = "",
    private val start: Int = 0,
    private val top: Int = 0,
    private val action: (() -> Unit)? = null,
) : BaseArgsDialog() {
    companion object {


    }

    private lateinit var binding: DialogGuideBottomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogGuideBottomBinding.inflate(inflater, container, false)
        binding.ivSecMenuItem.setImageResource(image)
        binding.tvSecMenuItem.setText(function)
        binding.description.setText(description)
        binding.confirm.setOnClickListener {
            this@GuideBottomDialog.onConfirmClick(it)
        }
        binding.layoutIcon.let {
            // The cast requires the icon block's parent to give MarginLayoutParams, or it throws
            // ClassCastException. Only the left and top margins are set, and right and bottom
            // become 0.
            val layoutIconLp = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutIconLp.setMargins(start, top, 0, 0)
            it.layoutParams = layoutIconLp
        }
        // With cancelable off, back press and outside touch cannot close it, so confirm is the
        // only way out.
        setCancelable(false)
        return binding.root
    }

    private fun onConfirmClick(it: View) {
        dismiss()
        action?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { win ->
            win.decorView?.setPadding(0, 0, 0, 0)
            win.setBackgroundDrawableResource(ColorRes.guideBackground)
            win.navigationBarColor = Color.BLACK
            win.attributes = win.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted so it runs after layoutTip has been laid out. Run directly, its left and right
        // could still be 0.
        binding.root.post(::adjustTipPosition)
    }

    private fun adjustTipPosition() {
        val screenW = resources.displayMetrics.widthPixels
        var left = binding.layoutTip.left
        var right = binding.layoutTip.right
        val margin = 100

        "left: $left"
        "right: $right"

        val rightThreshold = screenW - margin

        // Example with screenW 1080: the limits are 100 and 980. A tip at 40..300 moves right by
        // 60 to 100..400. A tip at 900..1100 moves left by 120 to 780..980.
        if (left < margin) {
            val diffLeft = margin - left
            left += diffLeft
            right += diffLeft
        }

        // This check runs second. If the tip is wider than screenW minus 200, it is right-aligned
        // to the threshold and its left ends below the margin.
        if (right > rightThreshold) {
            val diffRight = right - rightThreshold
            left -= diffRight
            right -= diffRight
        }

        binding.layoutTip.left = left
        binding.layoutTip.right = right
    }
}
