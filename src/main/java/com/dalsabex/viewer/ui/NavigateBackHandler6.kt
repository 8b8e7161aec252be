/*
 * Closes the fragment's dialog through its dialog view model, then navigates up from the
 * fragment's nav host.
 */
package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler6(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores s. It dismisses the dialog first, then navigates up.
     */
    override fun invoke(s: String) {
        val dialogViewModel = FragmentDialogHelper.fragmentViewModel(fragment)
        dialogViewModel.triggerDismiss()
        // The controller is looked up from the fragment on every call.
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigateUp()
    }
}
