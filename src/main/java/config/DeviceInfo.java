package config;

/** The logged-in device that a live request plays from: its SDK login handle. */
public class DeviceInfo {
    private final int userId;

    public DeviceInfo(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
