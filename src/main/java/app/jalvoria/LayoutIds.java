/*
 * Names the layout resources of the package's R as constants. The four fragment and item layouts
 * take camelCase names, while the four offline menu item layouts keep their resource names
 * unchanged.
 */
package app.jalvoria;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int fragmentOffline = R.layout.fragment_offline;

    public static final int itemActiveTemp = R.layout.item_active_temp;

    public static final int itemCustomEmissivity = R.layout.item_custom_emissivity;

    public static final int itemEmissivity = R.layout.item_emissivity;

    public static final int item_offline_menu = R.layout.item_offline_menu;

    public static final int item_offline_menu_para = R.layout.item_offline_menu_para;

    public static final int item_offline_menu_pseudo = R.layout.item_offline_menu_pseudo;

    public static final int item_offline_menu_temp = R.layout.item_offline_menu_temp;

    private LayoutIds() {
    }
}
