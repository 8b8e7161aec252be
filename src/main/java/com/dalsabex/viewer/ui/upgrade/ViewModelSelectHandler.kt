/*
 * String callback that ignores its argument and calls runDoDeviceUpgrade for the given fragment.
 */
package com.dalsabex.viewer.ui.upgrade

class ViewModelSelectHandler(private val fragment: DeviceUpgradeOnlineFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) = DeviceUpgradeOnlineFragment.runDoDeviceUpgrade(fragment)
}
