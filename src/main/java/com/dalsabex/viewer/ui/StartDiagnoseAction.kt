/*
 * Ends the active diagnose session and shows a processing dialog. It then zips the diagnose logs
 * on the IO dispatcher, passing the dialog so the zip step can report completion on it.
 */
package com.dalsabex.viewer.ui

import androidx.lifecycle.lifecycleScope
import app.dialog.LoadingDialog
import com.dalsabex.viewer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StartDiagnoseAction(
    private val fragment: PreviewFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.previewManager.setDiagnose(false)
        fragment.previewViewModel.finishDiagnose()
        val DiagnoseFinishDialog = LoadingDialog()
        val textString = fragment.getString(R.string.InTheProcessing)
        DiagnoseFinishDialog.setText(textString)
        DiagnoseFinishDialog.show(fragment.childFragmentManager,"diagnoseFinishDialog")

        // lifecycleScope cancels this work if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {//压缩
            ZipDiagnoseLogCoroutine(fragment, dialog = DiagnoseFinishDialog).run()
        }
    }
}
