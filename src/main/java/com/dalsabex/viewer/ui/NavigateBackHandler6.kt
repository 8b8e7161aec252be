package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler6(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores s. It dismisses the dialog first and only then calls Y on the controller.
     */
    override fun invoke(s: String) {
        val dialogViewModel = FragmentDialogHelper.from(fragment)
        dialogViewModel.dismiss()
        val navController = a_2.a(fragment)
        navController.navigateUp()
    }
}
