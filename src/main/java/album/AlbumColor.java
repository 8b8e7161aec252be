package album;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class AlbumColor {

    public static final int textPrimary = R.color.text_primary;

    private AlbumColor() {
    }
}
