/*
 * Back handler for the preview fragment. While processing is true, back goes through
 * BackPressFinishAction, which later calls invokeSuperOnBack. Otherwise the inherited handling
 * runs at once.
 */
package com.dalsabex.viewer.ui


class BackPressCallback(private val fragment: PreviewFragment) : BackPressHandler(fragment) {
    override fun handleOnBackPressed() {
        val viewModel = fragment.previewViewModel
        // A null processing value counts as not processing.
        if (viewModel.processing.value == true) {
            fragment.runAction(BackPressFinishAction(fragment, this))
        } else {
            super.handleOnBackPressed()
        }
    }

    fun invokeSuperOnBack() {
        super.handleOnBackPressed()
    }
}
