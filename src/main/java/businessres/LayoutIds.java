/*
 * Copies three layout ids from R.layout, keeping their snake_case names; the private constructor
 * leaves only the static fields usable.
 */
package businessres;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int item_limit_list = R.layout.item_limit_list;

    public static final int layout_custom_toast = R.layout.layout_custom_toast;

    public static final int list_item_item_select = R.layout.list_item_item_select;

    private LayoutIds() {
    }
}
