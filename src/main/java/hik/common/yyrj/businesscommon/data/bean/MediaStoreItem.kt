/*
 * Mutable metadata record for one media file, with a selected flag; every field has a default.
 */
package hik.common.yyrj.businesscommon.data.bean

/**
 * Because selected is in the constructor, toggling it changes what equals and hashCode return.
 */
data class MediaStoreItem (
    var id: Long = 0,            // 文件ID
    var fileName: String ="",    // 文件名
    var fileDir: String = "",    // 文件目录
    var uri: String = "",        // 文件uri
    var mimeType: String = "",   // 文件类型
    var thumbnailUri: String = "",
    var size: Long = 0,          // 文件大小
    var width: Int = 0,
    var height: Int = 0,
    var orientation: Int = 0,
    var duration: Long = 0,
    var selected: Boolean = false
)
