package com.dalsabex.viewer.ui

import androidx.navigation.fragment.NavHostFragment
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler5(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores the argument. It dismisses the dialog before calling Y on a_2.a(fragment).
     */
    override fun invoke(it: String) {
        FragmentDialogHelper.from(fragment).dismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
