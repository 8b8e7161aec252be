package app.utils

object StringUtils {
    fun emptyIfBlank(str: String?): String {
        // isBlankString has already ruled out null, so !! cannot throw here.
        return if (isBlankString(str)) "" else str!!
    }

    /**
     * 是否为空字符串
     *
     * @param str 字符串
     * @return 是否为空字符串
     */
    fun isBlankString(str: String?): Boolean {
        // Only null and "" count as blank; "  " returns false.
        return str == null || "" == str
    }

    /**
     * 是否为空list
     *
     * @param list 列表
     * @return 是否为空list
     */
    fun isEmptyList(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * A serial number for display: all but its last [visible] characters masked with '*'.
     */
    fun formatSerialNumber(serialNumber: String, visible: Int): String {
        if (serialNumber.length <= visible) return serialNumber
        return "*".repeat(serialNumber.length - visible) + serialNumber.takeLast(visible)
    }
}
