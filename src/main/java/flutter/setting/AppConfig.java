package flutter.setting;

/**
 * Style ids of the Flutter channel handlers' native dialogs, from R.
 */
public final class AppConfig {

    public static final int dialogStyle = R.style.dialog_style;

    private AppConfig() {
    }
}
