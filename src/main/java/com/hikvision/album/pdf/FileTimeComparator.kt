/*
 * Orders DualImageOfflinePicInfo items by flieTime ascending; an argument of any other type fails
 * the cast with ClassCastException.
 */
package com.hikvision.album.pdf

import app.report.model.DualImageOfflinePicInfo
import java.util.Comparator

class FileTimeComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        o1 as DualImageOfflinePicInfo
        o2 as DualImageOfflinePicInfo
        return compareValues(o1.flieTime, o2.flieTime)
    }
}
