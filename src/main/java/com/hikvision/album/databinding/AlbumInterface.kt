/*
 * Contract for items that expose edit mode and selection as mutable flags.
 */
package com.hikvision.album.databinding

interface AlbumInterface {

    var isEditMode: Boolean

    var isSelected: Boolean
}
