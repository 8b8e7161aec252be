package app.upgrade3

import app.logging.Logger
import app.logging3.AppLogger

/**
 * Forwards each Logger call to the shared AppLogger.instance, passing tag and message through;
 * warnings, a level AppLogger lacks, go to logging.Logger.
 */
class LogAdapter : Logger {
    override fun logError(tag: String, msg: String) {
        AppLogger.instance.error2(tag, msg)
    }

    override fun logWarning(tag: String, msg: String) {
        logging.Logger.warn(tag, msg)
    }

    override fun logInfo(tag: String, msg: String) {
        AppLogger.instance.info2(tag, msg)
    }

}
