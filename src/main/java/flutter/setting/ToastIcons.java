package flutter.setting;

/**
 * Icons of the HUD toasts that the Flutter side asks for (showHUD success and error), from R.
 */
public final class ToastIcons {

    public static final int success = R.drawable.success;

    public static final int error = R.drawable.error_icon;

    private ToastIcons() {
    }
}
