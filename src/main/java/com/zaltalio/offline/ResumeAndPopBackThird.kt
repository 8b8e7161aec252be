package com.zaltalio.offline

import androidx.navigation.fragment.findNavController
import app.thermal3.fragmentViewModel

internal class ResumeAndPopBackThird(private val fragment: OfflineFragment) : () -> Unit {
    override fun invoke() {
        // The dismiss event is posted before the nav controller navigates up.
        fragment.fragmentViewModel().triggerDismiss()
        fragment.findNavController().navigateUp()
    }

}
