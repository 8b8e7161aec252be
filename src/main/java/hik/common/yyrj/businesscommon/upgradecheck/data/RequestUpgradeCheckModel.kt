package hik.common.yyrj.businesscommon.upgradecheck.data

import androidx.annotation.Keep

/**
 * Description: 升级检测 接口一 - 请求数据
 */
@Keep
data class RequestUpgradeCheckModel(
    val firmwareCode: String, //固件码
    val isRegionChina: Boolean, //是否中国大陆-true是 false否
    val serialNo: String //设备序列号
)
