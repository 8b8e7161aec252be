// Stand-in for a SurfaceView's window surface, which Robolectric's SurfaceView lacks: a holder whose surface is valid and can be drawn on.
package standin;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class SurfaceViewStandIn extends ShadowSurfaceView {
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    public static final class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        private Surface surface;

        @Override
        public synchronized Surface getSurface() {
            if (surface == null) surface = new Surface(new SurfaceTexture(0));
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            return getSurface().lockCanvas(null);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return getSurface().lockCanvas(dirty);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            getSurface().unlockCanvasAndPost(canvas);
        }
    }
}
