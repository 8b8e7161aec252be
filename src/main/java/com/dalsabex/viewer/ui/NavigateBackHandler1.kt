package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler1(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores the string. It dismisses the dialog first, then navigates up.
     */
    override fun invoke(action: String) {
        FragmentDialogHelper.fragmentViewModel(fragment).triggerDismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
