/*
 * Declares a logging contract with error, warning and info levels, each taking a tag and message.
 */
package app.logging

interface Logger {

    fun logError(tag: String, msg: String)

    fun logWarning(tag: String, msg: String)

    fun  logInfo(tag: String, msg: String)
}
