// Stand-in for a SurfaceView's window surface, which Robolectric's SurfaceView lacks: a holder whose surface is valid and whose canvas draws on a picture of the view's size, in both graphics modes.
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class SurfaceViewStandIn extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    public final class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        private Surface surface;
        private Bitmap frame;

        /** What was last drawn (null before). */
        public synchronized Bitmap frame() {
            return frame;
        }

        @Override
        public synchronized Surface getSurface() {
            // the native graphics mode releases a surface over a texture that no renderer consumes
            if (surface == null) surface = new Surface(new SurfaceTexture(0)) {
                @Override
                public boolean isValid() {
                    return true;
                }
            };
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            return lockCanvas(null);
        }

        @Override
        public synchronized Canvas lockCanvas(Rect dirty) {
            int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
            if (frame == null || frame.getWidth() != w || frame.getHeight() != h) frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            return new Canvas(frame);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }
    }
}
