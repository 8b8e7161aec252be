package app.upgrade4;

import com.guardExpert.thgStart.R;

/**
 * Color ids of the upgrade screens, from R.
 */
public final class AnalysisHolder {

    /** The progress ring of ProgressTextView. */
    public static final int progressColor = R.color.progress_color;

    private AnalysisHolder() {
    }
}
