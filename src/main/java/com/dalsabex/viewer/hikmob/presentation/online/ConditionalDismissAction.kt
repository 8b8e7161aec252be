/*
 * Callback that calls dismissDialog on the fragment only if shouldDismiss was true at
 * construction; otherwise invoking it does nothing.
 */
package com.dalsabex.viewer.hikmob.presentation.online

/**
 * 按条件关闭对话框
 */
internal class ConditionalDismissAction(private val shouldDismiss: Boolean, private val fragment: OnlineMobileFragment) : () -> Unit {
    override fun invoke() {
        if (shouldDismiss) {
            dismissDialog(fragment)
        }
    }
}
