package hik.common.yyrj.businesscommon.upgradecheck.data

import androidx.annotation.Keep
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo

/**
 * Description: upgrade check response for test
 */
@Keep
data class ResponseUpgradeCheckTestModel(
    val data: PackageInfo,  //升级检测 接口一 - 返回数据
    val resultCode: String, //结果码
    val resultDes: String //返回信息描述
)
