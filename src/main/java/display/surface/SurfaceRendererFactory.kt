/*
 * Builds renderers from the SurfaceView's SurfaceHolder rather than the view itself. The exception
 * is createViewRenderer, which takes the SurfaceView and returns the same ViewRenderer type as the
 * other factory.
 */
package display.surface

import render.Renderer
import render.SurfaceHolderCanvasRenderer
import render.SurfaceHolderRenderer
import render.ViewRenderer
import android.view.SurfaceView

/**
 * 直接设置到SurfaceHolder
 */
class SurfaceRendererFactory : RendererFactory {

    override fun createRenderer(surfaceView: SurfaceView): Renderer {
        // Only the holder is passed on, so this renderer never sees the SurfaceView.
        return SurfaceHolderRenderer(surfaceView.holder)
    }

    override fun createCanvasRenderer(surfaceView: SurfaceView): Renderer {
        return SurfaceHolderCanvasRenderer(surfaceView.holder)
    }

    override fun createViewRenderer(surfaceView: SurfaceView): Renderer {
        return ViewRenderer(surfaceView)
    }
}
