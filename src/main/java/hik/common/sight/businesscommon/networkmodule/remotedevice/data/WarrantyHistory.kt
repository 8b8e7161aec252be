/*
 * Holds one warranty application record for a device; every field has a default, so it can be
 * built without arguments.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep

/**
 * Only reviewComments and auditTime are nullable, so readers must handle null there.
 */
@Keep
data class WarrantyHistory(
        var id: Int = 0,
        // 设备序列号
        var serialNumber: String = "",
        // 申请人
        var applicantId: String = "",
        // 申请人
        var applicantName: String = "",
        // 审核状态
        var applyState: String = "",
        // 发票图片URL
        var invoicePictureUrl: String = "",
        // 审核意见
        var reviewComments: String? = "",
        // 附件图片URL
        var picture: String = "",
        // 设备别名
        var alias: String = "",
        // 审核时间
        var auditTime: String? = "",
        /**
         * 创建时间
         */
        var createTime: String = ""
)
