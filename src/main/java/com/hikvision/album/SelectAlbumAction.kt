/*
 * Loads picture info for the captured item, but only once the horizontal view model's album list
 * holds data; a null item is skipped.
 */
package com.hikvision.album

import album.AlbumItemViewModel

internal class SelectAlbumAction(private val fragment: ImageManagerFragment, private val item: AlbumItemViewModel?) : () -> kotlin.Unit {
    override fun invoke() {
        if (fragment.horizontalViewModel.albumModels.value?.data == null) {
            return
        }
        item?.let {
            fragment.horizontalViewModel.loadAicPicInfo(it)
        }
    }

}
