/*
 * Resumes recording: turns processing on, then posts paused as false and playing as true to the
 * view model.
 */
package com.dalsabex.viewer.ui

internal class ResumeRecordAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeSetProcessing(true)
        fragment.previewViewModel.pausedState().postValue(false)
        fragment.previewViewModel.playingState().postValue(true)
    }
}
