package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController
import app.thermal3.FragmentDialogHelper

internal class NavigateBackStringCallback(
    private val fragment: PreviewFragment
) : Function1<String, Unit> {
    /**
     * Same as NavigateBackCallback: dismisses the dialog first and ignores sceneId.
     */
    override fun invoke(sceneId: String) {
        FragmentDialogHelper.fragmentViewModel(fragment)
            .triggerDismiss()
        fragment.findNavController().navigateUp()
    }
}
