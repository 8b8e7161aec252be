package app.download;

/**
 * Thrown when a task limited to wifi would run on another network type.
 */
public class WifiOnlyException extends DownloadException {
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
