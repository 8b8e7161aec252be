/*
 * Lets callers build all three kinds of Renderer for a SurfaceView without choosing the
 * implementation.
 */
package display.surface

import render.Renderer
import android.view.SurfaceView

interface RendererFactory {

    fun createRenderer(surfaceView: SurfaceView): Renderer

    fun createCanvasRenderer(surfaceView: SurfaceView): Renderer

    fun createViewRenderer(surfaceView: SurfaceView): Renderer
}
