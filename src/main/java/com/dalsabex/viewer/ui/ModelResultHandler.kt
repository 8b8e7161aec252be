/*
 * Callback that takes a string result and passes it to a private handler, which branches on
 * Success and Error.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.viewercommon.data.SResult

internal object ModelResultHandler : (SResult<String>) -> Unit {
    override fun invoke(result: SResult<String>) {
        onModelResult(result)
    }

    private fun onModelResult(it: SResult<String>) {
        if (it is SResult.Success) {
            "model: ${it.data}"
        } else if (it is SResult.Error) {
        }
    }
}
