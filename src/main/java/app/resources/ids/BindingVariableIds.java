package app.resources.ids;

/**
 * Data-binding variable ids (as a BR class numbers them: _all is 0, then the names in alphabetical order, one numbering for the whole app).
 */
public final class BindingVariableIds {

    public static final int _all = 0;

    public static final int all = 0;

    public static final int item = 5;

    public static final int menu = 8;

    public static final int pseudoBean = 9;

    public static final int selected = 11;

    public static final int viewModel = 13;

    private BindingVariableIds() {
    }
}
