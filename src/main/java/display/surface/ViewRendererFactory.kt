/*
 * Builds renderers that are handed the SurfaceView itself rather than its holder.
 * createViewRenderer returns the same ViewRenderer as SurfaceRendererFactory, so the two factories
 * differ only in their first two methods.
 */
package display.surface

import render.Renderer
import render.SurfaceViewCanvasRenderer
import render.SurfaceViewRenderer
import render.ViewRenderer
import android.view.SurfaceView

/**
 * 直接传入SurfaceView，此处不设置Surface
 */
class ViewRendererFactory : RendererFactory {

    override fun createRenderer(surfaceView: SurfaceView): Renderer {
        return SurfaceViewRenderer(surfaceView)
    }

    override fun createCanvasRenderer(surfaceView: SurfaceView): Renderer {
        return SurfaceViewCanvasRenderer(surfaceView)
    }

    override fun createViewRenderer(surfaceView: SurfaceView): Renderer {
        return ViewRenderer(surfaceView)
    }
}
