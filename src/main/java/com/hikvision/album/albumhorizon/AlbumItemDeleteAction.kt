/*
 * On action 1 this stops the visible video and deletes the first visible item from both the album
 * list view model and the pager's own list, then chooses what to show next. The pager's list is
 * edited in place and passed back to the adapter. If the list is now empty, the fragment closes.
 * Otherwise the item now at the deleted index, or the one before it when the last item went, gets
 * the title, the selection and the button state.
 */
package com.hikvision.album.albumhorizon

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import album.AlbumItemViewModel

/**
 * action 为 1 时删除当前可见项，并刷新列表、标题与当前选中项.
 */
internal class AlbumItemDeleteAction(
    private val fragment: AlbumHorizontalFragment,
    private val manager: LinearLayoutManager
) : (View, Int) -> Unit {
    override fun invoke(v: View, action: Int) {
        if (action != 1) return
        fragment.stopVisibleVideo()
        // Returns before any removal if the pager list is not loaded.
        val items = fragment.horizontalViewModel.albumModels.value?.data ?: return

        run {
            val albums = fragment.albumListViewModel.albumModels.value?.data
            // Matching uses the file name only, so the first album with the same name is the one
            // removed.
            val match = albums?.firstOrNull {
                it.fileName.get() == items[manager.findFirstVisibleItemPosition()].fileName.get()
            }
            // When no album matches, a freshly constructed AlbumItemViewModel is passed instead of
            // null.
            fragment.albumListViewModel.removeAlbumItem(match ?: AlbumItemViewModel())
        }

        val currentPosition = manager.findFirstVisibleItemPosition()
        // This mutates the list object the view model holds, so later reads of albumModels already
        // lack the deleted item.
        items.removeAt(currentPosition)
        fragment.adapter?.setItems(items)

        when (items.size) {
            0 -> {
                fragment.setSystemUiDefault()
                fragment.dismiss()
            }
            1 -> {
                fragment.horizontalViewModel.albumName.set(items[0].resolveThumbnail())
                val updateTarget = items[0]
                // AIC info is loaded only for PD and LD items.
                if (updateTarget.albumType == album.AlbumType2.PD ||
                    updateTarget.albumType == album.AlbumType2.LD
                ) {
                    fragment.horizontalViewModel.loadAicPicInfo(updateTarget)
                }
                fragment.selectedName = updateTarget.fileName.get()
                fragment.selectedName?.let { fragment.updateButtonsForFile(it) }
            }
            else -> {
                // This is true only when the last item was deleted. For example, five items with
                // index 4 visible leave four, so index 3 is shown; deleting index 2 instead shows
                // the item that moved into index 2.
                if (currentPosition == items.size) {
                    fragment.horizontalViewModel.albumName.set(items[currentPosition - 1].resolveThumbnail())
                    fragment.binding.albumHorizontalRV.scrollToPosition(currentPosition - 1)
                    val updateTarget = items[currentPosition - 1]
                    if (updateTarget.albumType == album.AlbumType2.PD ||
                        updateTarget.albumType == album.AlbumType2.LD
                    ) {
                        fragment.horizontalViewModel.loadAicPicInfo(updateTarget)
                    }
                    fragment.selectedName = updateTarget.fileName.get()
                    fragment.selectedName?.let { fragment.updateButtonsForFile(it) }
                } else {
                    fragment.horizontalViewModel.albumName.set(items[currentPosition].resolveThumbnail())
                    fragment.binding.albumHorizontalRV.scrollToPosition(currentPosition)
                    val updateTarget = items[currentPosition]
                    if (updateTarget.albumType == album.AlbumType2.PD ||
                        updateTarget.albumType == album.AlbumType2.LD
                    ) {
                        fragment.horizontalViewModel.loadAicPicInfo(updateTarget)
                    }
                    fragment.selectedName = updateTarget.fileName.get()
                    fragment.selectedName?.let { fragment.updateButtonsForFile(it) }
                }
            }
        }
    }
}
