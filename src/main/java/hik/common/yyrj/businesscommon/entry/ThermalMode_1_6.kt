/*
 * Holds the same four modes and codes as ThermalMode, but as a separate type that converts through
 * IEnum.
 */
package hik.common.yyrj.businesscommon.entry

enum class ThermalMode_1_6(val value: Int) : IEnum<ThermalMode_1_6> {
    MODE_THERMAL(1),
    MODE_FUSE(3),
    MODE_PIP(4),
    MODE_VISIBLE_LIGHT(2);


    /**
     * Maps a code to its constant, whatever the receiver is; for example, 2 gives
     * MODE_VISIBLE_LIGHT and 5 throws.
     */
    override fun deserialize(jsonEnum: Int): ThermalMode_1_6 {
        return when (jsonEnum) {
            1 -> MODE_THERMAL
            2 -> MODE_VISIBLE_LIGHT
            3 -> MODE_FUSE
            4 -> MODE_PIP
            else -> throw IllegalArgumentException("There is not enum names with [$jsonEnum] of type Gender exists! ")
        }
    }

    /**
     * Returns the constructor code, so MODE_FUSE gives 3.
     */
    override fun serialize(): Int {
        return value
    }
}
