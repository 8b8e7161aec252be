/*
 * Mutable album record holding its MediaStoreItem list; every field has a default.
 */
package hik.common.yyrj.businesscommon.data.bean

data class AlbumItem(
    var id: Long = 0,
    var name: String = "",
    var path: String = "",
    var uri: String = "",
    var mediaStoreItems : MutableList<MediaStoreItem> = mutableListOf()
)
