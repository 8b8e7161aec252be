package app.upgrade4;

import com.guardExpert.thgStart.R;

/**
 * The styleable arrays and attribute indexes that the custom views read.
 */
public final class Styleable {

    public static final int[] ProgressTextView = R.styleable.ProgressTextView;

    public static final int ProgressTextView_progress = R.styleable.ProgressTextView_progress;

    public static final int ProgressTextView_strokeWidth = R.styleable.ProgressTextView_strokeWidth;

    private Styleable() {
    }
}
