/*
 * Orders entries by timestamp with the larger value first, because its arguments are swapped.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

class TimestampDescendingComparator : Comparator<RemoteAlbumEntry> {
    override fun compare(a: RemoteAlbumEntry, b: RemoteAlbumEntry) =
        compareValues(b.timestamp, a.timestamp)
}
