/*
 * Gives color resource ids Java names so callers can use them without importing R. Each field
 * copies one R.color entry and no field reads another, and the private constructor keeps the class
 * from being instantiated.
 */
package app.share;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class ColorRes {

    public static final int NOTE_TEXT = R.color.note_text;

    public static final int buttonDisabled = R.color.button_disabled;

    public static final int buttonEnabled = R.color.button_enabled;

    /**
     * colorDisabled and disabledColor read two separate resources, color_disabled and
     * disabled_color, as do colorEnabled with enabledColor, colorError with errorColor and
     * colorNormal with normalColor; they are not aliases and may hold different colors.
     */
    public static final int colorDisabled = R.color.color_disabled;

    public static final int colorEnabled = R.color.color_enabled;

    public static final int colorError = R.color.color_error;

    public static final int colorNormal = R.color.color_normal;

    public static final int disabledColor = R.color.disabled_color;

    public static final int enabledColor = R.color.enabled_color;

    public static final int errorColor = R.color.error_color;

    public static final int menuBackground = R.color.menu_background;

    public static final int normalColor = R.color.normal_color;

    public static final int textNormal = R.color.text_normal;

    public static final int textWarning = R.color.text_warning;

    private ColorRes() {
    }
}
