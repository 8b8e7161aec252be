/*
 * Gives drawable resource ids from R camelCase names for the error, loading, need-connect,
 * success, USB success and upgrading icons and a placeholder. Each field holds exactly one
 * R.drawable value.
 */
package upgrade;

import com.guardExpert.thgStart.R;

/**
 * Drawable ids, from R.
 */
public final class UpgradeIcons {

    public static final int errorIcon = R.drawable.error_icon;

    public static final int loadingDialogIcon = R.drawable.loading_dialog_icon;

    public static final int loadingIcon = R.drawable.loading_icon;

    public static final int needConnectIcon = R.drawable.need_connect_icon;

    public static final int placeholderIcon = R.drawable.placeholder_icon;

    public static final int successIcon = R.drawable.success_icon;

    public static final int upgradingIcon = R.drawable.upgrading_icon;

    public static final int usbSuccessIcon = R.drawable.usb_success_icon;

    private UpgradeIcons() {
    }
}
