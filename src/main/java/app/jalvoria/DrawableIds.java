/*
 * Gives each drawable resource of the package's R a camelCase constant, copied from its R.drawable
 * field. The private constructor keeps the class from being instantiated, so it is used only
 * through its static fields.
 */
package app.jalvoria;

/**
 * Drawable ids, from R.
 */
public final class DrawableIds {

    /**
     * Each constant holds the same int as the R.drawable field it names, so it can go anywhere a
     * drawable id is taken, such as ImageView.setImageResource. A resource renamed in R needs its
     * line here changed too.
     */
    public static final int agc = R.drawable.agc;

    /**
     * The alarm ids cover the base drawable and its close, high, low and range forms, named after
     * their resource files with the underscores turned into camel case.
     */
    public static final int alarm = R.drawable.alarm;

    public static final int alarmClose = R.drawable.alarm_close;

    public static final int alarmHigh = R.drawable.alarm_high;

    public static final int alarmLow = R.drawable.alarm_low;

    public static final int alarmRange = R.drawable.alarm_range;

    public static final int auto = R.drawable.auto;

    /**
     * The remaining fields follow their resource names in the same way: black_hot becomes
     * blackHot, and iron_red1 becomes ironRed1.
     */
    public static final int blackHot = R.drawable.black_hot;

    public static final int blueRed = R.drawable.blue_red;

    public static final int color1 = R.drawable.color1;

    public static final int color2 = R.drawable.color2;

    public static final int decreaseBackground = R.drawable.decrease_background;

    public static final int deepBlue = R.drawable.deep_blue;

    public static final int fuse = R.drawable.fuse;

    public static final int fuse2 = R.drawable.fuse2;

    public static final int greenHot = R.drawable.green_hot;

    public static final int iceFire = R.drawable.ice_fire;

    public static final int increaseBackground = R.drawable.increase_background;

    public static final int ironRed = R.drawable.iron_red;

    public static final int ironRed1 = R.drawable.iron_red1;

    public static final int manu = R.drawable.manu;

    /**
     * The five mode ids sit together under their shared mode_ prefix.
     */
    public static final int modeBlend = R.drawable.mode_blend;

    public static final int modeFuse = R.drawable.mode_fuse;

    public static final int modePip = R.drawable.mode_pip;

    public static final int modeThermal = R.drawable.mode_thermal;

    public static final int modeVisible = R.drawable.mode_visible;

    public static final int oneTap = R.drawable.one_tap;

    /**
     * The param ids include three note forms: paramNote, paramNoteOff and paramNoteOn.
     */
    public static final int paramDevice = R.drawable.param_device;

    public static final int paramDistance = R.drawable.param_distance;

    public static final int paramEmissivity = R.drawable.param_emissivity;

    public static final int paramEnvTemp = R.drawable.param_env_temp;

    public static final int paramNote = R.drawable.param_note;

    public static final int paramNoteOff = R.drawable.param_note_off;

    public static final int paramNoteOn = R.drawable.param_note_on;

    public static final int previewMode = R.drawable.preview_mode;

    public static final int previewParam = R.drawable.preview_param;

    public static final int pseudo = R.drawable.pseudo;

    public static final int pseudoCustom = R.drawable.pseudo_custom;

    public static final int puce = R.drawable.puce;

    public static final int rain = R.drawable.rain;

    public static final int rainbow = R.drawable.rainbow;

    public static final int redHot = R.drawable.red_hot;

    public static final int seekBarProgress = R.drawable.seek_bar_progress;

    public static final int seekBarThumb = R.drawable.seek_bar_thumb;

    public static final int tempCenter = R.drawable.temp_center;

    public static final int tempClean = R.drawable.temp_clean;

    public static final int tempLine = R.drawable.temp_line;

    public static final int tempMax = R.drawable.temp_max;

    public static final int tempMeasure = R.drawable.temp_measure;

    public static final int tempMin = R.drawable.temp_min;

    public static final int tempPanelBackground = R.drawable.temp_panel_background;

    public static final int tempPoint = R.drawable.temp_point;

    public static final int tempRect = R.drawable.temp_rect;

    /**
     * The three unit ids sit side by side, one each for Celsius, Fahrenheit and Kelvin.
     */
    public static final int tempUnitCelsius = R.drawable.temp_unit_celsius;

    public static final int tempUnitFahrenheit = R.drawable.temp_unit_fahrenheit;

    public static final int tempUnitKelvin = R.drawable.temp_unit_kelvin;

    /**
     * paletteBar is the only field whose name does not follow its resource; it holds
     * R.drawable.valri_rel_bar.
     */
    public static final int paletteBar = R.drawable.valri_rel_bar;

    public static final int whiteHot = R.drawable.white_hot;

    public static final int windowBackground = R.drawable.window_background;

    private DrawableIds() {
    }
}
