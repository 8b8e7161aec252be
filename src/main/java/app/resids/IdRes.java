package app.resids;

import com.guardExpert.thgStart.R;

/**
 * View ids of the layouts, from R.
 */
public final class IdRes {

    public static final int surfaceView = R.id.surfaceView;

    private IdRes() {
    }
}
