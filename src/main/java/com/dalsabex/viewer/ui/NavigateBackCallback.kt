package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController
import app.thermal3.FragmentDialogHelper

internal class NavigateBackCallback(
    private val fragment: PreviewFragment
) : Function1<String, Unit> {
    /**
     * Clears the dialog view model state before navigating; sceneId is ignored.
     */
    override fun invoke(sceneId: String) {
        FragmentDialogHelper.fragmentViewModel(fragment)
            .clearState()
        fragment.findNavController().navigateUp()
    }
}
