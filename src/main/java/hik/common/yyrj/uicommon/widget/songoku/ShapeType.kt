/*
 * Outline shapes a box can take: rectangle, circle or oval.
 */
package hik.common.yyrj.uicommon.widget.songoku

enum class ShapeType {
    Rectangle, Circle, Oval
}
