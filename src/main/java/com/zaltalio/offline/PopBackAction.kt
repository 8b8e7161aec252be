/*
 * Behaves like PopBack: each invoke navigates up from the fragment's controller.
 */
package com.zaltalio.offline

import androidx.navigation.fragment.findNavController

internal class PopBackAction(private val fragment: OfflineFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
