/*
 * Navigates up from the fragment's current destination when invoked.
 */
package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
