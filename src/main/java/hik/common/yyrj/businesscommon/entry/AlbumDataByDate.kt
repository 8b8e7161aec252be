package hik.common.yyrj.businesscommon.entry

/**
 * @Description: 相册全部数据列表
 */
data class AlbumDataByDate(
    var isSelectByDate: Boolean = false,
    var isEditByDate: Boolean = false,
    var timestamp: Long = 0,
    var date: String? = null,
    var matchResultsByDate: MutableList<RemoteAlbumEntry> = mutableListOf()
)
