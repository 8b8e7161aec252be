/*
 * Updates the fragment's diagnose countdown tip when run.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.viewer.R

class DiagnoseCountdownAction(
    private val fragment: PreviewFragment,
    private val seconds: Int
) : () -> Unit {
    override fun invoke() {
        val sb = StringBuilder()
        sb.append(fragment.getString(R.string.HMVDeviceDiagnosing))
        sb.append("(")
        // For seconds = 5, the tip reads the diagnosing text followed by (5s).
        sb.append(seconds)
        sb.append("s)")
        fragment.getBinding().diagnoseCountdownTip.setText(sb.toString())
    }
}
