/*
 * Mutable record laid out by the struct library's annotations: order values 0 to 24 set the
 * sequence of 25 fields, all Shorts except the Ints at orders 0, 15 and 16.
 */
package com.dalsabex.viewer.bean

import struct.StructClass
import struct.StructField

/**
 * Fixed-layout record; fields are read and written in the given order.
 */
@StructClass
class TestLXBean {
    /**
     * Order values, not declaration position, define the layout, so inserting a field means
     * renumbering every later order.
     */
    @StructField(order = 0)
    var mNo: Int = 0
    @StructField(order = 1)
    var type: Short = 0
    @StructField(order = 2)
    var w: Short = 0
    @StructField(order = 3)
    var h: Short = 0
    @StructField(order = 4)
    var sse: Short = 0
    @StructField(order = 5)
    var flag: Short = 0
    @StructField(order = 6)
    var tgl: Short = 0
    @StructField(order = 7)
    var wd: Short = 0
    @StructField(order = 8)
    var res: Short = 0
    @StructField(order = 9)
    var dis: Short = 0
    @StructField(order = 10)
    var rai: Short = 0
    @StructField(order = 11)
    var jt: Short = 0
    @StructField(order = 12)
    var basicG: Short = 0
    @StructField(order = 13)
    var qw: Short = 0
    @StructField(order = 14)
    var wg: Short = 0
    /**
     * Changing a field's Kotlin type changes its width in the fixed layout and shifts every field
     * after it.
     */
    @StructField(order = 15)
    var hw: Int = 0
    @StructField(order = 16)
    var sd: Int = 0
    /**
     * max and min each take the next three orders for X, Y and T companions, giving groups 17 to
     * 20 and 21 to 24.
     */
    @StructField(order = 17)
    var max: Short = 0
    @StructField(order = 18)
    var maxX: Short = 0
    @StructField(order = 19)
    var maxY: Short = 0
    @StructField(order = 20)
    var maxT: Short = 0
    @StructField(order = 21)
    var min: Short = 0
    @StructField(order = 22)
    var minX: Short = 0
    @StructField(order = 23)
    var minY: Short = 0
    @StructField(order = 24)
    var minT: Short = 0

    /**
     * This is not a data class, so there is no generated toString; this listing must be updated by
     * hand when fields change.
     */
    override fun toString(): String {
        return "TestLXBean(mNo=$mNo, type=$type, w=$w, h=$h, sse=$sse, flag=$flag, tgl=$tgl, wd=$wd, res=$res, dis=$dis, rai=$rai, jt=$jt, basicG=$basicG, qw=$qw, wg=$wg, hw=$hw, sd=$sd, max=$max, maxX=$maxX, maxY=$maxY, maxT=$maxT, min=$min, minX=$minX, minY=$minY, minT=$minT)"
    }
}
