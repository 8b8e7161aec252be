package wd;

import com.guardExpert.thgStart.R;

/**
 * Layout ids of the page indicator, from R.
 */
public final class Limit {

    public static final int PluginResponder = R.layout.page_indicator_item;

    private Limit() {
    }
}
