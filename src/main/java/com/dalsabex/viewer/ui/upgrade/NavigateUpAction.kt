/*
 * No-argument action that navigates up from the fragment's current destination using its
 * NavController.
 */
package com.dalsabex.viewer.ui.upgrade

import androidx.navigation.fragment.findNavController

class NavigateUpAction(private val fragment: DeviceUpgradeOnlineFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
