/*
 * Shows the diagnose panel, sets the pseudo-mode label, and starts diagnoseProcess. Unlike
 * HideDiagnoseAction, it needs diagnoseProcess to be initialised already.
 */
package com.dalsabex.viewer.ui

import android.view.View

internal class ShowDiagnoseAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.llDiagnoseInfo.visibility = View.VISIBLE
        fragment.binding.tvDiagnosePseudoMode.text = "假图模式"
        fragment.diagnoseProcess.start()
    }
}
