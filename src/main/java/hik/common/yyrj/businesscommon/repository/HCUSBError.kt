/*
 * Failure record pairing an ErrorType with a numeric code and optional extra data.
 */
package hik.common.yyrj.businesscommon.repository

data class HCUSBError(
    val type: ErrorType,
    val errorCode: Int,
    val extra: Any? = null
)
