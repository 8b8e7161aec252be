/*
 * Holds the title, subtitle, tip, clear and icon images, input field, and cancel and OK button ids
 * from R as constants.
 */
package resources;

/**
 * View ids of the input and message dialogs, from R.
 */
public final class AnalysisHolder {

    public static final int tvTitle = R.id.tvTitle;

    public static final int tvSubtitle = R.id.tvSubtitle;

    public static final int tvTip = R.id.tvTip;

    public static final int ivClear = R.id.ivClear;

    public static final int ivIcon = R.id.ivIcon;

    public static final int etInput = R.id.etInput;

    public static final int btnCancel = R.id.btnCancel;

    public static final int btnOk = R.id.btnOk;

    private AnalysisHolder() {
    }
}
