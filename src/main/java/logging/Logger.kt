package logging

import android.util.Log

/**
 * The app's log calls. Every level writes the tag and message to logcat (and, once LogManager
 * is set up and enabled, to its file); the short names
 * (d, i, w, e, v) and the long ones (debug, info, warn, error, verbose) are the same levels, and
 * log writes at debug level.
 */
object Logger {

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.orEmpty())
        LogManager.log('V', tag.orEmpty(), msg.orEmpty())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.orEmpty())
        LogManager.log('D', tag.orEmpty(), msg.orEmpty())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.orEmpty())
        LogManager.log('I', tag.orEmpty(), msg.orEmpty())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.orEmpty())
        LogManager.log('W', tag.orEmpty(), msg.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.e(tag, msg.orEmpty(), tr)
        LogManager.log('E', tag.orEmpty(), msg.orEmpty())
    }

    @JvmStatic
    fun verbose(tag: String?, msg: String?) = v(tag, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = i(tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String?) = w(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, msg: String?, tr: Throwable? = null) = e(tag, msg, tr)
}

/** Debug line under [tag], through [Logger]. */
fun logD(tag: String?, msg: String?) = Logger.d(tag, msg)

/** Info line under [tag], through [Logger]. */
fun logI(tag: String?, msg: String?) = Logger.i(tag, msg)
