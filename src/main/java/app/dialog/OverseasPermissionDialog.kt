/*
 * Bottom sheet asking for a permission, with an accept button and a skip button; each one closes
 * the sheet before running its callback. The back key and outside taps cannot cancel it, so the
 * user leaves through one of the two buttons. onStart removes the dim and shifts the window
 * vertically, and onViewCreated fills in the title and description.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog6.StyleRes
import app.ui.util.fragmentDpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import hik.common.yyrj.uicommon.databinding.DialogOverseaPermissionBinding

/**
 * The texts and callbacks live only in constructor fields, not in arguments. The defaults give the
 * no-argument constructor that a restore uses; restored, the sheet has lost them and closes.
 */
class OverseasPermissionDialog(
    private val title: String = "",
    private val authContent: String = "",
    private var confirmClick: (() -> Unit) = {},
    private val cancelClick: (() -> Unit)? = null,
) : BaseArgsDialog() {
    private lateinit var binding: DialogOverseaPermissionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), StyleRes.bottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogOverseaPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Reassigning attributes after the edits is what applies the zero dim and the
        // fragmentDpToPx(50) vertical offset to the window.
        dialog?.window?.apply {
            val windowParams = attributes
            windowParams.dimAmount = 0.0f
            windowParams.y = fragmentDpToPx(50)
            attributes = windowParams
        }

        dialog?.apply {
            // setCancelable(false) also blocks the back key, which onCreateDialog left open.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.authTitle.text = title
        binding.authDescription.text = authContent

        binding.enableAuth.setOnClickListener { onAuthClick(it) }

        binding.skipAuth.setOnClickListener { onSkipClick(it) }
    }

    private fun onAuthClick(view: View) {
        dismiss()
        confirmClick.invoke()
    }

    private fun onSkipClick(view: View) {
        dismiss()
        // cancelClick may be null, in which case skip only dismisses the sheet.
        cancelClick?.invoke()
    }
}
