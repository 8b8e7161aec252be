/*
 * Holds three color resource ids from R.color under camel-case names; nothing can instantiate it.
 */
package baseui;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class ThemeColors {

    public static final int background = R.color.background;

    public static final int rightButton = R.color.right_button;

    public static final int toolbar = R.color.toolbar;

    private ThemeColors() {
    }
}
