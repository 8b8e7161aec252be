package theme;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class UiColors {

    public static final int descText = R.color.desc_text;

    private UiColors() {
    }
}
