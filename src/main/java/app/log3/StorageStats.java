package app.log3;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space on the external storage, where the app keeps its pictures and records.
 */
public final class StorageStats {
    private StorageStats() {
    }

    public static long availableBytes() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes();
    }
}
