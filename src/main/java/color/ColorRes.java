/*
 * Two text color ids from R.color; the private constructor allows no instances.
 */
package color;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class ColorRes {

    public static final int selectedText = R.color.selected_text;

    public static final int unselectedText = R.color.unselected_text;

    private ColorRes() {
    }
}
