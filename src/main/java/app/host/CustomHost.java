package app.host;

import android.view.SurfaceHolder;

/** A host whose stream the app feeds itself: opened in stream mode 1, with an end-of-stream callback. */
public class CustomHost extends PlayerHost {
    public CustomHost(SurfaceHolder holder) {
        super(holder);
    }
}
