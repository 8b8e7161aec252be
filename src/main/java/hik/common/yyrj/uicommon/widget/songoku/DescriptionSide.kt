/*
 * Three-valued choice of side: Left, Right, or None.
 */
package hik.common.yyrj.uicommon.widget.songoku

enum class DescriptionSide {
    Left,
    Right,
    None
}
