package hik.pm.widget.sweettoast;

import com.guardExpert.thgStart.R;

/**
 * View ids of the toast layouts, from R.
 */
public final class IdRes {
    public static final int errorIcon = R.id.sweet_error_icon;
    public static final int successTick = R.id.sweet_success_tick;

    private IdRes() {
    }
}
