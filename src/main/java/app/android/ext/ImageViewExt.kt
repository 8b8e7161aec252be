/*
 * Sets an ImageView's drawable from a resource id, resolved through the view's own context.
 */
package app.android.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun ImageView.setDrawableRes(@DrawableRes resId: Int){
    setImageDrawable(ContextCompat.getDrawable(context,resId))
}
