package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController
import app.thermal3.FragmentDialogHelper

internal class NavigateBackCallback(
    private val fragment: PreviewFragment
) : Function1<String, Unit> {
    /**
     * Dismisses the dialog through the shared view model before navigating; sceneId is ignored.
     */
    override fun invoke(sceneId: String) {
        FragmentDialogHelper.fragmentViewModel(fragment)
            .triggerDismiss()
        fragment.findNavController().navigateUp()
    }
}
