package hik.common.yyrj.businesscommon.entry

/**
 * @Description:用于批量删除文件
 */
data class DelectEntry(
    var fileUrl: String = ""
)
