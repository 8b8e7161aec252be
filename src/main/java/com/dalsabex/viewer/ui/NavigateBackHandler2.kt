package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler2(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores the input. It dismisses the dialog first, then navigates up.
     */
    override fun invoke(input: String) {
        FragmentDialogHelper.fragmentViewModel(fragment).triggerDismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
