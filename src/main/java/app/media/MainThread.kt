package app.media

import android.os.Handler
import android.os.Looper

/**
 * MainThread
 *
 * 基础辅助类
 */
object MainThread {
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler {return mainHandler }

    /** The main-looper handler, as a property. */
    val handler: Handler
        get() = mainHandler

    /** 判断当前线程是否为主线程 */
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
