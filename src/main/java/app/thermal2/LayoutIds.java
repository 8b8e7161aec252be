/*
 * Holds layout resource ids from this package's R class for dialogs, bottom sheets, the web view,
 * the image picker and the version-history item, each as a static constant an inflater can take.
 */
package app.thermal2;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int activateBusinessAgreement = R.layout.activate_business_agreement;

    public static final int dialogLimitList = R.layout.dialog_limit_list;

    public static final int dialogPrivacyAgreement = R.layout.dialog_privacy_agreement;

    public static final int dialogPrivacyHistory = R.layout.dialog_privacy_history;

    /**
     * The five bottom-sheet constants each point at a separate layout, so changing one layout file
     * leaves the others untouched.
     */
    public static final int fragmentDialogBottomSheetItemSelect = R.layout.fragment_dialog_bottom_sheet_item_select;

    public static final int fragmentDialogBottomSheetLeftRight = R.layout.fragment_dialog_bottom_sheet_left_right;

    public static final int fragmentDialogBottomSheetProgress = R.layout.fragment_dialog_bottom_sheet_progress;

    public static final int fragmentDialogBottomSheetTmp = R.layout.fragment_dialog_bottom_sheet_tmp;

    public static final int fragmentDialogBottomSheetUpDown = R.layout.fragment_dialog_bottom_sheet_up_down;

    public static final int fragmentDialogTip = R.layout.fragment_dialog_tip;

    public static final int fragmentDialogTopBottom = R.layout.fragment_dialog_top_bottom;

    public static final int fragmentEditInput = R.layout.fragment_edit_input;

    public static final int fragmentImagepicker = R.layout.fragment_imagepicker;

    public static final int fragmentWebView = R.layout.fragment_web_view;

    public static final int itemHistoryVersion = R.layout.item_history_version;

    /**
     * Private constructor; only the static ids are used.
     */
    private LayoutIds() {
    }
}
