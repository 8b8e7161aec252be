/*
 * Reads the pager's current position from the view model. When that index is inside the loaded
 * list and the item there is of LD type, it loads that item's AIC info.
 */
package com.hikvision.album.albumhorizon

/**
 * 若当前项为 LD 类型，则加载该项的 AIC 信息。
 */
internal class LoadCurrentAicAction(
    private val fragment: AlbumHorizontalForPreviewFragment
) : () -> Unit {
    override fun invoke() {
        val items = fragment.horizontalViewModel.albumModels.value?.data
        items?.let { list ->
            if (list.size > fragment.horizontalViewModel.currentPosition) {
                if (list[fragment.horizontalViewModel.currentPosition].albumType == album.AlbumType2.LD) {
                    fragment.horizontalViewModel.loadAicPicInfo(list[fragment.horizontalViewModel.currentPosition])
                }
            }
        }
    }
}
