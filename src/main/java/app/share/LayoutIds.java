/*
 * Gives layout resource ids Java names so callers can inflate layouts without importing R. Several
 * layouts appear under two or three names: an upper-case one, a camelCase one and a snake_case
 * one. Such aliases read the same R.layout entry and so hold equal values. Names that look alike
 * but read different entries, such as ITEM_PDF_INFO and itemPdfFileInfo, are distinct layouts.
 */
package app.share;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    /**
     * The four ITEM_PDF names have no other alias in this class. The three temperature-curve names
     * below each equal a camelCase field further down.
     */
    public static final int ITEM_PDF_INFO = R.layout.item_pdf_info;

    public static final int ITEM_PDF_LEAK_DETAIL = R.layout.item_pdf_leak_detail;

    public static final int ITEM_PDF_PD_INFO = R.layout.item_pdf_pd_info;

    public static final int ITEM_PDF_REPORT = R.layout.item_pdf_report;

    public static final int ITEM_TEMPERATURE_CURVE = R.layout.item_temperature_curve;

    public static final int ITEM_TEMP_CURVE_FRAGMENT = R.layout.item_temp_curve_fragment;

    public static final int ITEM_TEMP_CURVE_VIEW = R.layout.item_temp_curve_view;

    /**
     * SECONDARY_ANALYSIS_PAGER_ITEM, fragmentSecondaryAnalysisPagerItem and
     * fragment_secondary_analysis_pager_item all read fragment_secondary_analysis_pager_item, so
     * any of the three inflates the same layout; only the first drops the fragment prefix of the
     * resource name.
     */
    public static final int SECONDARY_ANALYSIS_PAGER_ITEM = R.layout.fragment_secondary_analysis_pager_item;

    public static final int analysedPictureView = R.layout.analysed_picture_view;

    public static final int dialogCapture = R.layout.dialog_capture;

    public static final int dialogComments = R.layout.dialog_comments;

    public static final int dialogIconText = R.layout.dialog_icon_text;

    public static final int fragmentBlank = R.layout.fragment_blank;

    /**
     * fragmentOffLine and fragment_off_line read the same entry, as do fragmentPdf with
     * fragment_pdf and fragmentPdfCover with fragment_pdf_cover.
     */
    public static final int fragmentOffLine = R.layout.fragment_off_line;

    public static final int fragmentPdf = R.layout.fragment_pdf;

    public static final int fragmentPdfCover = R.layout.fragment_pdf_cover;

    public static final int fragmentSecondaryAnalysisPagerItem = R.layout.fragment_secondary_analysis_pager_item;

    public static final int fragment_off_line = R.layout.fragment_off_line;

    public static final int fragment_pdf = R.layout.fragment_pdf;

    public static final int fragment_pdf_cover = R.layout.fragment_pdf_cover;

    public static final int fragment_secondary_analysis_pager_item = R.layout.fragment_secondary_analysis_pager_item;

    public static final int functionMenu = R.layout.function_menu;

    public static final int itemCoverBaseInfoPart = R.layout.item_cover_base_info_part;

    public static final int itemLdCoverPart = R.layout.item_ld_cover_part;

    public static final int itemPdCoverPart = R.layout.item_pd_cover_part;

    /**
     * itemPdfDischargeType, itemPdfFileInfo and itemPdfFileInfoPd each read their own layout; the
     * Pd suffix makes a separate resource, not a variant held by the same id.
     */
    public static final int itemPdfDischargeType = R.layout.item_pdf_discharge_type;

    public static final int itemPdfFileInfo = R.layout.item_pdf_file_info;

    public static final int itemPdfFileInfoPd = R.layout.item_pdf_file_info_pd;

    public static final int itemTempCurveFragment = R.layout.item_temp_curve_fragment;

    public static final int itemTempCurveView = R.layout.item_temp_curve_view;

    public static final int itemTemperatureCurve = R.layout.item_temperature_curve;

    /**
     * layoutOfflineAlarmRegionDialog and layout_offline_alarm_region_dialog are equal.
     * layout_offline_alarm_dialog, further down, reads a different layout and has no camelCase
     * alias.
     */
    public static final int layoutOfflineAlarmRegionDialog = R.layout.layout_offline_alarm_region_dialog;

    /**
     * layoutOfflineInfo and layout_offline_info are equal, while layoutOfflineInfoBox reads a
     * separate layout.
     */
    public static final int layoutOfflineInfo = R.layout.layout_offline_info;

    public static final int layoutOfflineInfoBox = R.layout.layout_offline_info_box;

    public static final int layout_list_pseudo_action_mobile_offline = R.layout.layout_list_pseudo_action_mobile_offline;

    public static final int layout_offline_alarm_dialog = R.layout.layout_offline_alarm_dialog;

    public static final int layout_offline_alarm_region_dialog = R.layout.layout_offline_alarm_region_dialog;

    public static final int layout_offline_info = R.layout.layout_offline_info;

    /**
     * offline_function_menu_layout and functionMenu read different layouts,
     * offline_function_menu_layout and function_menu.
     */
    public static final int offline_function_menu_layout = R.layout.offline_function_menu_layout;

    public static final int settingDialog = R.layout.setting_dialog;

    public static final int temperatureInputDialog = R.layout.temperature_input_dialog;

    public static final int temperatureRangeDialog = R.layout.temperature_range_dialog;

    public static final int viewpager_item = R.layout.viewpager_item;

    private LayoutIds() {
    }
}
