/*
 * Maps add, modify and delete preset actions to the fixed integer codes 0, 1 and 2, and converts
 * in both directions through IEnum.
 */
package hik.common.yyrj.businesscommon.entry

enum class PresetInfoActionType(val value: Int) : IEnum<PresetInfoActionType>{
    ADD(0),
    MODIFY(1),
    DELETE(2);

    override fun serialize(): Int {
        return value
    }

    /**
     * Any code outside 0 to 2 throws IllegalArgumentException.
     */
    override fun deserialize(jsonEnum: Int): PresetInfoActionType {
        return when (jsonEnum) {
            0 -> ADD
            1 -> MODIFY
            2 -> DELETE
            else -> throw IllegalArgumentException("There is not enum names with ["
                    + jsonEnum + "] of type Gender exists! ")
        }
    }

}
