/*
 * Handles an item selection in the upgrade flow by first refreshing the network manager's state
 * and then passing the selected item's code to the upgrade view model's setTempUnit.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import hik.common.yyrj.businesscommon.itemselect.ItemSelectBean
import hik.common.businesscommon.utils.NetworkManager

class UpgradeSelectAction(
    private val fragment: OnlineThermalDeviceSettingFragment
) : (ItemSelectBean) -> Unit {
    override fun invoke(select: ItemSelectBean) {
        upgradeSelected(select)
    }

    fun upgradeSelected(select: ItemSelectBean) {
        val params = select.code
        val paramsName = select.name
        NetworkManager.instance.refreshState()
        fragment.onlineThermalDeviceUpgradeViewModel.setTempUnit(params)
    }
}
