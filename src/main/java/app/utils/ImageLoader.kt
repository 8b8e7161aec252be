/*
 * Contract for loading an image from a URL string into an ImageView.
 */
package app.utils

import android.content.Context
import android.widget.ImageView

interface ImageLoader {
    fun loadImage(context: Context, imageView: ImageView, url: String)
}
