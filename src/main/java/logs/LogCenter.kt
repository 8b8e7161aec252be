package logs

import logging.Logger

/**
 * The one log centre that AppLogger writes through: debug, info and error lines go to the app's
 * Logger under their tag.
 */
class LogCenter private constructor() {

    fun debug(tag: String, msg: String) = Logger.debug(tag, msg)

    fun info(tag: String, msg: String) = Logger.info(tag, msg)

    fun error(tag: String, msg: String) = Logger.error(tag, msg)

    companion object {
        @Volatile
        private var instance: LogCenter? = null

        @JvmStatic
        fun getInstance(): LogCenter =
            instance ?: synchronized(this) { instance ?: LogCenter().also { instance = it } }
    }
}
