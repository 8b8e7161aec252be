/*
 * Describes one remote album entry with its selection and edit flags and optional JPEG bytes, and
 * overrides equality so the byte array compares by content.
 */
package com.hikvision.album.fendetro.model

internal data class RemoteAlbumItem(
    /** 名称*/
    var name: String,

    /**专辑类型*/
    val type: AlbumType = AlbumType.PICTURE,

    /**是否选中*/
    var isSelected: Boolean = false,

    /**是否编辑模式*/
    var isEditMode: Boolean = false,

    /**jpeg数据*/
    var jpegBuffer: ByteArray? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RemoteAlbumItem
        if (name != other.name) return false
        if (type != other.type) return false
        if (isSelected != other.isSelected) return false
        if (isEditMode != other.isEditMode) return false
        // Arrays compare by identity by default, so contentEquals is used; two null buffers count
        // as equal.
        return if (jpegBuffer != null) {
            if (other.jpegBuffer == null) return false
            jpegBuffer.contentEquals(other.jpegBuffer)
        } else {
            other.jpegBuffer == null
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isEditMode.hashCode()
        // The content hash keeps hashCode consistent with the content-based equals; a null buffer
        // adds 0.
        result = 31 * result + (jpegBuffer?.contentHashCode() ?: 0)
        return result
    }
}
