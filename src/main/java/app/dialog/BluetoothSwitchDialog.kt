/*
 * Shows a bottom dialog with an animated view that the user can leave only through the agree
 * button. onStart turns off cancelling by back press and outside touch, and it lifts the window 18
 * dp. Tapping agree dismisses the dialog, then runs the callback given to setOnCancelListener. The
 * animation pauses and resumes with the fragment's onPause and onResume.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.util.fragmentDpToPx
import hik.common.yyrj.uicommon.databinding.DialogBluetoothSwitchBinding

class BluetoothSwitchDialog : BaseBottomDialog() {
    private val tag = "BluetoothSwitchDialog"

    private var cancelListener: (() -> Unit)? = null

    private lateinit var binding: DialogBluetoothSwitchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogBluetoothSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.anvSwitch.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.anvSwitch.resumeAnimation()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.7f)
            // With bottom gravity, y counts up from the bottom edge. The base class already sets
            // gravity and dim, and only this offset is new.
            dialogWindow.attributes = dialogWindow.attributes?.apply {
                y = this@BluetoothSwitchDialog.fragmentDpToPx(18)
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agree.setOnClickListener {
            this@BluetoothSwitchDialog.onAgreeClick(it)
        }
    }

    /**
     * The dialog is dismissed before the callback runs. The callback is named cancel, but it runs
     * on agree.
     */
    private fun onAgreeClick(v: View) {
        dismiss()
        cancelListener?.invoke()
    }

    /**
     * Returns this, so the call can be chained after construction. The listener lives only in this
     * field, so an instance the system recreates has no listener.
     */
    fun setOnCancelListener(onCancelListener: () -> Unit): BluetoothSwitchDialog {
        cancelListener = onCancelListener
        return this@BluetoothSwitchDialog
    }
}
