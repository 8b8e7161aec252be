/*
 * Groups point positions, an optional list of lines and a list of boxes. The nullable line list is
 * assigned unchanged to lineModels in init.
 */
package hik.common.yyrj.uicommon.widget.songoku

class ThermalDataSet(
    val thermPointModels: List<ThermalPointPosition>,
    lineModelNew: List<ThermalLine>?,
    val thermalBoxModels: List<ThermalBox>
) {
    val lineModels: List<ThermalLine>?

    init {
        lineModels = lineModelNew
    }

}
