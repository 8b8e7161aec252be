package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.FendeTroEntry

class NameAscendingComparator(private val thenBy: Comparator<FendeTroEntry>) : Comparator<FendeTroEntry> {
    override fun compare(a: FendeTroEntry, b: FendeTroEntry): Int {
        // Ties fall back to case-sensitive String ordering of names.
        val result = thenBy.compare(a, b)
        return if (result == 0) compareValues(a.name, b.name) else result
    }
}
