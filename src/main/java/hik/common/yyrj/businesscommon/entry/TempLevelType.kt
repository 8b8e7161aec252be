/*
 * Pairs each temperature level option with its text value: automatic, or a range written as
 * low~high.
 */
package hik.common.yyrj.businesscommon.entry

enum class TempLevelType(val value: String) {
    TEMP_LEVEL_AUTO("automatic"),
    TEMP_LEVEL_FIRST("-20~120"),
    TEMP_LEVEL_SECOND("100~550"),
    TEMP_LEVEL_SECOND_450("100~450"),

}
