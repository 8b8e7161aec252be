package app.share;

/**
 * Data-binding variable ids that the bindings of app.share read (the numbering of BindingFieldIds).
 */
public final class BR {

    public static final int all = BindingFieldIds._all;

    public static final int viewModel = BindingFieldIds.viewModel;

    private BR() {
    }
}
