/*
 * Maps readable names to drawable resource ids of the package's own R class, which R resolves to
 * unqualified inside app.dialog6. Each field copies one id, so changing a field changes the
 * drawable that every user of it gets. Renaming a resource needs the matching line here changed.
 * The names mix camelCase and snake_case as they stand.
 */
package app.dialog6;

/**
 * Drawable ids, from R.
 */
public final class DrawableRes {

    public static final int agcMask = R.drawable.agc_mask;

    public static final int agcTempLock = R.drawable.agc_temp_lock;

    public static final int albumPlaceholder = R.drawable.album_placeholder;

    public static final int albumThumbPlaceholder = R.drawable.album_thumb_placeholder;

    public static final int bottomIndicator = R.drawable.bottom_indicator;

    public static final int boxFrame = R.drawable.box_frame;

    public static final int cancel_btn_background = R.drawable.cancel_btn_background;

    public static final int centerIndicator = R.drawable.center_indicator;

    public static final int confirmBackgroundStyle1 = R.drawable.confirm_background_style1;

    public static final int confirmBackgroundStyle2 = R.drawable.confirm_background_style2;

    public static final int confirm_btn_background = R.drawable.confirm_btn_background;

    public static final int defaultIcon = R.drawable.default_icon;

    public static final int defaultItemBackground = R.drawable.default_item_background;

    public static final int defaultPseudoForeground = R.drawable.default_pseudo_foreground;

    public static final int defaultPseudoIcon = R.drawable.default_pseudo_icon;

    public static final int deleteIcon = R.drawable.delete_icon;

    public static final int deleteLabelBackground = R.drawable.delete_label_background;

    public static final int deleteTip = R.drawable.delete_tip;

    public static final int deviceOccupiedIcon = R.drawable.device_occupied_icon;

    public static final int dialog_image = R.drawable.dialog_image;

    public static final int dialog_top_background = R.drawable.dialog_top_background;

    public static final int dialog_window_background = R.drawable.dialog_window_background;

    public static final int directoryThumbPlaceholder = R.drawable.directory_thumb_placeholder;

    /**
     * The field name differs from the resource it points to, disabled_valri_rel_bar, so a search
     * for the resource name finds this line rather than the field.
     */
    public static final int disabledPaletteBar = R.drawable.disabled_valri_rel_bar;

    public static final int envTempLabelBackground = R.drawable.env_temp_label_background;

    public static final int errorIcon = R.drawable.error_icon;

    /**
     * failIcon (fail_icon) and iconFail (icon_fail, below) are different resources despite the
     * similar names, so swapping one for the other changes the picture shown.
     */
    public static final int failIcon = R.drawable.fail_icon;

    /**
     * icDelete, icDeleteAlt and deleteIcon point to three separate resources (ic_delete,
     * ic_delete_alt, delete_icon); they are not aliases of one drawable.
     */
    public static final int icDelete = R.drawable.ic_delete;

    public static final int icDeleteAlt = R.drawable.ic_delete_alt;

    public static final int icScan = R.drawable.ic_scan;

    public static final int icScanActive = R.drawable.ic_scan_active;

    public static final int icWarning = R.drawable.ic_warning;

    public static final int iconFail = R.drawable.icon_fail;

    public static final int iconSuccess = R.drawable.icon_success;

    public static final int idLabelBackground = R.drawable.id_label_background;

    public static final int indicator = R.drawable.indicator;

    public static final int indicatorDisabled = R.drawable.indicator_disabled;

    public static final int ldIndicator = R.drawable.ld_indicator;

    /**
     * loading_anim keeps the resource's own snake_case name, as several fields here do, so its
     * field name and resource name match exactly.
     */
    public static final int loading_anim = R.drawable.loading_anim;

    /**
     * lowerAgcTempLabelBackground and its V variant point to lower_agc_temp_label_background and
     * lower_agc_temp_label_vbackground; the upper pair further down follows the same pattern.
     */
    public static final int lowerAgcTempLabelBackground = R.drawable.lower_agc_temp_label_background;

    public static final int lowerAgcTempLabelVBackground = R.drawable.lower_agc_temp_label_vbackground;

    public static final int no_visible_image = R.drawable.no_visible_image;

    public static final int nopicture = R.drawable.nopicture;

    public static final int offlinePoint = R.drawable.offline_point;

    public static final int pdIndicator = R.drawable.pd_indicator;

    public static final int progressBackground = R.drawable.progress_background;

    public static final int pull_arrow = R.drawable.pull_arrow;

    public static final int scan_light = R.drawable.scan_light;

    public static final int seekbarThumb = R.drawable.seekbar_thumb;

    /**
     * success and iconSuccess (icon_success, above) are separate drawables.
     */
    public static final int success = R.drawable.success;

    public static final int textShadow = R.drawable.text_shadow;

    public static final int thermalIndicator = R.drawable.thermal_indicator;

    public static final int tick = R.drawable.tick;

    public static final int tip_icon = R.drawable.tip_icon;

    public static final int topIndicator = R.drawable.top_indicator;

    public static final int upperAgcTempLabelBackground = R.drawable.upper_agc_temp_label_background;

    public static final int upperAgcTempLabelVBackground = R.drawable.upper_agc_temp_label_vbackground;

    /**
     * Private, so this class, which carries only constants, is never instantiated.
     */
    private DrawableRes() {
    }
}
