/*
 * Bottom sheet showing a not-supported message, with a confirm button and a toggle whose selected
 * state callers read through isNotTipChecked. The message resource and the confirm callback are
 * set through setters and held only in fields, so they must be set before the view is created. An
 * outside tap does not close the sheet.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog6.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.databinding.DialogNotSupportTipBinding

class NotSupportTipDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogNotSupportTipBinding

    private var tipResId: Int = R.string.HMVDevUnsupportRemoteModel
    private var onConfirm: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), StyleRes.bottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNotSupportTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = getString(tipResId)

        binding.btnNegative.setOnClickListener { onConfirmClick(it) }

        binding.tvNotTip.setOnClickListener { onNotTipClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The sheet is dismissed first and the callback runs after; by default the callback does
        // nothing.
        dismiss()
        onConfirm.invoke()
    }

    private fun onNotTipClick(view: View) {
        // The selection flips on each tap and is kept only in the view, not saved by this class.
        binding.tvNotTip.isSelected = !binding.tvNotTip.isSelected
    }

    /**
     * Valid only after onCreateView has initialized binding.
     */
    fun isNotTipChecked() = binding.tvNotTip.isSelected

    fun setTipResId(resId: Int) {
        tipResId = resId
    }

    fun setOnConfirm(block: () -> Unit) {
        this.onConfirm = block
    }
}
