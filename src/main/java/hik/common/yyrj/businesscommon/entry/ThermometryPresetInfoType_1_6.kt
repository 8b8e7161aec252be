/*
 * Maps the two thermometry preset kinds, point and frame, to fixed integer codes, which serialize
 * writes out and deserialize reads back.
 */
package hik.common.yyrj.businesscommon.entry

// 测温预置点类型
enum class ThermometryPresetInfoType_1_6(val value: Int) : IEnum<ThermometryPresetInfoType_1_6> {
    // 测温点
    IxsavelPresetInfoTypePoint(0),

    // 测温框
    IxsavelPresetInfoTypeFrame(1);

    override fun serialize(): Int {
        return value
    }

    /**
     * Ignores which constant it is called on; e.g. 1 gives the frame kind, 2 throws
     * IllegalArgumentException.
     */
    override fun deserialize(jsonEnum: Int): ThermometryPresetInfoType_1_6 {
        return when (jsonEnum) {
            IxsavelPresetInfoTypePoint.value -> IxsavelPresetInfoTypePoint

            IxsavelPresetInfoTypeFrame.value -> IxsavelPresetInfoTypeFrame

            else -> throw IllegalArgumentException("There is not enum names with [" + jsonEnum + "] of type Gender " +
                    "exists! ")
        }
    }
}
