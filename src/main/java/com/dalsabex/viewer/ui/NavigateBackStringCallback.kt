package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController
import app.thermal3.FragmentDialogHelper

internal class NavigateBackStringCallback(
    private val fragment: PreviewFragment
) : Function1<String, Unit> {
    /**
     * Same as NavigateBackCallback: clears the dialog state first and ignores sceneId.
     */
    override fun invoke(sceneId: String) {
        FragmentDialogHelper.fragmentViewModel(fragment)
            .clearState()
        fragment.findNavController().navigateUp()
    }
}
