package thermal2

/**
 * 预设信息类型枚举，即规则类型枚举
 */
 enum class ThermometryPresetInfoType2(private val value: Int) {
    //规则(点)
    IxsavelPresetInfoTypePoint(0),
    //框
    IxsavelPresetInfoTypeFrame(1),
}
