package resources;

import com.dalsabex.viewer.R;

/**
 * Holds R values in static fields so other code can refer to them.
 */
public final class ResourceIds {

    public static final int resIdFirst = R.id.first;

    public static final int resIdSecond = R.id.second;
    /** The logo drawn into the preview (BitmapUtils.getIconBitmap). */
    public static final int icon = R.drawable.logo;
    /** The picture shown when no frame is there yet. */
    public static final int defaultImage = R.drawable.default_icon;

}
