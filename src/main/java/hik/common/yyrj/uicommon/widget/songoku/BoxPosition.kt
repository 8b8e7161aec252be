/*
 * Holds the start and end corner coordinates of a box as an immutable value with field-by-field
 * equality and hashing.
 */
package hik.common.yyrj.uicommon.widget.songoku

class BoxPosition(
    val startX: Float, val startY: Float, val endX: Float, val endY: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxPosition) return false

        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode below.
        if (startX.compareTo(other.startX) != 0) return false
        if (startY.compareTo(other.startY) != 0) return false
        if (endX.compareTo(other.endX) != 0) return false
        if (endY.compareTo(other.endY) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startX.hashCode()
        result = 31 * result + startY.hashCode()
        result = 31 * result + endX.hashCode()
        result = 31 * result + endY.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is SonGoKuPosition rather than the class name, so logs show that text.
        return "SonGoKuPosition(startX=$startX, startY=$startY, endX=$endX, endY=$endY)"
    }
}
