/*
 * Holds one album entry's name, paths, modification time and type, plus the edit-mode and
 * selection flags that AlbumInterface declares.
 */
package album

import com.hikvision.album.databinding.AlbumInterface

class Album(
    val name: String,
    val lastModified: Long,
    val path: String,
    val dirName: String,
    val thumbnailsPath: String,
    val albumType: AlbumType2 = AlbumType2.PICTURE,
    override var isEditMode: Boolean = false,
    override var isSelected: Boolean = false,
) : AlbumInterface
