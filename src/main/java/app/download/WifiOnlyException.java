/*
 * A give-up-retry exception type with a fixed message saying the task may download only on wifi.
 */
package app.download;

import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;

public class WifiOnlyException extends FileDownloadGiveUpRetryException {
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
