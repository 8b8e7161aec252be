/*
 * Asks a yes/no question in a bottom sheet and reports the answer as a Boolean. Factory.create
 * puts the three texts into the arguments Bundle and the callback into onResult. onCreate reads
 * the texts back, and onViewCreated writes them into the layout and wires the buttons. Because
 * onResult is a plain field, an instance rebuilt by the framework has it null, so its buttons only
 * dismiss.
 */
package app.upgrade2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.upgrade4.DialogThemes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentDialogBottomSheetUpDownBinding

class UpgradeConfirmDialog : BottomSheetDialogFragment() {

    /**
     * These are set only when arguments exist. An instance built without Factory.create leaves
     * them uninitialised, and onViewCreated then throws on first access.
     */
    private lateinit var titleText: String
    private lateinit var positiveText: String
    private lateinit var negativeText: String

    private var binding: DeviceUpgradeFragmentDialogBottomSheetUpDownBinding? = null

    private var onResult: ((Boolean) -> Unit)? = null

    /**
     * -1 means the layout's own positive-button background is kept, since only values above zero
     * are applied.
     */
    @DrawableRes
    private var positiveBackgroundRes = -1

    /**
     * The sheet is dismissed before the callback, so the callback runs while the dismissal is
     * already under way. A null onResult makes the click only close the sheet.
     */
    private fun onPositiveClick(v: View) {
        dismissAllowingStateLoss()
        onResult?.invoke(true)
    }

    private fun onNegativeClick(v: View) {
        dismissAllowingStateLoss()
        onResult?.invoke(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT).orEmpty()
            positiveText = it.getString(ARG_POSITIVE_TEXT).orEmpty()
            negativeText = it.getString(ARG_NEGATIVE_TEXT).orEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), DialogThemes.bottomSheetDialog)
        // A tap outside does not close the sheet.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Non-null only until onDestroyView, which is why onViewCreated can take it with !!.
        binding = DeviceUpgradeFragmentDialogBottomSheetUpDownBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!
        // Draws the title in simulated bold through the text paint, whatever typeface the layout
        // gives it.
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.text = titleText
        binding.btnPositive.text = positiveText
        binding.btnNegative.text = negativeText
        if (positiveBackgroundRes > 0) {
            binding.btnPositive.setBackgroundResource(positiveBackgroundRes)
        }
        // Method references pass the clicked View, which both handlers ignore.
        binding.btnPositive.setOnClickListener(this::onPositiveClick)
        binding.btnNegative.setOnClickListener(this::onNegativeClick)
    }

    companion object {

        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"

        /**
         * A single shared Factory that holds no state, so it can be reused for every dialog.
         */
        val FACTORY = Factory()

        class Factory {

            fun create(
                titleText: String,
                positiveText: String,
                negativeText: String,
                listener: ((result: Boolean) -> Unit)?,
            ): UpgradeConfirmDialog {
                return UpgradeConfirmDialog().apply {
                    // The texts go through arguments so they are back in onCreate after
                    // recreation. getString with orEmpty there turns a missing key into "".
                    arguments = Bundle().apply {
                        putString(ARG_TITLE_TEXT, titleText)
                        putString(ARG_POSITIVE_TEXT, positiveText)
                        putString(ARG_NEGATIVE_TEXT, negativeText)
                    }
                    onResult = listener
                }
            }
        }
    }
}
