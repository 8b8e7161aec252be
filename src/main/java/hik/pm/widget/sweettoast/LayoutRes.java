package hik.pm.widget.sweettoast;

import com.guardExpert.thgStart.R;

/**
 * Layout ids of the toasts, from R.
 */
public final class LayoutRes {
    public static final int errorToast = R.layout.sweet_toast_error;
    public static final int successToast = R.layout.sweet_toast_success;

    private LayoutRes() {
    }
}
