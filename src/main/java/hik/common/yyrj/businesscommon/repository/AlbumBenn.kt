/*
 * Holds one album entry: its name, timestamp, file and thumbnail paths, media type and edit-mode
 * selection flags. Entries are ordered by lastModified through compareToByLastModified.
 */
package hik.common.yyrj.businesscommon.repository

class AlbumBenn(var name: String, var lastModified:Long, var path: String, var dirName:String, var thumbnailsPath:String, var albumType:Int = ALBUM_TYPE_PICTURE, var isEditMode: Boolean = false,
                var isSelected: Boolean = false) {

    private fun getLastModifiedTime(name: String): Long {
        val str = name.split("_$")
        return try {
            str[1].split(*charArrayOf()).get(0).toLong()
        }catch (e:NumberFormatException) {
            str[0].split(*charArrayOf()).get(1).toLong()
        }
    }

    /**
     * 按修改时间比较
     */
    fun compareToByLastModified(other: AlbumBenn): Int {
        // Sorts ascending by timestamp: 100 against 200 gives -1, equal values give 0.
        return if(lastModified < other.lastModified) -1 else if (lastModified > other.lastModified) 1 else 0
    }

    companion object {
        /**
         * 图片类型
         */
        const val ALBUM_TYPE_PICTURE = 1

        /**
         * 视频类型
         */
        const val ALBUM_TYPE_VIDEO = 2
    }
}
