package app.logging3

import logs.LogCenter

/**
 * Every call catches and prints any exception thrown by LogCenter, so logging never throws into
 * the caller.
 */
object AppLogger {

    fun debug2(tag: String, msg: String) {
        try {
            LogCenter.getInstance().debug(tag, msg)
        } catch (e: Exception) {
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
