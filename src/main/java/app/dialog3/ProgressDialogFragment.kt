/*
 * Shows a bottom sheet with a title, a description, a progress bar and two buttons. It cannot be
 * closed by tapping outside or by dragging it down. newInstance stores the title, description and
 * negative text in the arguments, adds a fixed literal for the positive button, and keeps the
 * callback in a field. While the fragment is added and its view exists, updateProgress moves the
 * bar and replaces the description. Only the negative button gets a click handler, which closes
 * the sheet and calls the callback with a fixed string.
 */
package app.dialog3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hik.common.yyrj.businesscommon.databinding.FragmentDialogBottomSheetProgressBinding
import com.google.android.material.R.id.design_bottom_sheet
import app.thermal2.StyleResources

class ProgressDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_DESC_TEXT = "ARG_DESC_TEXT"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"

        fun newInstance(
            titleText: String,
            descText: String,
            negativeText: String, listener: (String) -> Unit
        ): ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE_TEXT, titleText)
                    putString(ARG_DESC_TEXT, descText)
                    // The positive text is not a parameter, so every instance gets this same
                    // literal.
                    putString(ARG_POSITIVE_TEXT, "暂停")
                    putString(ARG_NEGATIVE_TEXT, negativeText)
                }
                resultCallback = listener
            }
        }
    }

    private var resultCallback: ((String) -> Unit)? = null
    private lateinit var titleText: String
    private lateinit var descText: String
    private lateinit var positiveText: String
    /**
     * Filled from the arguments in onCreate, so the fragment has to be built by newInstance before
     * its view is created.
     */
    private lateinit var negativeText: String
    private var binding: FragmentDialogBottomSheetProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            descText = it.getString(ARG_DESC_TEXT) ?: ""
            positiveText = it.getString(ARG_POSITIVE_TEXT) ?: ""
            negativeText = it.getString(ARG_NEGATIVE_TEXT) ?: ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), StyleResources.bottomSheetDialogTheme)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogBottomSheetProgressBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onStart() {
        super.onStart()
        dialog?.window
        // the sheet must not be dismissed by dragging it down
        dialog?.findViewById<FrameLayout>(design_bottom_sheet)?.apply {
            // Non-hideable behaviour keeps the sheet from collapsing off screen when it is swiped.
            BottomSheetBehavior.from(this).isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.text = titleText
        binding.tvDesc.text = descText
        binding.btnPositive.text = positiveText
        binding.btnNegative.text = negativeText

        binding.btnNegative.setOnClickListener { onNegativeClick(it) }
    }


    private fun onNegativeClick(v: View) {
        dismissAllowingStateLoss()
        // Dismissal comes first and allows state loss, so closing works even after the activity
        // has saved its state.
        resultCallback?.invoke("ss")
    }

    fun updateProgress(progress: Int, descText: String) {
        if (!isAdded()) return
        // Between onDestroyView and the fragment's removal it can still be added with no view. The
        // null binding is therefore checked here before getBinding would throw.
        if (binding == null) return
        val binding = this.getBinding()
        binding.progressBar.progress = progress
        binding.tvDesc.text = descText
    }


    private fun getBinding(): FragmentDialogBottomSheetProgressBinding {
        return binding!!
    }
}
