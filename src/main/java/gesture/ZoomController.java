package gesture;

import android.view.View;

/** Pinch zoom of a play window; it reports to its OnZoomListener. */
public class ZoomController {
    private final View display;
    private OnZoomListener listener;

    public ZoomController(View display) {
        this.display = display;
    }

    public void setOnZoomListener(OnZoomListener listener) {
        this.listener = listener;
    }

    /** Told about zoom changes of the window. */
    public interface OnZoomListener {
    }
}
