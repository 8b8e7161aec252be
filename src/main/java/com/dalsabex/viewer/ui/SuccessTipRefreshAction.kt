/*
 * Ends the fragment's show animation when run, passing along the stored success flag.
 */
package com.dalsabex.viewer.ui

class SuccessTipRefreshAction(
    private val tip: String,
    private val fragment: PreviewFragment,
    private val success: Boolean
) : () -> Unit {
    override fun invoke() {
        StringBuilder().append("zzzs stopRecord: refreshAlbumIcon successTip ").append(tip)
        fragment.setShowAnim(false, success)
    }
}
