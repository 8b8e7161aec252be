package app.log3;

import android.os.Environment;

/**
 * State and free space of the external storage that records are written to.
 */
public final class StorageInfo {
    private StorageInfo() {
    }

    public static boolean isStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getFreeSpace() {
        return StorageStats.availableBytes();
    }
}
