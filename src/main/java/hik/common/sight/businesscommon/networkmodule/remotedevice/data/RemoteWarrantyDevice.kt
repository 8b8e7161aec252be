/*
 * Holds one remote device's warranty and binding record as a mutable data class; every property
 * has a default, so an instance can be created with no arguments and filled in afterwards.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the declared
 * property names remain in release builds.
 */
@Keep
data class RemoteWarrantyDevice(
    var id: Int = 0,
    var alias: String? = "THERMAL CAMERA",
    //序列号
    var serialNumber: String = "",
    var deviceTypeCode: String? = "",
    var userId: String = "",
    var userName: String = "",//用户名
    var fpgaVersion: String? = "",
    var firmwareCode: String? = "",
    var firmwareVersion: String? = "",
    var isExtendedWarranty: Boolean = false,//是否延保
    var isRecovery: Boolean = false,
    var isWarrantyCorrection: Boolean = false,
    var deliveryTime: String = "",//出厂时间
    var warrantyEndTime: String = "",
    var originalSerialNumber: String = "",
    var createTime: String = "",//创建时间
    var lastModifyTime: String = "",
    var bindingTime: String = "",//绑定时间
    var picture: String? = "",
    var warrantyStatus: String = "UNKNOWN",//保修状态
    var deviceModelCode: String? = "",//设备型号
    var isWarrantyFailure: Boolean = false,
    var warrantyActivateTime: String? = ""
)
