/*
 * Result of a multi-device upgrade check: the package infos and whether to try an IP direct
 * connection afterwards.
 */
package hik.common.yyrj.businesscommon.upgradecheck.data

import androidx.annotation.Keep
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo

@Keep
data class WrapPackageInfo(
    val packageInfoList: List<PackageInfo>, //升级包信息列表
    val needTryIPDirectConnectDeviceAfterQuery: Boolean, //是否需要尝试ip直连设备
)
