/*
 * Each invoke calls navigateUp on the fragment's navigation controller.
 */
package com.zaltalio.offline

import androidx.navigation.fragment.findNavController

internal class PopBack(private val fragment: OfflineFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
