/*
 * Record pairing a permission name with its id, title, grant state and description.
 */
package hik.common.app.businesscommon.permision

data class AppPermission constructor(
    val id: Int = 0, val title: String = "",
    var permission: String = "",
    val isGrant: Boolean = false,
    val description: String = "允许后，你可以获取野保相机的位置"
)
