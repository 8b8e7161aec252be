package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep

/**
 * @Description
 * 设备返修
 */
@Keep
data class RmaDevice(
    var rpddn: String = "",     // 申请返修日期
    var barcd: String = "",     // 返修设备条码
    var deviceModel: String = "",   // 返修设备型号
    var tfault: String = "",    // 故障类型
    var tistatus: String = "",  // 返修进度
    var cdate: String = "",     // 返修登记日期
    var fixdt: String = "",     // 返修维护时间
    var dldat: String = "",     // 返修发货日期
    var dexpress: String = "",  // 返修快递公司
    var dexpno: String = ""     // 返修快递单号
)
