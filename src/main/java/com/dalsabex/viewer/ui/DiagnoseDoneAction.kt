/*
 * Shows the diagnose-done text as a successful result in the loading dialog, with showDurationMs
 * of 1000, and hands it ShareDiagnoseLogAction as its callback.
 */
package com.dalsabex.viewer.ui

import app.dialog.LoadingDialog
import com.dalsabex.viewer.R

internal class DiagnoseDoneAction(
    private val fragment: PreviewFragment,
    private val dialog: LoadingDialog
) : Function0<Unit> {
    override fun invoke() {
        val resultText = fragment.getString(R.string.HMVDeviceDiagnoseDone)
        val showDurationMs = 1000L
        dialog.showResult(true, resultText, 0L, showDurationMs, ShareDiagnoseLogAction(fragment))
    }
}
