/*
 * Forwards log calls to the shared LogCenter instance at debug, info or error level. Any exception
 * from that call is caught and its stack trace printed, so it never reaches the caller. debug,
 * debug1 and log all route to debug2.
 */
package app.logging3

import logs.LogCenter

object AppLogger {

    /** The logger itself, for callers that reach it as AppLogger.instance. */
    val instance: AppLogger
        get() = this

    fun debug(tag: String, msg: String) = debug2(tag, msg)

    fun debug1(tag: String, msg: String) = debug2(tag, msg)

    fun log(tag: String, msg: String) = debug2(tag, msg)

    fun error(tag: String, msg: String) = error2(tag, msg)

    fun debug2(tag: String, msg: String) {
        try {
            LogCenter.getInstance().debug(tag, msg)
        } catch (e: Exception) {
            // A failed log call is lost apart from this printed trace.
            e.printStackTrace()
        }
    }

    fun error2(tag: String, msg: String) {
        try {
            LogCenter.getInstance().error(tag, msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun info2(tag: String, msg: String) {
        try {
            LogCenter.getInstance().info(tag, msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
