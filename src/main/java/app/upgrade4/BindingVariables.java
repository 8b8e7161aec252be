package app.upgrade4;

import com.guardExpert.thgStart.R;

/**
 * Data-binding variable ids (as a BR class numbers them: _all is 0, then the names in alphabetical order, one numbering for the whole app).
 */
public final class BindingVariables {

    public static final int item = 5;

    private BindingVariables() {
    }
}
