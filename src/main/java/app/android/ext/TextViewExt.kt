/*
 * Sets only the start compound drawable and clears the top, end and bottom ones.
 */
package app.android.ext

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setStartDrawable(@DrawableRes start: Int){
    setCompoundDrawablesRelativeWithIntrinsicBounds(start,0,0,0)
}
