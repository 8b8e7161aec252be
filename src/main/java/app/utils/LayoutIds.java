/*
 * Gathers three layout resource ids from R under camel-case names; the private constructor keeps
 * the class from being instantiated.
 */
package app.utils;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int layoutDialogProgress = R.layout.layout_dialog_progress;

    public static final int layoutDialogProgressGif = R.layout.layout_dialog_progress_gif;

    public static final int layoutNoDataView = R.layout.layout_no_data_view;

    private LayoutIds() {
    }
}
