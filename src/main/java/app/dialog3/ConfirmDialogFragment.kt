/*
 * Shows a bottom-sheet confirmation with a title, an optional title icon and two buttons, and
 * reports the choice as true for the positive button or false for the negative one. newInstance
 * stores the three texts in the fragment arguments and keeps the callback in a field. onCreate
 * reads the texts back, onCreateView inflates the binding, and onViewCreated fills it in. The
 * binding lives only between onCreateView and onDestroyView. setTitle and setPositiveText change
 * the shown text later, but only while the fragment is added.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hik.common.yyrj.businesscommon.databinding.FragmentDialogBottomSheetLeftRightBinding
import app.thermal2.StyleResources

class ConfirmDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"

        fun newInstance(
            titleText: String,
            positiveText: String,
            negativeText: String,
            listener: (Boolean) -> Unit
        ): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE_TEXT, titleText)
                    putString(ARG_POSITIVE_TEXT, positiveText)
                    putString(ARG_NEGATIVE_TEXT, negativeText)
                }
                resultCallback = listener
            }
        }
    }

    /**
     * Held only in memory, not in the arguments bundle, and assigned only by newInstance.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * Set in onCreate from the arguments, so the fragment has to come from newInstance for these
     * to be filled before onViewCreated reads them.
     */
    private lateinit var titleText: String
    private lateinit var positiveText: String
    private lateinit var negativeText: String
    private var binding: FragmentDialogBottomSheetLeftRightBinding? = null
    /**
     * -1 means unset, and onViewCreated applies only values above 0, so the setter must be called
     * before the view is created.
     */
    private var positiveBackgroundRes: Int = -1
    private var titleIconRes: Int = -1

    fun setPositiveBackgroundRes(@DrawableRes resId: Int) {
        this.positiveBackgroundRes = resId
    }

    fun setTitleIconRes(@DrawableRes resId: Int) {
        this.titleIconRes = resId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            positiveText = it.getString(ARG_POSITIVE_TEXT) ?: ""
            negativeText = it.getString(ARG_NEGATIVE_TEXT) ?: ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), StyleResources.bottomSheetDialogTheme)
        // Taps outside the sheet do not close it, so the user has to pick a button.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogBottomSheetLeftRightBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onStart() {
        super.onStart()
        dialog?.window
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()
        // Fake bold draws the title heavier without needing a bold font.
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.text = titleText
        binding.btnPositive.text = positiveText
        binding.btnNegative.text = negativeText
        "onViewCreated: $positiveBackgroundRes"
        if (positiveBackgroundRes > 0)
        binding.btnPositive.setBackgroundResource(positiveBackgroundRes)

        if (titleIconRes > 0)   {
            binding.ivTitleIcon.visibility = View.VISIBLE
            binding.ivTitleIcon.setImageResource(titleIconRes)
        }else{
            binding.ivTitleIcon.visibility = View.GONE
        }

        binding.btnPositive.setOnClickListener { onPositiveClick(it) }
        binding.btnNegative.setOnClickListener { onNegativeClick(it) }
    }




    /**
     * Dismissal allows state loss, so the tap still closes the sheet after the activity has saved
     * its state. The callback runs after the dismiss call.
     */
    private fun onPositiveClick(v: View) {
        dismissAllowingStateLoss()
        resultCallback?.invoke(true)
    }

    private fun onNegativeClick(v: View) {
        dismissAllowingStateLoss()
        resultCallback?.invoke(false)
    }

    fun setTitle(descText: String) {
        if (!isAdded()) return
        getBinding().tvTitle.text = descText
    }


    private fun getBinding(): FragmentDialogBottomSheetLeftRightBinding {
        // Valid only between onCreateView and onDestroyView. Outside that window the binding is
        // null and this throws.
        return binding!!
    }

    @SuppressLint("SetTextI18n")
    fun setPositiveText(positiveText: String) {
        if (!isAdded()) return
        getBinding().btnPositive.text = positiveText
    }
}
