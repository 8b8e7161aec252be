/*
 * Describes how a line is drawn: stroke width and color, endpoint size and color, and padding,
 * each with a default. The stroke values are private and are read only through aliases. Equality
 * and hashing cover all five constructor values, so two styles match when their contents match.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.Color

class LineStyle(
    private val lineSize: Int = 3,
    private val lineColor: Int = Color.WHITE,
    val endpointSize: Int = 10,
    val endpointColor: Int = Color.parseColor("#1075E4"),
    val padding: Int = 35,
) {
    /**
     * lineWidth and color only return the private lineSize and lineColor, so callers read the
     * stroke values under these names.
     */
    val lineWidth: Int get() = lineSize
    val color: Int get() = lineColor
    /**
     * Endpoint radius is endpointSize as a Float, so the default 10 gives 10.0f.
     */
    val radius: Float get() = endpointSize.toFloat()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineStyle) return false

        if (lineSize != other.lineSize) return false
        if (lineColor != other.lineColor) return false
        if (endpointSize != other.endpointSize) return false
        if (endpointColor != other.endpointColor) return false
        if (padding != other.padding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lineSize.hashCode()
        result = 31 * result + lineColor.hashCode()
        result = 31 * result + endpointSize.hashCode()
        result = 31 * result + endpointColor.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    override fun toString(): String {
        return "Style(lineSize=$lineSize, lineColor=$lineColor, endpointSize=$endpointSize, endpointColor=$endpointColor, padding=$padding)"
    }
}
