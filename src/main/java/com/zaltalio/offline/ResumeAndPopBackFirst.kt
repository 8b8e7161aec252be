package com.zaltalio.offline

import androidx.navigation.fragment.findNavController
import app.thermal3.fragmentViewModel

internal class ResumeAndPopBackFirst(private val fragment: OfflineFragment) : () -> Unit {
    override fun invoke() {
        // The dismissed flag is set before Y() is called on the nav controller.
        fragment.fragmentViewModel().setDismissed(true)
        fragment.findNavController().navigateUp()
    }

}
