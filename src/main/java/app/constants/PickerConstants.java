package app.constants;

/** The picker's defaults: crop quality, camera mode and the largest crop side. */
public final class PickerConstants {
    public static final int QUALITY = 90;
    public static final int CAMERA_MODE_CROP = 257;
    public static final int CROP_MAX_SIZE = 1080;

    private PickerConstants() {
    }
}
