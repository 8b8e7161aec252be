/*
 * Implements Logger with empty bodies, so every log call is discarded.
 */
package app.devicelogin

import app.logging.Logger

class NullLogger : Logger {
    override fun logInfo(tag: String, msg: String) {}
    override fun logWarning(tag: String, msg: String) {}
    override fun logError(tag: String, msg: String) {}
}
