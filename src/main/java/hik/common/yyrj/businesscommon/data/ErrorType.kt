/*
 * Categories for an Error; Result's factories use SDK_INVOKE, SADP and XML_RESPONSE.
 */
package hik.common.yyrj.businesscommon.data

enum class ErrorType {
    SDK_INVOKE, SADP , XML_RESPONSE , LOGIN , UPGRADE ,OTHER
}
