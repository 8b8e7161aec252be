package hik.common.yyrj.businesscommon.upgradecheck.data

import androidx.annotation.Keep

/**
 * @param requestList: 请求升级检测的设备列表
 * @param needTryIPDirectConnectDeviceAfterQuery: 是否需要尝试ip直连设备
 */
@Keep
data class WrapRequestUpgradeCheckModel(
    val requestList: List<RequestUpgradeCheckModel>, //请求升级检测的设备列表
    val needTryIPDirectConnectDeviceAfterQuery: Boolean, //是否需要尝试ip直连设备
)
