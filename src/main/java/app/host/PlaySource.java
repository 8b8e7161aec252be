package app.host;

import android.view.SurfaceHolder;

/**
 * A local file to play: its path and the surface it plays into. A first display that does not
 * come may be retried once.
 */
public class PlaySource extends PlayerHost {
    private final String filePath;
    private boolean retry = true;

    public PlaySource(SurfaceHolder holder, String filePath) {
        super(holder);
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }
}
