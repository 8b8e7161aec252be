package app.dialog6

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseArgsDialog
import hik.common.yyrj.uicommon.databinding.DialogCommonOnebtnBottomBinding

/**
 * The texts and the callback live only in constructor fields. The defaults give the no-argument
 * constructor that a restore uses; restored, the dialog has lost them and closes.
 */
class CommonOneButtonDialog(
    private val title: String = "",
    private val subTitle: String = "",
    private var buttonText:String = "",
    private var bottomText:String = "",
    private val onKnownClickListener: (() -> Unit)? = null,
) : BaseArgsDialog() {

    /**
     * Dismisses before invoking the callback, so the callback runs with the dialog already
     * closing.
     */
    private fun onSureClick(v: View) {
        dismiss()
        onKnownClickListener?.invoke()
    }

    /**
     * Only dismisses; onKnownClickListener is not called.
     */
    private fun onBottomTextClick(v: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogCommonOnebtnBottomBinding.inflate(inflater, container, false)
        binding.sureBtn.setOnClickListener {
            onSureClick(it)
        }

        // An empty string keeps the layout's default text and visibility. Subtitle and bottom text
        // appear only when non-empty.
        if (subTitle != "") {
            binding.dialogSubTitle.text = subTitle
            binding.dialogSubTitle.visibility = View.VISIBLE
        }

        if (buttonText != "") {
            binding.sureBtn.text = buttonText
        }

        if (bottomText != "") {
            binding.bottomText.text = bottomText
            binding.bottomText.visibility = View.VISIBLE
        }

        binding.bottomText.setOnClickListener {
            onBottomTextClick(it)
        }

        binding.dialogTitle.text = title
        // Prevents framework from drawing background as default
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 点击外部不隐藏
        isCancelable = false
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // A sheet at the bottom at the screen's width, as its layout's name says; the window
        // exists and is shown by now.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
