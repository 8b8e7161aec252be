/*
 * Puts a resource drawable above a TextView's text and clears the other three sides.
 */
package app.ui2

import android.widget.TextView

fun TextView.setDrawableTop(res: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, res, 0, 0)
}
