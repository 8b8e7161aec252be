/*
 * String callback that ignores its argument and calls runOpenWifiSettings on the given upgrade
 * fragment.
 */
package com.dalsabex.viewer.ui.upgrade

class CancelActionHandler(private val fragment: DeviceUpgradeOnlineFragment) : Function1<String, Unit> {

    override fun invoke(p1: String) = DeviceUpgradeOnlineFragment.runOpenWifiSettings(fragment)
}
