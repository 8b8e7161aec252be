/*
 * Failure categories carried in HCUSBError's type field.
 */
package hik.common.yyrj.businesscommon.repository

enum class ErrorType {
    NET_SDK,
    DEVICE,
    OTHER
}
