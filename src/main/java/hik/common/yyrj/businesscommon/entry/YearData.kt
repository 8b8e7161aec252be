/*
 * Groups one year's label with its mutable, initially empty month list.
 */
package hik.common.yyrj.businesscommon.entry

data class YearData(
        // 年
        var yearString: String = "",
        // 月份list
        var monthListOfYear: MutableList<MonthData> = ArrayList<MonthData>()
)
