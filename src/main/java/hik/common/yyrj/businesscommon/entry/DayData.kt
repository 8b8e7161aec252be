/*
 * Pairs a day label with the strings grouped under that day.
 */
package hik.common.yyrj.businesscommon.entry

data class DayData(
    var dayString: String = "",
    var matchResultsByDate: MutableList<String> = mutableListOf()
)
