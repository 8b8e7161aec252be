/*
 * Builds AlbumItemViewModel rows, either from an Album or from loose values with defaults. Each
 * value is wrapped in a new observable, so rows share no observable state.
 */
package com.hikvision.album.data.album

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import album.Album
import album.AlbumItemViewModel
import album.AlbumType2

fun albumEntityToViewModel(album: Album) = album.run {
    AlbumItemViewModel().apply {
        this.fileName = ObservableField(name)
        // fileSize holds the modification time, not a byte count; bindPicture uses it as the Glide
        // signature, so a changed timestamp forces a fresh image load.
        this.fileSize = ObservableLong(lastModified)
        this.thumbnail = ObservableField(path)
        this.label = this@run.dirName
        // dirName carries the thumbnail path, which bindPicture loads into the ImageView.
        this.dirName = ObservableField(thumbnailsPath)
        this.albumType = this@run.albumType
        // Rows built from an Album always get enabled false; albumToViewModel sets it from isDate
        // instead.
        this.enabled = false
        this.editMode = ObservableBoolean(this@run.isEditMode)
        this.selected = ObservableBoolean(this@run.isSelected)
    }
}

/**
 * Every parameter has a default, so callers name only the fields they need, for example a date
 * header with just dateDirectoryName and isDate true.
 */
fun albumToViewModel(
    name: String = "",
    lastModified: Long = 0,
    path: String = "",
    dateDirectoryName: String = "",
    thumbnailsPath: String = "",
    albumType: AlbumType2 = AlbumType2.PICTURE,
    isDate: Boolean = false,    // 是否是日期
    isEditMode: Boolean = false,
    isSelected: Boolean = false
) = AlbumItemViewModel().apply {
    this.fileName = ObservableField(name)
    this.fileSize = ObservableLong(lastModified)
    this.thumbnail = ObservableField(path)
    this.label = dateDirectoryName
    this.dirName = ObservableField(thumbnailsPath)
    this.albumType = albumType
    // enabled carries the isDate flag.
    this.enabled = isDate
    this.editMode = ObservableBoolean(isEditMode)
    this.selected = ObservableBoolean(isSelected)
}
