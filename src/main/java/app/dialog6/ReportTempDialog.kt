/*
 * Shows a bottom sheet for choosing a report type: ordinary or curve. Tapping an option highlights
 * it, reports 1 for ordinary or 2 for curve to the callback, and closes the sheet. Cancel only
 * closes it.
 */
package app.dialog6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import hik.common.yyrj.uicommon.databinding.DialogReportTempBinding

class ReportTempDialog(
    private val template: Int,
    private val onTempLevelSelected: ((Int) -> Unit)?,
) : BaseBottomDialog() {

    private lateinit var binding: DialogReportTempBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogReportTempBinding.inflate(inflater, container, false)
        setupViews()
        bindListeners()
        return binding.root
    }

    private fun setupViews() {
    }

    private fun bindListeners() {
        binding.apply {
            ordinaryReport.setOnClickListener(::onOrdinarySelected)
            curveReport.setOnClickListener(::onCurveSelected)
            cancel.setOnClickListener(::onCancel)
        }
    }
    /**
     * The let block runs even when the callback is null. In that case only the highlight changes
     * before the sheet closes.
     */
    private fun onOrdinarySelected(view: View) = onTempLevelSelected.let {
        binding.ordinaryReport.setSelected(true)
        binding.curveReport.setSelected(false)
        it?.invoke(1)
        dismiss()
    }

    /**
     * Mirrors the ordinary option, but reports 2.
     */
    private fun onCurveSelected(view: View) = onTempLevelSelected.let {
        binding.ordinaryReport.setSelected(false)
        binding.curveReport.setSelected(true)
        it?.invoke(2)
        dismiss()
    }

    private fun onCancel(view: View) = dismiss()
}
