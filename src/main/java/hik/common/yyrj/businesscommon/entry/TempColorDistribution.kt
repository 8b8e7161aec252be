/*
 * Pairs each color distribution option with the string value it carries.
 */
package hik.common.yyrj.businesscommon.entry

enum class TempColorDistribution(val value: String) {
    TEMP_LEVEL_LINEAR("linear"),
    TEMP_LEVEL_HISTOGRAM("histogram"),

}
