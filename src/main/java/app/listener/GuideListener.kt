/*
 * Cycles an ImageView through the drawables listed in a typed-array resource. The constructor
 * reads the ids and shows the first one, startAnimation posts a repeating step on the main thread,
 * and stopAnimation cancels it.
 */
package app.listener

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

/**
 * Plays a guide page's frames (a typed array of drawables) on its ImageView, [fps] frames a
 * second, from the first frame again after the last.
 */
class GuideListener(context: Context?, private val imageView: ImageView, framesRes: Int, fps: Int) {

    private val frames: IntArray
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Integer milliseconds per frame: fps 12 gives 83, and an fps of 0 or below is raised to 1,
     * which gives 1000.
     */
    private val frameMs = 1000L / fps.coerceAtLeast(1)
    private var index = 0

    private val step = object : Runnable {
        override fun run() {
            if (frames.isEmpty()) return
            // Wraps to 0 after the last frame, so with 3 frames the index runs 1, 2, 0.
            index = (index + 1) % frames.size
            imageView.setImageResource(frames[index])
            handler.postDelayed(this, frameMs)
        }
    }

    init {
        val array = (context ?: imageView.context).resources.obtainTypedArray(framesRes)
        frames = IntArray(array.length()) { array.getResourceId(it, 0) }
        array.recycle()
        if (frames.isNotEmpty()) imageView.setImageResource(frames[0])
    }

    fun startAnimation() {
        // Cancelling first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(step)
        index = 0
        if (frames.isNotEmpty()) {
            imageView.setImageResource(frames[0])
            handler.postDelayed(step, frameMs)
        }
    }

    fun stopAnimation() {
        handler.removeCallbacks(step)
    }
}
