/*
 * Two display modes, TEMP_MODE and AGC_MODE, with no behaviour attached to either.
 */
package hik.common.yyrj.uicommon.widget.songoku

enum class ThermalDisplayMode {
    TEMP_MODE,
    AGC_MODE
}
