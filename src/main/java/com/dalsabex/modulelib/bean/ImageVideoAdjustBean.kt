/*
 * Holds the image and video adjustment settings as plain integer fields plus two nested cursor
 * beans; every field has a default, so a no-argument constructor yields a complete object.
 */
package com.dalsabex.modulelib.bean

import android.graphics.Point
import java.io.Serializable

data class ImageVideoAdjustBean(
    var imageFlipStyle: Int = 0,   //图像翻转类型 0-关闭，1-上下翻转，2-左右翻转
    var corridor: Int = 1,  //过道模式 0-关闭，1-开启
    var digitalZoom: Int = 0,
    var sightCursorBean: SightCursorBean = SightCursorBean(),
    var badPointBean:BadPointBean=BadPointBean()
) {
    /**
     * Every field defaults to zero, with point at the origin; copy() is shallow, so copies share
     * the same mutable Point instance.
     */
    data class BadPointBean(
        var enableCursor: Int=0,
        var cursorShiftMode :Int=0,
        var point: Point = Point(0,0),
        var pointXShiftLeft :Int=0,
        var pointXShiftRight :Int=0,
        var pointYShiftUp :Int=0,
        var pointYShiftDown :Int=0,
        var pointDelete :Int=0
    ):Serializable

     data class SightCursorBean(
         var enableCursor: Int = 0,
         var point: Point = Point(0, 0)
     ):Serializable


}
