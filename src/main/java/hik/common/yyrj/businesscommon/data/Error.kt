/*
 * Describes a failure by category, numeric code and optional extra detail.
 */
package hik.common.yyrj.businesscommon.data

data class Error(val type: ErrorType, val errorCode : Int, val extra : Any? = null)
