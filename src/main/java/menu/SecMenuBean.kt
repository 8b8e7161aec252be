package menu

import app.usb.ResourceIds

/**
 * @FileName :SecMenuBean
 */
data class SecMenuBean(
    var imageResId: Int,
    val title: String,
    var textColorStateResId: Int = ResourceIds.resourceId,
    var selected: Boolean = false,
    var enable: Boolean = true
)
