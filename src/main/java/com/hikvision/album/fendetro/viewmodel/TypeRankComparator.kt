/*
 * Chains onto another comparator and breaks its ties by a bucket derived from the name, with lower
 * buckets first.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

class TypeRankComparator(private val thenBy: Comparator<RemoteAlbumEntry>) : Comparator<RemoteAlbumEntry> {
    override fun compare(a: RemoteAlbumEntry, b: RemoteAlbumEntry): Int {
        val result = thenBy.compare(a, b)
        return if (result == 0) {
            compareValues(a.extractTypeRankBucket(), b.extractTypeRankBucket())
        } else result
    }

    // Orders by name suffix: "_VIS" first, then names without "_", then "_<digit>", then the rest
    private fun RemoteAlbumEntry.extractTypeRankBucket() = when {
        // The checks run in order, so "x_VIS_1" lands in bucket 0. "abc" goes to 1, "a_2" to 2 and
        // "a_x" to 3.
        name.contains("_VIS") -> 0
        !name.contains("_") -> 1
        name.contains(Regex(pattern = "_\\d")) -> 2
        else -> 3
    }
}
