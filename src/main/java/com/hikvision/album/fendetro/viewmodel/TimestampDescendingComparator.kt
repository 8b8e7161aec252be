package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.FendeTroEntry

class TimestampDescendingComparator : Comparator<FendeTroEntry> {
    /**
     * Arguments are swapped, so the newest timestamp sorts first.
     */
    override fun compare(a: FendeTroEntry, b: FendeTroEntry) =
        compareValues(b.timestamp, a.timestamp)
}
