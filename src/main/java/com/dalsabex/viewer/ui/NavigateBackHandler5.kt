package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler5(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores the argument. It dismisses the dialog first, then navigates up.
     */
    override fun invoke(it: String) {
        FragmentDialogHelper.fragmentViewModel(fragment).triggerDismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
