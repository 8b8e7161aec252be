/*
 * Republishes three color resource ids of the app's R as constants for the album code.
 */
package album;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class AlbumColors {

    public static final int containerBackground = R.color.container_background;

    public static final int enabledText = R.color.enabled_text;

    public static final int statusBar = R.color.status_bar;

    /**
     * Private: the class only holds static ids.
     */
    private AlbumColors() {
    }
}
