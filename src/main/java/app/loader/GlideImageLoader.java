/*
 * Implements ImageLoader by handing each url to Glide, which fetches and decodes it and sets the
 * result on the ImageView.
 */
package app.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.utils.ImageLoader;

/** The picker's image loader: Glide. */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
