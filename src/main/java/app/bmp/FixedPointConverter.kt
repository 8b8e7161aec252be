/*
 * Divides a fixed-point Long by 8192 to get a Float; 16384 gives 2.0f.
 */
package app.bmp

import math.fixed.FixedPoint

object FixedPointConverter : FixedPoint() {
    fun toFloat(value: Long): Float = value / 8192.0f
}
