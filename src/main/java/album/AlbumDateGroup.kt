/*
 * Groups albums under one date string, with edit-mode and selection flags of its own.
 */
package album

import com.hikvision.album.databinding.AlbumInterface

data class AlbumDateGroup(
    val date: String,
    val albums: List<Album>,
    override var isEditMode: Boolean = false,
    override var isSelected: Boolean = false,
) : AlbumInterface
