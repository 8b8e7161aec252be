/*
 * Singleton handler for the Boolean result of a stop-upgrade request, giving feedback only when
 * that request reports it did not stop.
 */
package com.dalsabex.viewer.ui.upgrade

import com.dalsabex.viewercommon.data.SResult
import app.thermal2.ToastUtils

object StopUpgradeResultHandler : Function1<SResult<Boolean>, Unit> {
    override fun invoke(p1: SResult<Boolean>) = onStopUpgradeResult(p1)

    fun onStopUpgradeResult(it: SResult<Boolean>) {
        // Only Success(false) shows a text toast; Success(true), Error and any other result state
        // pass through with no action.
        when (it) {
            is SResult.Success -> {
                if (!it.data) {
                    ToastUtils.showTextToast("升级停止失败")
                }
            }
            is SResult.Error -> {
            }
            else -> {
            }
        }
    }
}
