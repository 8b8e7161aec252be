/*
 * Shows a bottom-sheet editor for one box, identified by an integer id, with three switches for
 * max, min and avg, plus delete, confirm and cancel actions. The factory puts the title, the id
 * and the initial switch states into the arguments and keeps both callbacks on the instance.
 * onCreate copies the arguments into fields, and onViewCreated sets the switches from those fields
 * and wires the three buttons. Confirm reads the switches at click time and passes them to
 * listener, delete passes the stored id to delListener, and cancel only dismisses. Every action
 * closes the sheet.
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
import hik.common.yyrj.businesscommon.databinding.FragmentDialogBottomSheetTmpBinding

class MultiSwitchDialog:  BottomSheetDialogFragment() {
    companion object Factory {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_BOX_ID = "ARG_BOX_ID"
        private const val ARG_SHOW_MAX = "ARG_SHOW_MAX"
        private const val ARG_SHOW_MIN = "ARG_SHOW_MIN"
        private const val ARG_SHOW_AVG = "ARG_SHOW_AVG"

        /**
         * The primitive values go into the bundle, while both callbacks are held only in fields on
         * this instance.
         */
        fun newInstance(
            titleText: String,
            boxID: Int,
            showMax: Boolean,
            showMin: Boolean,
            showAvg: Boolean,
            listener: ((Boolean, Boolean, Boolean) -> Unit)?,
            delListener: ((Int) -> Unit)?
        ): MultiSwitchDialog {
            val fragment = MultiSwitchDialog()
            val args = Bundle()
            args.putString(ARG_TITLE_TEXT, titleText)
            args.putInt(ARG_BOX_ID, boxID)
            args.putBoolean(ARG_SHOW_MAX, showMax)
            args.putBoolean(ARG_SHOW_MIN, showMin)
            args.putBoolean(ARG_SHOW_AVG, showAvg)
            fragment.arguments = args
            fragment.listener = listener
            fragment.delListener = delListener
            return fragment
        }
    }

    /**
     * Called with the max, min and avg switch states, in that order.
     */
    private var listener: ((Boolean, Boolean, Boolean) -> Unit)? = null
    /**
     * Called with boxId, which comes from the arguments and not from any view.
     */
    private var delListener: ((Int) -> Unit)? = null
    private var binding: FragmentDialogBottomSheetTmpBinding? = null
    private lateinit var titleText: String
    private var boxId: Int = 0
    private var showMax: Boolean = false
    private var showMin: Boolean = false
    private var showAvg: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            // getInt and getBoolean return 0 and false for missing keys, which match the field
            // defaults.
            boxId = it.getInt(ARG_BOX_ID)
            showMax = it.getBoolean(ARG_SHOW_MAX)
            showMin = it.getBoolean(ARG_SHOW_MIN)
            showAvg = it.getBoolean(ARG_SHOW_AVG)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            StyleResources.bottomSheetTheme
        ).apply {
            // Taps outside the sheet do not close it, so the sheet closes through one of the three
            // actions.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogBottomSheetTmpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point getBinding throws until the view is inflated again.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.apply {
            tvTitle.paint.isFakeBoldText = true
            tvTitle.text = titleText

            // The switches start from the values passed to newInstance, and user changes are only
            // read when confirm is tapped.
            switchButtonTmpMax.isChecked = showMax
            switchButtonTmpMin.isChecked = showMin
            switchButtonTmpAvg.isChecked = showAvg

            ivDel.setOnClickListener { onDeleteClick(it) }
            // The handler is given the binding captured here, so it reads the switches of this
            // same view.
            btnPositive.setOnClickListener { onPositiveClick(binding,it) }
            btnNegative.setOnClickListener { onNegativeClick(it)}


        }
    }
    private fun getBinding(): FragmentDialogBottomSheetTmpBinding {
        return binding!!
    }

    private fun onPositiveClick(binding: FragmentDialogBottomSheetTmpBinding, view: View) {
        // For example, if all three switches start on and the user turns off min, the listener
        // receives (true, false, true).
        val max = binding.switchButtonTmpMax.isChecked
        val min = binding.switchButtonTmpMin.isChecked
        val avg = binding.switchButtonTmpAvg.isChecked
        // Here the callback runs before dismissing, so it runs while the fragment is still added.
        listener?.invoke(max,min,avg)
        dismissAllowingStateLoss()
    }

    private fun onNegativeClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onDeleteClick(view: View) {
        // Deleting reports only the id and ignores the switch states.
        delListener?.invoke(boxId)
        dismissAllowingStateLoss()
    }

}
