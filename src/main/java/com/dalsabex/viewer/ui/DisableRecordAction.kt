/*
 * Turns processing off on the fragment when invoked.
 */
package com.dalsabex.viewer.ui

internal class DisableRecordAction(
    private val fragment: PreviewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.invokeSetProcessing(false)
    }
}
