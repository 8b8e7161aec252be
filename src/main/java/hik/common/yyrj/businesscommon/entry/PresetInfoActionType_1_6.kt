/*
 * Maps preset actions to codes 0, 1 and 2; serialize returns the stored value and deserialize
 * matches it back.
 */
package hik.common.yyrj.businesscommon.entry

enum class PresetInfoActionType_1_6(val value: Int) : IEnum<PresetInfoActionType_1_6> {
    ADD(0), MODIFY(1), DELETE(2);

    override fun deserialize(jsonEnum: Int): PresetInfoActionType_1_6 {
        return when (jsonEnum) {
            0 -> ADD
            1 -> MODIFY
            2 -> DELETE
            else -> {
                // Any other code, such as 3, throws instead of defaulting.
                throw IllegalArgumentException("There is not enum names with [$jsonEnum] of type Gender exists! ")
            }
        }
    }

    override fun serialize(): Int {
        return value
    }

}
