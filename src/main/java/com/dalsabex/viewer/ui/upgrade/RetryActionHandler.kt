/*
 * String callback that ignores its argument; each call invokes runStartUpgrade for the given
 * upgrade fragment.
 */
package com.dalsabex.viewer.ui.upgrade

class RetryActionHandler(private val fragment: DeviceUpgradeOnlineFragment) : Function1<String, Unit> {

    override fun invoke(p1: String) = DeviceUpgradeOnlineFragment.runStartUpgrade(fragment)
}
