/*
 * Holds drawable resource ids from this package's R class under camel-case names, as static
 * constants that Java and Kotlin code can pass wherever a drawable id is expected.
 */
package app.thermal2;

/**
 * Drawable ids, from R.
 */
public final class DimenResources {

    public static final int DIALOG_POSITIVE_BG = R.drawable.dialog_positive_bg;

    /**
     * Six battery constants follow, each pointing at its own battery_ drawable rather than sharing
     * one resource.
     */
    public static final int batteryEmpty = R.drawable.battery_empty;

    public static final int batteryFull = R.drawable.battery_full;

    public static final int batteryHigh = R.drawable.battery_high;

    public static final int batteryLow = R.drawable.battery_low;

    public static final int batteryLower = R.drawable.battery_lower;

    public static final int batteryMedium = R.drawable.battery_medium;

    public static final int bluetooth = R.drawable.bluetooth;

    public static final int camera = R.drawable.camera;

    public static final int common_product_default = R.drawable.common_product_default;

    public static final int dialogTip = R.drawable.dialog_tip;

    /**
     * The icon-prefixed constants are separate resources from bluetooth, camera and location
     * above, not aliases of them.
     */
    public static final int iconBluetooth = R.drawable.icon_bluetooth;

    public static final int iconCamera = R.drawable.icon_camera;

    public static final int iconLocation = R.drawable.icon_location;

    public static final int iconWifi = R.drawable.icon_wifi;

    public static final int iconWlanSetting = R.drawable.icon_wlan_setting;

    public static final int location = R.drawable.location;

    public static final int microphone = R.drawable.microphone;

    public static final int permissionIcon = R.drawable.permission_icon;

    public static final int pickerColumn = R.drawable.picker_column;

    public static final int pickerSpan = R.drawable.picker_span;

    public static final int product_type_2 = R.drawable.product_type_2;

    public static final int storage = R.drawable.storage;

    /**
     * Private constructor: the class only carries constants and is never instantiated.
     */
    private DimenResources() {
    }
}
