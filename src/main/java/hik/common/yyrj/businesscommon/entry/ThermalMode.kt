/*
 * Lists the display modes with integer codes and converts them both ways through IEnum. The
 * declaration order differs from the code order, so the ordinal can't stand in for the value.
 */
package hik.common.yyrj.businesscommon.entry

enum class ThermalMode(val value: Int) : IEnum<ThermalMode> {
    MODE_THERMAL(1),
    MODE_FUSE(3),
    MODE_PIP(4),
    MODE_VISIBLE_LIGHT(2),
    ;

    /**
     * Ignores the receiver and maps codes 1 to 4 to constants; any other code throws
     * IllegalArgumentException.
     */
    override fun deserialize(jsonEnum: Int): ThermalMode {
        return when (jsonEnum) {
            1 -> MODE_THERMAL
            2 -> MODE_VISIBLE_LIGHT
            3 -> MODE_FUSE
            4 -> MODE_PIP
            else -> throw IllegalArgumentException("There is not enum names with [$jsonEnum] of type Gender exists! ")
        }
    }

    override fun serialize(): Int {
        return value
    }
}
