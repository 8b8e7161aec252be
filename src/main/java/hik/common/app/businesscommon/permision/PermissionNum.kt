/*
 * Pairs a name with an integer count, defaulting to empty and zero.
 */
package hik.common.app.businesscommon.permision

data class PermissionNum constructor(
    val name: String = "",
    val num: Int = 0
)
