/*
 * Shows a bottom sheet for choosing mode 1 (line graph) or mode 2 (histogram), with the current
 * mode highlighted when the view is created. Tapping a choice highlights it, reports its code to
 * the listener and closes the sheet. Cancel closes the sheet without calling the listener. The
 * mode and listener come from the constructor rather than from arguments.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.dalsabex.viewer.databinding.DialogIspModeBinding

class IspModeDialog(
    private val ispMode: Int,
    private val listener: ((Int) -> Unit)?
) : BaseBottomDialog() {

    private lateinit var binding: DialogIspModeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogIspModeBinding.inflate(inflater, container, false)
        updateSelection()
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.ispLineGraph.setOnClickListener { onLineGraphClicked(it) }
        binding.ispHistogram.setOnClickListener { onHistogramClicked(it) }
        binding.cancel.setOnClickListener { onCancelClicked(it) }
    }

    private fun onLineGraphClicked(view: View) {
        binding.ispLineGraph.isSelected = true
        binding.ispHistogram.isSelected = false
        listener?.invoke(1)
        dismiss()
    }

    private fun onHistogramClicked(view: View) {
        binding.ispHistogram.isSelected = true
        binding.ispLineGraph.isSelected = false
        listener?.invoke(2)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun updateSelection() {
        // Any mode other than 1 or 2 leaves both choices unselected.
        binding.ispLineGraph.isSelected = (ispMode == 1)
        binding.ispHistogram.isSelected = (ispMode == 2)
    }

    companion object {

    }
}
