/*
 * Shows a bottom sheet with two level options and a cancel button. The option matching ispMode
 * starts selected, 1 for the first and 2 for the second. Any other value leaves both unselected.
 * Tapping an option highlights it, reports its number to the callback and closes the sheet. Cancel
 * only closes the sheet.
 */
package app.dialog6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import hik.common.yyrj.uicommon.databinding.DialogHotSpotModeBinding

class HotSpotModeDialog(
    private val ispMode: Int,
    private val onIspModeSelected: ((Int) -> Unit)?,
) : BaseBottomDialog() {

    private lateinit var binding: DialogHotSpotModeBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogHotSpotModeBinding.inflate(inflater, container, false)
        setupViews()
        bindListeners()
        return binding.root
    }

    private fun setupViews() {
        binding.firstLevel.setSelected(ispMode==1)
        binding.secondLevel.setSelected(ispMode==2)
    }

    private fun bindListeners() {
        binding.apply {
            firstLevel.setOnClickListener(::onFirstLevelSelected)
            secondLevel.setOnClickListener(::onSecondLevelSelected)
            cancel.setOnClickListener(::onCancel)
        }
    }

    /**
     * The let block runs even when the callback is null. In that case only the selection changes
     * and the sheet closes, because it?.invoke is skipped.
     */
    private fun onFirstLevelSelected(view: View) = onIspModeSelected.let {
        binding.firstLevel.setSelected(true)
        binding.secondLevel.setSelected(false)
        it?.invoke(1)
        dismiss()
    }

    /**
     * Mirrors the first option, but reports 2.
     */
    private fun onSecondLevelSelected(view: View) = onIspModeSelected.let {
        binding.secondLevel.setSelected(true)
        binding.firstLevel.setSelected(false)
        it?.invoke(2)
        dismiss()
    }

    private fun onCancel(view: View) = dismiss()
}
