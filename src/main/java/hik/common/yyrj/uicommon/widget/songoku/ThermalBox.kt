/*
 * Mutable box settings: WRAP_CONTENT size by default, a shape, optional position, padding, child
 * id, name, and an index defaulting to -1.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

class ThermalBox(
    var width: Int = WRAP_CONTENT,
    var height: Int = WRAP_CONTENT,
    private val shape: ShapeType,
    var position: BoxPosition? = null,
    val padding: Int = 0,
    var childId: Int = 0,
    var boxName:String="",
    val boxIndex:Int = -1,

)
