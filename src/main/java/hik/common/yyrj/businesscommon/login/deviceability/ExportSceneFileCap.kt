/*
 * Holds a single required type value and has no mapping annotations of its own.
 */
package hik.common.yyrj.businesscommon.login.deviceability

data class ExportSceneFileCap constructor(
    val type: Type
)
