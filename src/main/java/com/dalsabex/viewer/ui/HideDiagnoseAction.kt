/*
 * Hides the diagnose panel, resets its label to the diagnose-mode text, and cancels
 * diagnoseProcess.
 */
package com.dalsabex.viewer.ui

import android.view.View

internal class HideDiagnoseAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.llDiagnoseInfo.visibility = View.GONE
        fragment.binding.tvDiagnosePseudoMode.text = "诊断模式"
        // diagnoseProcess is lateinit and may not be set up yet
        val animator = try {
            fragment.diagnoseProcess
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // If diagnoseProcess was never initialised, the ?. call skips cancel. This lets the panel
        // be hidden before ShowDiagnoseAction has ever run.
        animator?.cancel()
    }
}
