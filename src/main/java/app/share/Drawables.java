/*
 * Gives drawable resource ids Java names so callers can set icons and backgrounds without
 * importing R. Each field copies one R.drawable entry and none reads another, so the order of the
 * fields carries no meaning. The names fall into on/off and enabled/disabled pairs, mode images
 * and palette images. The private constructor leaves the class as a holder of constants only.
 */
package app.share;

import com.guardExpert.thgStart.R;

/**
 * Drawable ids, from R.
 */
public final class Drawables {

    /**
     * NOTE_EDIT_BACKGROUND and editBackground read different drawables, note_edit_background and
     * edit_background, and bg_edit_desc is another resource again, apart from the description_bg
     * pair below.
     */
    public static final int NOTE_EDIT_BACKGROUND = R.drawable.note_edit_background;

    public static final int bg_edit_desc = R.drawable.bg_edit_desc;

    public static final int commentsEmpty = R.drawable.comments_empty;

    public static final int commentsMarked = R.drawable.comments_marked;

    /**
     * The enabled and disabled states are two separate drawables; nothing here switches between
     * them, so a caller chooses one of the two ids.
     */
    public static final int contrastDisabled = R.drawable.contrast_disabled;

    public static final int contrastEnabled = R.drawable.contrast_enabled;

    public static final int descriptionBgOff = R.drawable.description_bg_off;

    public static final int descriptionBgOn = R.drawable.description_bg_on;

    public static final int editBackground = R.drawable.edit_background;

    public static final int insulationIcon = R.drawable.insulation_icon;

    /**
     * Six mode drawables follow, and modeDisabled is one of them: a separate image, not a state
     * derived from the other five.
     */
    public static final int modeBlend = R.drawable.mode_blend;

    public static final int modeDisabled = R.drawable.mode_disabled;

    public static final int modeFuse = R.drawable.mode_fuse;

    public static final int modePip = R.drawable.mode_pip;

    public static final int modeThermal = R.drawable.mode_thermal;

    public static final int modeVisibleLight = R.drawable.mode_visible_light;

    /**
     * Eighteen palette drawables run in alphabetical order from paletteBlueRed to paletteRainbow;
     * names that differ only by a trailing 1 or 2, such as paletteFuse1 and paletteFuse2, read
     * different resources.
     */
    public static final int paletteBlueRed = R.drawable.palette_blue_red;

    public static final int paletteBlueYellow = R.drawable.palette_blue_yellow;

    public static final int paletteColor1 = R.drawable.palette_color1;

    public static final int paletteColor2 = R.drawable.palette_color2;

    public static final int paletteDeepBlue = R.drawable.palette_deep_blue;

    public static final int paletteFuse1 = R.drawable.palette_fuse1;

    public static final int paletteFuse2 = R.drawable.palette_fuse2;

    public static final int paletteGreenYellow = R.drawable.palette_green_yellow;

    public static final int paletteHotBlack = R.drawable.palette_hot_black;

    public static final int paletteHotGreen = R.drawable.palette_hot_green;

    public static final int paletteHotRed = R.drawable.palette_hot_red;

    public static final int paletteHotWhite = R.drawable.palette_hot_white;

    public static final int paletteIceFire = R.drawable.palette_ice_fire;

    public static final int paletteIronRed1 = R.drawable.palette_iron_red1;

    public static final int paletteIronRed2 = R.drawable.palette_iron_red2;

    public static final int palettePuce = R.drawable.palette_puce;

    public static final int paletteRain = R.drawable.palette_rain;

    public static final int paletteRainbow = R.drawable.palette_rainbow;

    /**
     * pointIconOff and pointIconOn are two separate images, as are descriptionBgOff and
     * descriptionBgOn above; a caller shows one state or the other by picking the id.
     */
    public static final int pointIconOff = R.drawable.point_icon_off;

    public static final int pointIconOn = R.drawable.point_icon_on;

    public static final int rangeIcon = R.drawable.range_icon;

    private Drawables() {
    }
}
