/*
 * Gathers drawable resource ids from R under fixed names; the class holds only static constants.
 * Each field reads R.drawable directly, so renaming or removing a drawable breaks compilation
 * here. Five resources appear under two names, one upper-case and one camel-case, and the
 * camel-case group pairs many images with _thumb and _sight variants.
 */
package app.usb;

import com.guardExpert.thgStart.R;

/**
 * Drawable ids, from R.
 */
public final class DrawableIds {

    public static final int BIRDWATCHING = R.drawable.birdwatching;

    /**
     * Same id as blackHot below; both read R.drawable.black_hot, so changing one field alone makes
     * them disagree.
     */
    public static final int BLACK_HOT = R.drawable.black_hot;

    public static final int COLOR1 = R.drawable.color1;

    public static final int COLOR2 = R.drawable.color2;

    /**
     * Same id as darkBlue; both read R.drawable.dark_blue.
     */
    public static final int DARK_BLUE = R.drawable.dark_blue;

    public static final int FUSION = R.drawable.fusion;

    public static final int FUSION1 = R.drawable.fusion1;

    /**
     * Same id as greenHot; both read R.drawable.green_hot.
     */
    public static final int GREEN_HOT = R.drawable.green_hot;

    public static final int ICEFIRE = R.drawable.icefire;

    /**
     * Same id as incandescent; both read R.drawable.incandescent.
     */
    public static final int INCANDESCENT = R.drawable.incandescent;

    public static final int IRONBOW1 = R.drawable.ironbow1;

    public static final int IRONBOW2 = R.drawable.ironbow2;

    /**
     * Reads rain, a different drawable from the_rain behind theRain.
     */
    public static final int RAIN = R.drawable.rain;

    /**
     * Same id as rainbow; both read R.drawable.rainbow.
     */
    public static final int RAINBOW = R.drawable.rainbow;

    public static final int RED_HOT = R.drawable.red_hot;

    public static final int SEPIA = R.drawable.sepia;

    /**
     * Reads sight_black_hot, a different drawable from black_hot_sight behind blackHotSight; the
     * word order in the resource name decides which image is used.
     */
    public static final int SIGHT_BLACK_HOT = R.drawable.sight_black_hot;

    /**
     * Reads sight_incandescent, a separate drawable from the incandescent_sight behind
     * incandescentSight.
     */
    public static final int SIGHT_INCANDESCENT = R.drawable.sight_incandescent;

    /**
     * Reads sight_iron_oxide_red, separate from the iron_oxide_red_sight behind ironOxideRedSight.
     */
    public static final int SIGHT_IRON_OXIDE_RED = R.drawable.sight_iron_oxide_red;

    /**
     * Reads sight_rainbow, separate from the rainbow_sight behind rainbowSight.
     */
    public static final int SIGHT_RAINBOW = R.drawable.sight_rainbow;

    public static final int SIGHT_RED = R.drawable.sight_red;

    public static final int andCold = R.drawable.and_cold;

    public static final int andColdThumb = R.drawable.and_cold_thumb;

    public static final int birdwatchingSight = R.drawable.birdwatching_sight;

    public static final int blackHot = R.drawable.black_hot;

    public static final int blackHotSight = R.drawable.black_hot_sight;

    public static final int blackHotThumb = R.drawable.black_hot_thumb;

    public static final int darkBlue = R.drawable.dark_blue;

    public static final int darkBlueThumb = R.drawable.dark_blue_thumb;

    public static final int darkBrown = R.drawable.dark_brown;

    public static final int darkBrownThumb = R.drawable.dark_brown_thumb;

    public static final int greenHot = R.drawable.green_hot;

    public static final int greenHotThumb = R.drawable.green_hot_thumb;

    public static final int hmDarkOrange = R.drawable.hm_dark_orange;

    public static final int hmDarkOrangeThumb = R.drawable.hm_dark_orange_thumb;

    public static final int hmHighIron = R.drawable.hm_high_iron;

    public static final int hmHighIronThumb = R.drawable.hm_high_iron_thumb;

    public static final int hmLowIron = R.drawable.hm_low_iron;

    public static final int hmLowIronThumb = R.drawable.hm_low_iron_thumb;

    public static final int hmPurpleRed = R.drawable.hm_purple_red;

    public static final int hmPurpleRedThumb = R.drawable.hm_purple_red_thumb;

    public static final int incandescent = R.drawable.incandescent;

    public static final int incandescentSight = R.drawable.incandescent_sight;

    public static final int incandescentThumb = R.drawable.incandescent_thumb;

    public static final int ironOxideRed = R.drawable.iron_oxide_red;

    public static final int ironOxideRedSight = R.drawable.iron_oxide_red_sight;

    public static final int ironOxideRedThumb = R.drawable.iron_oxide_red_thumb;

    public static final int mix = R.drawable.mix;

    public static final int mixThumb = R.drawable.mix_thumb;

    public static final int rainbow = R.drawable.rainbow;

    public static final int rainbowSight = R.drawable.rainbow_sight;

    public static final int rainbowThumb = R.drawable.rainbow_thumb;

    public static final int redEs = R.drawable.red_es;

    public static final int redEsSight = R.drawable.red_es_sight;

    public static final int redEsThumb = R.drawable.red_es_thumb;

    public static final int successIcon = R.drawable.success_icon;

    public static final int theRain = R.drawable.the_rain;

    public static final int theRainThumb = R.drawable.the_rain_thumb;

    /**
     * Private and empty, so the class is never instantiated and is used only through its static
     * fields.
     */
    private DrawableIds() {
    }
}
