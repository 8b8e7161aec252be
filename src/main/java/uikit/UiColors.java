/*
 * Gives color resource ids from R camelCase names for the disabled text and the drag, release and
 * restore backgrounds.
 */
package uikit;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class UiColors {

    public static final int disabledText = R.color.disabled_text;

    public static final int dragBackground = R.color.drag_background;

    public static final int dragReleaseBackground = R.color.drag_release_background;

    public static final int dragRestoreBackground = R.color.drag_restore_background;

    private UiColors() {
    }
}
