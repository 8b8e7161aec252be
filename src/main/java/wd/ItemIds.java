package wd;

import com.guardExpert.thgStart.R;

/**
 * View ids of the layouts, from R.
 */
public final class ItemIds {

    public static final int background = R.id.background;

    public static final int pageNumber = R.id.pageNumber;

    private ItemIds() {
    }
}
