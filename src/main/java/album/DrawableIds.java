/*
 * Republishes seven drawable resource ids of the app's R as constants, some upper-case and some
 * camel-case.
 */
package album;

import com.guardExpert.thgStart.R;

/**
 * Drawable ids, from R.
 */
public final class DrawableIds {

    /**
     * icon_pause and video_pause are separate resources, so ICON_PAUSE and videoPause hold
     * different ids; likewise ICON_PLAY and videoPlay.
     */
    public static final int ICON_PAUSE = R.drawable.icon_pause;

    public static final int ICON_PLAY = R.drawable.icon_play;

    public static final int editModeIcon = R.drawable.edit_mode_icon;

    public static final int folderEdit = R.drawable.folder_edit;

    public static final int folderNormal = R.drawable.folder_normal;

    public static final int videoPause = R.drawable.video_pause;

    public static final int videoPlay = R.drawable.video_play;

    /**
     * Private: static ids only.
     */
    private DrawableIds() {
    }
}
