package com.dalsabex.viewer;

/**
 * Data-binding variable ids (as a BR class numbers them: _all is 0, then the names in alphabetical order, one numbering for the whole app).
 */
public final class BR {

    public static final int _all = 0;

    public static final int viewModel = 13;

    private BR() {
    }
}
