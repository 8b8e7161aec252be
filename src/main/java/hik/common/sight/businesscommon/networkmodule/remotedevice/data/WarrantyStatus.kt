/*
 * Lists the four warranty activation states a device can be in.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

enum class WarrantyStatus {
    UNACTIVATED,    // 未激活
    ACTIVATED,      // 已激活
    UNDER_REVIEW,   // 审核中
    NOT_SUPPORTED_ACTIVATION    // 不支持激活
}
