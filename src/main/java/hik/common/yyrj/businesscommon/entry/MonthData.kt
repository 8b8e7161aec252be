package hik.common.yyrj.businesscommon.entry

/**
 * 日历 月列表数据
 */
data class MonthData(
    var monthString : String = "",
    var dayListOfMonth: MutableList<String> = mutableListOf()
) {
}
