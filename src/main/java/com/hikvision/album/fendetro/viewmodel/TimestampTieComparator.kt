/*
 * Chains onto another comparator and breaks its ties with a key taken from the name, placing the
 * larger key first.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

class TimestampTieComparator(private val thenByDescending: Comparator<RemoteAlbumEntry>) : Comparator<RemoteAlbumEntry> {
    override fun compare(a: RemoteAlbumEntry, b: RemoteAlbumEntry): Int {
        val result = thenByDescending.compare(a, b)
        return if (result == 0) {
            compareValues(b.extractTimeStampKey(), a.extractTimeStampKey())
        } else result
    }

    private val TIMESTAMP_REGEX = RemoteAlbumViewModel.TIMESTAMP_REGEX

    // Timestamp taken from the name, falling back to the entry's own timestamp
    private fun RemoteAlbumEntry.extractTimeStampKey() = this.name.let {
        TIMESTAMP_REGEX
            .find(input = it, startIndex = 0)
            ?.groupValues
            ?.get(1)
            ?.toLongOrNull()
            ?: this.timestamp
    }
}
