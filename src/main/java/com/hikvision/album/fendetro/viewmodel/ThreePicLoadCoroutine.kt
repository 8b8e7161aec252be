/*
 * Loads thumbnails concurrently for an entry's threePicList, falling back to list when that is
 * null. It calls onAllTasksCompleted only after every load has finished.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

private suspend fun threePicLoad(
    entry: RemoteAlbumEntry?,
    list: List<RemoteAlbumEntry>,
    model: RemoteAlbumViewModel
) {
    coroutineScope {
        val threeList = entry?.threePicList ?: list
        threeList.map { item ->
            launch { thumbnailLoad(model, item) }
        }.joinAll()
    }
    model.onAllTasksCompleted()
}
