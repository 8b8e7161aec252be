/*
 * Shows a connection error message in a dialog chosen by an integer error code, with one button
 * that closes it. newInstance puts the code into the fragment arguments and keeps the close
 * listener in a field. onCreate reads the code back, and onViewCreated maps it to a description
 * string. onStart places the window at the bottom of the screen, inset from the edges. onDismiss
 * then calls the listener however the dialog is closed.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.databinding.FragmentVerifyErrorDialogBinding

/***
 * 设备校验异常弹窗
 */
class VerifyErrorDialog : BottomSheetDialogFragment() {
    private var binding: FragmentVerifyErrorDialogBinding? = null
    /**
     * Non-null accessor that throws if it is used before onCreateView assigns binding.
     */
    private val bind get() = binding!!

    /**
     * Stays at TYPE_REJECTED_BY_DEVICE (0) unless onCreate finds arguments.
     */
    private var errorCode = TYPE_REJECTED_BY_DEVICE
    private val errorCodeKey = "ERROR_CODE"
    /**
     * Only newInstance sets this field, so a dialog built any other way has no listener.
     */
    private var dismissListener: (() -> Unit)? = null

    companion object {
        val TYPE_REJECTED_BY_DEVICE = 0
        val TYPE_BUSY = 1
        val TYPE_TIMEOUT = 2
        val TYPE_ACCESS_DISABLED = 3
        val TYPE_INTERRUPTED = 4
        val TYPE_EXCEPTION = 5

        /***
         *
         * @param errorCode 弹窗类型
         * @param listener 关闭弹窗的回调
         */
        fun newInstance(errorCode: Int, listener: (() -> Unit)? = null): VerifyErrorDialog {
            return VerifyErrorDialog().apply {
                arguments = Bundle().apply {
                    // errorCodeKey resolves to the new instance's property through the apply
                    // receiver, so onCreate reads the same key.
                    putInt(errorCodeKey, errorCode)
                }
                dismissListener = listener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Bundle without the key makes getInt return 0, which also maps to
        // TYPE_REJECTED_BY_DEVICE.
        arguments?.getInt(errorCodeKey)?.let { errorCode = it }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), com.example.myapplication5.dialog.R.style.noTitleFullScreenFragmentDialog)
            .apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE) //必须在setContent()前调用，否则有咩用
                setContentView(com.example.myapplication5.dialog.R.layout.fragment_verify_error_dialog)
                setCanceledOnTouchOutside(false)
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVerifyErrorDialogBinding.inflate(inflater, container, false)

        return bind.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        //防止边缘与屏幕贴合
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                // For example, at 1080 px wide with density 3, 20 dp becomes 60 px. The width is
                // then 1080 − 120 = 960, leaving 60 px on each side. y = 60 lifts the dialog that
                // far above the bottom edge.
                width = requireContext().resources.displayMetrics.widthPixels - 20.dpToPx(
                    requireContext()
                ) * 2
                y = 20.dpToPx(requireContext())
            }
            // A transparent window background keeps the inset margins from showing the default
            // dialog background.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any code outside 0–5 falls to the last branch and shows the same text as TYPE_EXCEPTION.
        if (errorCode == TYPE_REJECTED_BY_DEVICE) {
            bind.tvDescription.text = getString(R.string.HMConnectionRejectedByDevice)
        } else if (errorCode == TYPE_BUSY) {
            bind.tvDescription.text = getString(R.string.HMAnotherConnectionIsBeingProcessed)
        } else if (errorCode == TYPE_TIMEOUT) {
            bind.tvDescription.text = getString(R.string.HMOperationTimedOut)
        } else if (errorCode == TYPE_ACCESS_DISABLED) {
            bind.tvDescription.text = getString(R.string.HMNetworkAccessIsDisabled)
        } else if (errorCode == TYPE_INTERRUPTED) {
            bind.tvDescription.text = getString(R.string.HMNetworkInterrupted)
        } else if (errorCode == TYPE_EXCEPTION) {
            bind.tvDescription.text = getString(R.string.HMNetworkException)
        } else {
            bind.tvDescription.text = getString(R.string.HMNetworkException)
        }

        bind.btnNavigate.setOnClickListener { onNavigateClicked(it) }

    }

    /**
     * This only dismisses the dialog; the listener runs afterwards through onDismiss.
     */
    private fun onNavigateClicked(view: View) {
        dismiss()
    }

    /**
     * @dp 将dp值转换为px值，保证尺寸大小不变
     */
    fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

}
