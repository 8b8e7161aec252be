package app.share;

import com.guardExpert.thgStart.R;

/**
 * Data-binding variable ids (as a BR class numbers them: _all is 0, then the names in alphabetical order, one numbering for the whole app).
 */
public final class BindingFieldIds {

    public static final int VIEW_MODEL = 13;

    public static final int _all = 0;

    public static final int item = 5;

    public static final int viewModel = 13;

    private BindingFieldIds() {
    }
}
