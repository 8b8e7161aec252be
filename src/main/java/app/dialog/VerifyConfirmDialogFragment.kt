/*
 * Shows a verification code in a dialog anchored near the bottom of the screen, with a cancel
 * button and an optional title. newInstance puts the code in the arguments and sets the title and
 * callbacks as fields. onCreate reads the code, onCreateView inflates the binding, onViewCreated
 * fills the views and wires the button, and onStart sizes and places the window. Every dismissal
 * runs dismissListener, and the cancel button also runs cancelListener.
 */
package app.dialog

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
import hik.common.yyrj.uicommon.databinding.FragmentVerifyConfirmDialogBinding
import app.dialog6.LayoutIds
import app.dialog6.StyleRes

class VerifyConfirmDialogFragment : BottomSheetDialogFragment() {

    private var binding: FragmentVerifyConfirmDialogBinding? = null
    /**
     * Throws if read before onCreateView has set binding.
     */
    private val mBinding: FragmentVerifyConfirmDialogBinding
        get() = binding!!

    private var verifyCode: String? = null
    private var titleText: String = ""
    private var cancelListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only verifyCode is passed through the arguments Bundle; the title and listeners are
            // plain fields set by newInstance, so a restored dialog has lost them and closes.
            verifyCode = it.getString(ARG_VERIFY_CODE)
        }
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), StyleRes.BOTTOM_DIALOG).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutIds.VERIFY_CONFIRM)
            // A touch outside the dialog does not close it, so the user must tap the cancel
            // button.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerifyConfirmDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            // The width leaves 20dp on each side, e.g. 1080px wide at density 2.75 gives 20dp =
            // 55px, so 1080 - 110 = 970px.
            params.width = requireContext().resources.displayMetrics.widthPixels - 20.dpToPx(requireContext()) * 2
            // With BOTTOM gravity, y moves the window up from the bottom edge by 20dp.
            params.y = 20.dpToPx(requireContext())
            window.attributes = params

            // 设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tvVerifyCode.text = verifyCode

        mBinding.btnCancel.setOnClickListener {
            dismiss()
            // Dismissing also reaches onDismiss, so a cancel tap runs both cancelListener and
            // dismissListener.
            cancelListener?.invoke()
        }

        // An empty title keeps whatever text the layout gives tvTitle.
        if (titleText.isNotEmpty()) {
            mBinding.tvTitle.text = titleText
        }
    }

    fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20 × 2.625 + 0.5 = 53.0
        // gives 53.
        return (this * density + 0.5f).toInt()
    }

    companion object {
        private const val ARG_VERIFY_CODE = "VERIFY_CODE"
        private const val TAG = "VerifyConfirmDialogFragment"

        fun newInstance(
            verifyCode: String,
            titleString: String? = "",
            cancelListener: () -> Unit,
            dismissListener: (() -> Unit)? = null
        ) = VerifyConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VERIFY_CODE, verifyCode)
            }
            // A null title leaves titleText as "", so the layout's own title stays.
            titleString?.let {
                this.titleText = it
            }
            this.cancelListener = cancelListener
            this.dismissListener = dismissListener
        }
    }
}
