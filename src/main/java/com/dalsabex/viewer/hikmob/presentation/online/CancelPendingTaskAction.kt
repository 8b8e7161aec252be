/*
 * Adapts cancelPendingTask on the held fragment into a () -> Unit callback.
 */
package com.dalsabex.viewer.hikmob.presentation.online

/**
 * 任务取消动作
 */
internal class CancelPendingTaskAction(private val fragment: OnlineMobileFragment) : () -> Unit {
    override fun invoke() {
        cancelPendingTask(fragment)
    }
}
