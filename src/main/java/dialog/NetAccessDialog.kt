/*
 * Shows a network-access prompt as a bottom sheet with a negative button, a cancel button and a
 * toggleable "not tip" option. Callers register lambdas through the setters before showing it.
 * Each button dismisses the sheet and then runs its own action. onDismiss runs dismissAction on
 * every dismissal, so a button press triggers both its own action and dismissAction.
 * isNotTipSelected reports the toggle state and needs the view to be inflated first.
 */
package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.myapplication5.dialog.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hik.common.yyrj.uicommon.databinding.DialogNetAccessTipBinding

/***
 * 给用户的连接设备的网络权限提示
 */
class NetAccessDialog : BottomSheetDialogFragment() {
    private val tag = "NetAccessDialog"
    /**
     * The defaults are no-op lambdas, so the handlers can call them even if the caller never sets
     * them.
     */
    private var negativeAction: () -> Unit = {}
    private var cancelAction: () -> Unit = {}
    private var dismissAction: () -> Unit = {}
    /**
     * Assigned in onCreateView; isNotTipSelected throws if it is called before the view is
     * inflated.
     */
    private lateinit var binding: DialogNetAccessTipBinding

    fun setNegativeAction(negativeAction: () -> Unit) {
        this.negativeAction = negativeAction
    }

    fun setCancelAction(cancelAction: () -> Unit) {
        this.cancelAction = cancelAction
    }

    fun setDismissAction(dismissAction: () -> Unit) {
        this.dismissAction = dismissAction
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheet_Dialog).apply {
            // Tapping outside does not close the sheet, so the buttons are the on-screen ways to
            // leave it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNetAccessTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNegative.setOnClickListener { onNegativeClicked(it) }
        // The option starts selected each time the view is created, and onNotTipClicked flips it.
        binding.tvNotTip.isSelected = true
        binding.tvNotTip.setOnClickListener { onNotTipClicked(it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction()
    }

    private fun onNegativeClicked(view: View) {
        dismiss()
        negativeAction()
    }

    private fun onNotTipClicked(view: View) {
        binding.tvNotTip.isSelected = !binding.tvNotTip.isSelected
    }

    fun isNotTipSelected() = binding.tvNotTip.isSelected

    private fun onCancelClicked(view: View) {
        dismiss()
        cancelAction()
    }

}
