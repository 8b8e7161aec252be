/*
 * Sends back presses to the upgrade fragment's back-action helper, along with a lambda that runs
 * the inherited back handling.
 */
package com.dalsabex.viewer.ui.upgrade

import backpress.BackPressedCallback

class BackPressHandler(private val fragment: DeviceUpgradeOnlineFragment) : BackPressedCallback(fragment) {
    override fun onBackPressed() {
        DeviceUpgradeOnlineFragment.runHandleBackAction(fragment) { super.onBackPressed() }
    }
}
