package hik.common.yyrj.businesscommon.entry

/**
 * 远程相册目录列表条目
 */
data class RemoteAlbumDirectoryListEntry(
    var responseStatus: String = "",
    var numOfMatches: Int = 0,
    var totalMatches: Int = 0,
    var matchResults: MutableList<RemoteAlbumEntry> = arrayListOf()
)
