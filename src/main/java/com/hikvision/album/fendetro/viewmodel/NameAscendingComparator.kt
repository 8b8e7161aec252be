/*
 * Chains onto another comparator and uses ascending name only to break its ties.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

class NameAscendingComparator(private val thenBy: Comparator<RemoteAlbumEntry>) : Comparator<RemoteAlbumEntry> {
    override fun compare(a: RemoteAlbumEntry, b: RemoteAlbumEntry): Int {
        val result = thenBy.compare(a, b)
        // compareValues orders a null name before any non-null name.
        return if (result == 0) compareValues(a.name, b.name) else result
    }
}
