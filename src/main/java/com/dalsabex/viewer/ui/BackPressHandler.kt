package com.dalsabex.viewer.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.android.callback.OnBackPressedCallbackFixed

/**
 * Back handling of the viewer screens: by default back leaves the screen (navigate up);
 * subclasses decide when to hold it and call the inherited handling later.
 */
open class BackPressHandler(private val fragment: Fragment) : OnBackPressedCallbackFixed(true) {
    override fun handleOnBackPressed() {
        if (fragment.isAdded) fragment.findNavController().navigateUp()
    }
}
