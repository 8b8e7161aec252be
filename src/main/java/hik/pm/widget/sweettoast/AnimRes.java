package hik.pm.widget.sweettoast;

import com.guardExpert.thgStart.R;

/**
 * Animation ids of the toasts, from R.
 */
public final class AnimRes {
    public static final int errorIcon = R.anim.sweet_error_icon;
    public static final int successIcon = R.anim.sweet_success_icon;

    private AnimRes() {
    }
}
