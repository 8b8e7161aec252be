/*
 * Posts the entry's position in remoteAlbumList, paired with the entry, to _itemUpdated; the
 * position is -1 when the entry is absent.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

internal suspend fun itemUpdate(
    model: RemoteAlbumViewModel,
    entry: RemoteAlbumEntry
) {
    val index = model.remoteAlbumList.indexOf(entry)
    model._itemUpdated.postValue(index to entry)
}
