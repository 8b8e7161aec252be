package com.hikvision.deviceupgrade

import com.hikvision.deviceupgrade.entry.UpdateType

/**
 * 设备升级
 */
abstract class ViewerBaseDeviceUpgradeFragment : LivingBaseFragment() {
    /**
     * Defaults to HCNet_Online; subclasses override it to choose another upgrade path.
     */
    open val updateType: UpdateType = UpdateType.HCNet_Online
    fun getUpdateType(sss:String) = ""
}
