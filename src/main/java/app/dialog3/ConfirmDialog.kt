/*
 * Shows a bottom-sheet confirmation with a title and two buttons, and reports the user's choice
 * through a Boolean callback. The factory stores the three texts in the arguments bundle and keeps
 * the callback in a field on the instance. onCreate reads the texts back, onCreateDialog builds a
 * sheet that outside taps do not close, and onViewCreated puts the texts and click handlers on the
 * inflated layout. setPositiveBgRes only takes effect if it is called before the view is created,
 * because the background is applied only in onViewCreated.
 */
package app.dialog3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.thermal2.StyleResources
import hik.common.yyrj.businesscommon.databinding.FragmentDialogBottomSheetUpDownBinding

class ConfirmDialog: BottomSheetDialogFragment() {
    companion object Factory {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"

        /**
         * The texts go into the arguments bundle, but the listener is only assigned to this
         * instance's field.
         */
        fun newInstance(
            titleText: String,
            positiveText: String,
            negativeText: String,
            listener: ((Boolean) -> Unit)?
        ): ConfirmDialog {
            val fragment = ConfirmDialog()
            val args = Bundle()
            args.putString(ARG_TITLE_TEXT, titleText)
            args.putString(ARG_POSITIVE_TEXT, positiveText)
            args.putString(ARG_NEGATIVE_TEXT, negativeText)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Receives true from the positive button and false from the negative button, after the sheet
     * has been dismissed.
     */
    private var listener: ((Boolean) -> Unit)? = null
    private var binding: FragmentDialogBottomSheetUpDownBinding? = null
    private lateinit var titleText: String
    private lateinit var positiveText: String
    private lateinit var negativeText: String
    /**
     * The default of -1 means no custom background, since only values above zero are applied.
     */
    private var positiveBgRes:Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to an empty string, so each lateinit text field gets a
            // value whenever arguments are present.
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            positiveText = it.getString(ARG_POSITIVE_TEXT) ?: ""
            negativeText = it.getString(ARG_NEGATIVE_TEXT) ?: ""
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            StyleResources.bottomSheetTheme
        ).apply {
            // Taps outside the sheet do not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogBottomSheetUpDownBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy, and getBinding throws from here
        // until the next onCreateView.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.apply {
            // Fake bold is drawn by the paint itself, so the title appears bold without a bold
            // font.
            tvTitle.paint.isFakeBoldText = true
            tvTitle.text = titleText

            btnPositive.text = positiveText
            btnNegative.text = negativeText
            "onViewCreated: ${positiveBgRes}"
            if (positiveBgRes>0){
                this@ConfirmDialog.getBinding().btnPositive.setBackgroundResource(positiveBgRes)
            }

            btnPositive.setOnClickListener{onPositiveClick(it)}
            btnNegative.setOnClickListener{ onNegativeClick(it)}


        }
    }
    private fun getBinding(): FragmentDialogBottomSheetUpDownBinding {
        // The non-null assertion only holds between onCreateView and onDestroyView.
        return binding!!
    }

    private fun onPositiveClick(view: View) {
        // Dismiss comes before the callback, and the state-loss variant does not throw if the host
        // state has already been saved.
        dismissAllowingStateLoss()
        listener?.invoke(true)
    }

    private fun onNegativeClick(view: View) {
        dismissAllowingStateLoss()
        listener?.invoke(false)
    }

    /**
     * Store the resource id only; it is read once in onViewCreated.
     */
    fun setPositiveBgRes(resId: Int) {
        this.positiveBgRes = resId
    }

}
