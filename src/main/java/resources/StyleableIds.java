/*
 * Each styleable array pairs with index constants named after it: the array goes to
 * obtainStyledAttributes, and the indexes pick attributes out of the returned TypedArray.
 */
package resources;

/**
 * The styleable arrays and attribute indexes that the custom views read.
 */
public final class StyleableIds {

    public static final int[] CUSTOM_ITEM = R.styleable.CustomItem;

    public static final int CUSTOM_ITEM_CHECKED = R.styleable.CustomItem_checked;

    public static final int CUSTOM_ITEM_NAME = R.styleable.CustomItem_name;

    public static final int CUSTOM_ITEM_RIGHT_IMAGE = R.styleable.CustomItem_rightImage;

    /**
     * DecimalEditText's attributes for the start and end decimal numbers.
     */
    public static final int[] DECIMAL_EDIT_TEXT = R.styleable.DecimalEditText;

    public static final int DECIMAL_EDIT_TEXT_DECIMAL_END_NUMBER = R.styleable.DecimalEditText_decimalEndNumber;

    public static final int DECIMAL_EDIT_TEXT_DECIMAL_STAR_NUMBER = R.styleable.DecimalEditText_decimalStarNumber;

    private StyleableIds() {
    }
}
