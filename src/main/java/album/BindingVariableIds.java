package album;

import com.guardExpert.thgStart.R;

/**
 * Data-binding variable ids (as a BR class numbers them: _all is 0, then the names in alphabetical order, one numbering for the whole app).
 */
public final class BindingVariableIds {

    public static final int ALBUM_ITEM_VIEW_MODEL = 1;

    public static final int ALL = 0;

    public static final int FULL_SCREEN_MODE = 2;

    public static final int IS_LANDSCAPE = 4;

    public static final int ITEM = 5;

    public static final int ITEM_CLICK_LISTENER = 6;

    public static final int ITEM_IS_EDIT_MODE = 7;

    public static final int SHOULD_SHOW_HORIZONTAL_ACTION_BTN = 12;

    public static final int _all = 0;

    public static final int albumItemViewModel = 1;

    public static final int all = 0;

    public static final int fullScreenMode = 2;

    public static final int isFullScreenMode = 3;

    public static final int isLandscape = 4;

    public static final int item = 5;

    public static final int itemClickListener = 6;

    public static final int shouldShowHorizontalActionBtn = 12;

    public static final int viewModel = 13;

    public static final int viwemodel = 14;

    private BindingVariableIds() {
    }
}
