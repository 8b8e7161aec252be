/*
 * Shows a bottom sheet that asks the user to confirm deleting a device. Before the sheet is shown,
 * the setters store the title and message resources, whether the message is visible, and the
 * action to run on confirm. onViewCreated copies these values onto the bound views. The negative
 * button only closes the sheet. The positive button closes it and then runs the stored action.
 */
package app.dialog6

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.databinding.DialogDeleteDeviceBinding

class DeleteDeviceDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogDeleteDeviceBinding
    private var messageRes: Int = R.string.HMVDeleteDevFromDevList
    private var titleRes: Int = R.string.AreYouSureToDeleteDevice
    private var confirmAction: () -> Unit = {}
    private var showContent: Boolean = true

    /**
     * Tapping outside the sheet does not close it, so the user has to answer with a button or the
     * back key.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), StyleRes.bottomSheetDialogTheme).apply {
        setCanceledOnTouchOutside(false)
    }

    /**
     * The binding is stored here because onViewCreated reads it. The root is not attached to the
     * container because the fragment attaches it itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogDeleteDeviceBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvTitle.text = getString(titleRes)
            tvContent.text = getString(messageRes)
            // When the message is hidden, the title becomes bold so it can stand alone.
            if (!showContent) {
                tvContent.visibility = View.GONE
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
            }
            btnNegative.setOnClickListener(::onCancel)
            btnPositive.setOnClickListener(::onConfirm)
        }
    }

    private fun onCancel(view: View) = dismiss()

    /**
     * The sheet is dismissed before the action runs, so the action should not depend on this
     * sheet's views.
     */
    private fun onConfirm(view: View) {
        dismiss()
        confirmAction()
    }

    /**
     * Values are only read in onViewCreated, so they have to be set before the sheet is shown.
     */
    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun setTitleRes(resId: Int) {
        titleRes = resId
    }

    fun setMessageRes(resId: Int) {
        messageRes = resId
    }

    fun setShowContent(showContent: Boolean) {
        this.showContent = showContent
    }
}
