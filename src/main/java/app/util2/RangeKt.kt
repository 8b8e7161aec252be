/*
 * Inclusive check of a Float against an Int Range: 5.0 in [0, 5] passes.
 */
package app.util2

import android.util.Range

fun Range<Int>.isInRange(value: Float): Boolean {
    return value >= this.lower && value <= this.upper
}
