/*
 * Copies drawable resource ids from R into named constants. Each field holds the same int as the
 * R.drawable field it reads and is set once when the class loads. The names mix upper case, camel
 * case and underscores, and a constant name does not always match its resource name. When a
 * resource is renamed or removed, search by the right-hand side. The private constructor keeps the
 * class a static holder.
 */
package app.resources.ids;

/**
 * Drawable ids, from R.
 */
public final class DrawableIds {

    /**
     * The four UPGRADE_ constants are upper case and read different drawables from the
     * upgrade…Icon constants further down, so the two sets have different ids.
     */
    public static final int UPGRADE_DEFAULT = R.drawable.upgrade_default;

    public static final int UPGRADE_DOING = R.drawable.upgrade_doing;

    public static final int UPGRADE_FAILED = R.drawable.upgrade_failed;

    public static final int UPGRADE_SUCCESS = R.drawable.upgrade_success;

    public static final int backItem = R.drawable.back_item;

    public static final int boxFrame = R.drawable.box_frame;

    public static final int brightness = R.drawable.brightness;

    /**
     * Selected and unselected form a pair, but nothing here ties them together; code that switches
     * between them must pass the matching constant.
     */
    public static final int capture_mode_selected = R.drawable.capture_mode_selected;

    public static final int capture_mode_unselected = R.drawable.capture_mode_unselected;

    public static final int centerPointEnabled = R.drawable.center_point_enabled;

    public static final int clearAway = R.drawable.clear_away;

    public static final int colorModeItem = R.drawable.color_mode_item;

    public static final int colorProfile = R.drawable.color_profile;

    public static final int contrast = R.drawable.contrast;

    /**
     * The constant name differs from the resource it reads, so a search for its uses by the
     * resource name will miss this field.
     */
    public static final int customPalette = R.drawable.custom_valri_rel;

    public static final int custom_temperature_nor = R.drawable.custom_temperature_nor;

    public static final int descriptionBackground = R.drawable.description_background;

    public static final int disconnectDialogIcon = R.drawable.disconnect_dialog_icon;

    public static final int distance = R.drawable.distance;

    public static final int emissivity = R.drawable.emissivity;

    /**
     * The help images are loose constants, not an array, so code that shows them in sequence picks
     * each id itself.
     */
    public static final int helpAgcStep1 = R.drawable.help_agc_step1;

    public static final int helpAgcStep3 = R.drawable.help_agc_step3;

    public static final int helpBrightness = R.drawable.help_brightness;

    public static final int helpCalibrationStep1 = R.drawable.help_calibration_step1;

    public static final int helpCalibrationStep2 = R.drawable.help_calibration_step2;

    public static final int helpColorDistribution = R.drawable.help_color_distribution;

    public static final int helpColorModeTwo = R.drawable.help_color_mode_two;

    public static final int helpContrast = R.drawable.help_contrast;

    public static final int helpImage = R.drawable.help_image;

    public static final int helpManualFocusDefault = R.drawable.help_manual_focus_default;

    public static final int helpManualFocusTj = R.drawable.help_manual_focus_tj;

    public static final int helpManualFocusUpgradable = R.drawable.help_manual_focus_upgradable;

    /**
     * Number words and Step/V2 suffixes mix within this help set, so each name must be copied
     * exactly when it is referenced.
     */
    public static final int helpParameterFive = R.drawable.help_parameter_five;

    public static final int helpParameterFourV2 = R.drawable.help_parameter_four_v2;

    public static final int helpParameterStep1 = R.drawable.help_parameter_step1;

    public static final int helpParameterThree = R.drawable.help_parameter_three;

    public static final int helpParameterTwo = R.drawable.help_parameter_two;

    public static final int helpReportStep2 = R.drawable.help_report_step2;

    public static final int helpSharpness = R.drawable.help_sharpness;

    public static final int helpTempMeasurementFive = R.drawable.help_temp_measurement_five;

    public static final int helpTempMeasurementFour = R.drawable.help_temp_measurement_four;

    public static final int helpTempMeasurementOne = R.drawable.help_temp_measurement_one;

    public static final int helpTempMeasurementThree = R.drawable.help_temp_measurement_three;

    public static final int helpTempMeasurementTwo = R.drawable.help_temp_measurement_two;

    public static final int helpVisibleLightOne = R.drawable.help_visible_light_one;

    public static final int hmvAccuracyItem = R.drawable.hmv_accuracy_item;

    public static final int hmvImageItem = R.drawable.hmv_image_item;

    /**
     * Keeps the resource's own snake_case name, unlike most of its neighbours.
     */
    public static final int icon_full_screen_flag = R.drawable.icon_full_screen_flag;

    public static final int line = R.drawable.line;

    public static final int loadingDialogIcon = R.drawable.loading_dialog_icon;

    public static final int lowestPointEnabled = R.drawable.lowest_point_enabled;

    public static final int operateTextBackground = R.drawable.operate_text_background;

    public static final int point = R.drawable.point;

    public static final int previewParaItem = R.drawable.preview_para_item;

    public static final int rect = R.drawable.rect;

    /**
     * The normal and selected backgrounds are a pair of separate ids.
     */
    public static final int secMenuItemNormalBg = R.drawable.sec_menu_item_normal_bg;

    public static final int secMenuItemSelectedBg = R.drawable.sec_menu_item_selected_bg;

    public static final int secondStandaloneItem = R.drawable.second_standalone_item;

    public static final int selectedColor = R.drawable.selected_color;

    public static final int sharpness = R.drawable.sharpness;

    public static final int standaloneItem = R.drawable.standalone_item;

    public static final int storagePermissionIcon = R.drawable.storage_permission_icon;

    public static final int successIcon = R.drawable.success_icon;

    public static final int successTipDialogIcon = R.drawable.success_tip_dialog_icon;

    public static final int takePictureIcon = R.drawable.take_picture_icon;

    /**
     * The off and on states are two ids; the choice between them is made outside this class.
     */
    public static final int tempAlarmOff = R.drawable.temp_alarm_off;

    public static final int tempAlarmOn = R.drawable.temp_alarm_on;

    /**
     * tempCenter, tempHighest and tempLowest are different drawables from centerPointEnabled and
     * lowestPointEnabled above.
     */
    public static final int tempCenter = R.drawable.temp_center;

    public static final int tempHighest = R.drawable.temp_highest;

    public static final int tempLevel = R.drawable.temp_level;

    public static final int tempLowest = R.drawable.temp_lowest;

    public static final int tempMeasureItem = R.drawable.temp_measure_item;

    /**
     * These are three separate ids with only a numeric suffix between them, so a lookup by number
     * has to map each digit to its constant.
     */
    public static final int tempUnit0 = R.drawable.temp_unit0;

    public static final int tempUnit1 = R.drawable.temp_unit1;

    public static final int tempUnit2 = R.drawable.temp_unit2;

    public static final int titleDrawableStart = R.drawable.title_drawable_start;

    /**
     * These upgrade…Icon ids are separate from the UPGRADE_ constants at the top of the class.
     */
    public static final int upgradeCancelDialogIcon = R.drawable.upgrade_cancel_dialog_icon;

    public static final int upgradeDoingIcon = R.drawable.upgrade_doing_icon;

    public static final int upgradeFailedIcon = R.drawable.upgrade_failed_icon;

    public static final int upgradeNormalIcon = R.drawable.upgrade_normal_icon;

    public static final int upgradeSuccessIcon = R.drawable.upgrade_success_icon;

    /**
     * It is private and not called here, so the class is only read through its static fields.
     */
    private DrawableIds() {
    }
}
