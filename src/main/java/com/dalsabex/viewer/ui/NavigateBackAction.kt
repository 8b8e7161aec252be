/*
 * Navigates up one destination in the fragment's navigation graph when invoked.
 */
package com.dalsabex.viewer.ui

import androidx.navigation.fragment.findNavController

internal class NavigateBackAction(
    private val fragment: PreviewFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
