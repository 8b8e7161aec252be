/*
 * Describes one measurement rule, a point or a frame, with its index, enabled state, edit action
 * and coordinates.
 */
package thermal2

 /**
  * presetType and point have no defaults, so callers must pass both, though point may be null.
  */
 data class ThermometryPresetInfo2(
    //规则/框/线/面数量标记
    var presetIndex: Int = -1,
    //是否启用
    var isEnable: Boolean = false,
    //预设信息类型(点/线/面）
    val presetType: ThermometryPresetInfoType2,
    //新增规则/框/线（用于区分后台是新增还是修改得到的UI数据)
    var presetInfoActionType: EditAction? = EditAction.MODIFY,
    //点信息
    var point: ThermalPoint2?,
    //------4个点的坐标------线和面的时候会使用------
    val thermalRange: MutableList<ThermalPoint2> = mutableListOf()
) {
     /**
      * Output is labelled IxsavelPresetInfo, and new constructor fields must be added here to
      * appear in logs.
      */
     override fun toString(): String =
         "IxsavelPresetInfo(presetIndex=$presetIndex, isEnable=$isEnable, presetType=$presetType" +
             ", presetInfoActionType=$presetInfoActionType, point=$point, thermalRange=$thermalRange)"
}
