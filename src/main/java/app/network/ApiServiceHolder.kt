/*
 * Holds a replaceable, process-wide Logger that starts as a NullLogger.
 */
package app.network

import app.devicelogin.NullLogger
import app.logging.Logger

object ApiServiceHolder {
    var apiService: Logger = NullLogger()
}
