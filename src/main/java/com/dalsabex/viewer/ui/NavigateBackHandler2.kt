package com.dalsabex.viewer.ui

import androidx.navigation.fragment.a_2
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler2(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores the input. It dismisses the dialog first, then calls Y on a_2.a(fragment).
     */
    override fun invoke(input: String) {
        FragmentDialogHelper.from(fragment).dismiss()
        a_2.a(fragment).Y()
    }
}
