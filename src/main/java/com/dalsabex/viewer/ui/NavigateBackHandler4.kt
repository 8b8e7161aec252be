package com.dalsabex.viewer.ui

import androidx.navigation.fragment.a_2
import app.thermal3.FragmentDialogHelper

class NavigateBackHandler4(private val fragment: PreviewFragment) : (String) -> Unit {
    /**
     * Ignores param. It dismisses the dialog first, then calls Y on a_2.a(fragment).
     */
    override fun invoke(param: String) {
        FragmentDialogHelper.from(fragment).dismiss()
        a_2.a(fragment).Y()
    }
}
