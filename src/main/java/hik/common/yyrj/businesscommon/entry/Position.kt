package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep

/**
 * 定位对象
 */
@Keep
data class Position(
    val height: Int = 0,
    val positionX: Int = 0,//left
    val positionY: Int = 0,//top
    val width: Int = 0
)
