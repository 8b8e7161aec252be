package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler4(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores param. It dismisses the dialog first, then navigates up.
     */
    override fun invoke(param: String) {
        FragmentDialogHelper.fragmentViewModel(fragment).triggerDismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
