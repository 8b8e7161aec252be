/*
 * Title, content text and icon resource id for a permission dialog.
 */
package hik.common.app.businesscommon.permision

data class PermissionDialogData constructor(
    val title: String = "",
    val content: String = "",
    val iconId: Int = 0,

    )
