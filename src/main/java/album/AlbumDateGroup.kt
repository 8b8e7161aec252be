package album

import com.hikvision.album.databinding.AlbumInterface

/**
 * As a data class, equals and hashCode include both flags, so toggling them changes the group's
 * hash.
 */
data class AlbumDateGroup(
    val date: String,
    val albums: List<Album>,
    private var isEditMode: Boolean = false,
    private var isSelected: Boolean = false,
) : AlbumInterface {
    override fun isEditMode(): Boolean {
        return isEditMode
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setEditMode(value: Boolean) {
        isEditMode = value
    }

    override fun setSelected(value: Boolean) {
        isSelected = value
    }
}
