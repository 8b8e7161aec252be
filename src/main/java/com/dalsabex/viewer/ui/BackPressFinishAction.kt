/*
 * Ends processing on the fragment first. Then, in the fragment's lifecycle scope, it waits 200 ms
 * on the IO dispatcher and runs the inherited back handling on Main.
 */
package com.dalsabex.viewer.ui

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BackPressFinishAction(
    private val fragment: PreviewFragment,
    private val callback: BackPressCallback
) : () -> Unit {
    override fun invoke() {
        fragment.setProcessing(false)
        // Because the coroutine runs in lifecycleScope, the delayed back press is cancelled if the
        // fragment is destroyed during the wait.
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(200)
            }
            withContext(Dispatchers.Main) {
                callback.invokeSuperOnBack()
            }
        }
    }
}
