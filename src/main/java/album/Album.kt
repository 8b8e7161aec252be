package album

import com.hikvision.album.databinding.AlbumInterface

/**
 * The edit and selection flags are the only mutable state; the file fields are fixed once built.
 */
class Album(
    val name: String,
    val lastModified: Long,
    val path: String,
    val dirName: String,
    val thumbnailsPath: String,
    val albumType: AlbumType2 = AlbumType2.PICTURE,
    private var mIsEditMode: Boolean = false,
    private var isSelected: Boolean = false,
) : AlbumInterface {
    override fun isEditMode(): Boolean {
        return mIsEditMode
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setEditMode(value: Boolean) {
        mIsEditMode = value
    }

    override fun setSelected(value: Boolean) {
        isSelected = value
    }
}
