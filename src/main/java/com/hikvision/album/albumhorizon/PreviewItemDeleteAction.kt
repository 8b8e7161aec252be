/*
 * On action 1 this pauses the current video and removes the first visible item from the album list
 * view model and from the preview pager's list, which is changed in place and re-sent to the
 * preview adapter. If nothing remains it navigates back. Otherwise it moves the title, scroll
 * position, AIC info and bottom bar to the item that took the deleted index, or to the new last
 * item when the last one was deleted.
 */
package com.hikvision.album.albumhorizon

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * action 为 1 时删除当前可见项，并刷新列表、标题与当前选中项.
 */
internal class PreviewItemDeleteAction(
    private val fragment: AlbumHorizontalForPreviewFragment,
    private val manager: LinearLayoutManager
) : (View, Int) -> Unit {
    override fun invoke(v: View, action: Int) {
        if (action != 1) return
        fragment.pauseCurrentVideo()
        // Returns before any removal if the pager list is not loaded.
        val items = fragment.horizontalViewModel.albumModels.value?.data ?: return

        run {
            val albums = fragment.albumListViewModel.albumModels.value?.data
            // The album to remove is the first one whose file name equals the visible item's.
            val match = albums?.firstOrNull {
                it.fileName.get() == items[manager.findFirstVisibleItemPosition()].fileName.get()
            }
            // A new empty AlbumItemViewModel is passed when no name matches.
            fragment.albumListViewModel.removeAlbumItem(match ?: album.AlbumItemViewModel())
        }

        // This is read before removal, and this index decides which item is selected next.
        val currentPosition = manager.findFirstVisibleItemPosition()
        items.removeAt(currentPosition)
        fragment.previewAdapter?.setItems(items)

        when (items.size) {
            0 -> fragment.navigateBack()
            1 -> {
                fragment.horizontalViewModel.albumName.set(items[0].resolveThumbnail())
                val updateTarget = items[0]
                if (updateTarget.albumType == album.AlbumType2.PD ||
                    updateTarget.albumType == album.AlbumType2.LD
                ) {
                    fragment.horizontalViewModel.loadAicPicInfo(updateTarget)
                }
                fragment.fileName = updateTarget.fileName.get()
                fragment.fileName?.let { fragment.updateBottomBarState(it) }
            }
            else -> {
                // For example, with three items and index 2 visible, two remain and index 1 is
                // shown; removing index 0 instead shows the former index 1, now at 0.
                if (currentPosition == items.size) {
                    fragment.horizontalViewModel.albumName.set(items[currentPosition - 1].resolveThumbnail())
                    fragment.binding.albumHorizontalRV.scrollToPosition(currentPosition - 1)
                    val updateTarget = items[currentPosition - 1]
                    if (updateTarget.albumType == album.AlbumType2.PD ||
                        updateTarget.albumType == album.AlbumType2.LD
                    ) {
                        fragment.horizontalViewModel.loadAicPicInfo(updateTarget)
                    }
                    fragment.fileName = updateTarget.fileName.get()
                    fragment.fileName?.let { fragment.updateBottomBarState(it) }
                } else {
                    fragment.horizontalViewModel.albumName.set(items[currentPosition].resolveThumbnail())
                    fragment.binding.albumHorizontalRV.scrollToPosition(currentPosition)
                    val updateTarget = items[currentPosition]
                    if (updateTarget.albumType == album.AlbumType2.PD ||
                        updateTarget.albumType == album.AlbumType2.LD
                    ) {
                        fragment.horizontalViewModel.loadAicPicInfo(updateTarget)
                    }
                    fragment.fileName = updateTarget.fileName.get()
                    fragment.fileName?.let { fragment.updateBottomBarState(it) }
                }
            }
        }
    }
}
