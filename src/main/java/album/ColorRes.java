/*
 * Republishes eight color resource ids of the app's R under the names the album code uses; each
 * constant holds the same int as its R field.
 */
package album;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class ColorRes {

    public static final int color_bdc0d7 = R.color.color_bdc0d7;

    public static final int emptyThumbBackground = R.color.empty_thumb_background;

    public static final int folderNameEdit = R.color.folder_name_edit;

    public static final int folderNameNormal = R.color.folder_name_normal;

    public static final int fullScreenBackground = R.color.full_screen_background;

    public static final int normalBackground = R.color.normal_background;

    public static final int pd_desc_text = R.color.pd_desc_text;

    /**
     * Same id as AlbumColors.statusBar, since both read R.color.status_bar.
     */
    public static final int statusBar = R.color.status_bar;

    /**
     * Private, so no instance is ever made.
     */
    private ColorRes() {
    }
}
