/*
 * Item click listener that ignores every click, for lists that need no reaction.
 */
package com.hikvision.album

import album.AlbumItemViewModel
import album.ItemClickListener
import android.view.View

class EmptyItemClickListener : ItemClickListener {
    override fun onItemClick(view: View, itemViewModel: AlbumItemViewModel) {
    }
}
