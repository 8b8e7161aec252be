/*
 * Model of a drawn line holding an id, a name, a shape type, an endpoint list, a second endpoint
 * list that defaults to empty, a drawing style and a delete-button flag. Equality and hashing
 * cover all seven properties, so two lines match only when every field matches. Because LineStyle
 * and the lists also compare by content, two separately built lines with the same values are
 * equal.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.Point

class ThermalLine(
    var id: Int,
    var name: String,
    val type: ThermalShapeType,
    val endpoints: List<Point>,
    val originEndpoint: List<Point> = mutableListOf(),
    val style: LineStyle = LineStyle(),
    var deleteBtnVisible: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThermalLine) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        // List equality compares Point elements in order, and Point equality compares x and y.
        if (endpoints != other.endpoints) return false
        if (originEndpoint != other.originEndpoint) return false
        if (style != other.style) return false
        if (deleteBtnVisible != other.deleteBtnVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // id and name are var, so changing either after the line is stored in a hash-based set or
        // map changes its hash and lookups no longer find it.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + endpoints.hashCode()
        result = 31 * result + originEndpoint.hashCode()
        result = 31 * result + style.hashCode()
        // The Boolean contributes 1 for true and 0 for false.
        result = 31 * result + if (deleteBtnVisible) 1 else 0
        return result
    }

    override fun toString(): String {
        // The printed label is SongokuModelNew rather than the class name.
        return "SongokuModelNew(id=$id, name=$name, type=$type, endpoints=$endpoints, originEndpoint=$originEndpoint, style=$style, deleteBtnVisible=$deleteBtnVisible)"
    }


}
