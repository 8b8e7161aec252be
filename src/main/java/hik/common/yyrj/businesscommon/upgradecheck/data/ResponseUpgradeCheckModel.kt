package hik.common.yyrj.businesscommon.upgradecheck.data

import androidx.annotation.Keep
import hik.common.yyrj.businesscommon.upgradecheck.data.model.Meta
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo

/**
 * Description: 升级检测 接口一 - 返回数据
 */
@Keep
data class ResponseUpgradeCheckModel(
    val meta: Meta, //meta信息
    val packageInfo: PackageInfo //升级检测 接口一 - 返回数据
)
