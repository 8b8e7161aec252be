/*
 * Copies five view ids from R.id under the same names; the class only holds constants, since its
 * private constructor blocks instances.
 */
package app.utils;

import com.guardExpert.thgStart.R;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIds {

    public static final int btnNoData = R.id.btnNoData;

    public static final int ivNoData = R.id.ivNoData;

    public static final int loadView = R.id.loadView;

    public static final int progressBar = R.id.progressBar;

    public static final int tvNoData = R.id.tvNoData;

    private ViewIds() {
    }
}
