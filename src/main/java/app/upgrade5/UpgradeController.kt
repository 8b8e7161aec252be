/*
 * Contract for an upgrade that can be started, cancelled and queried.
 */
package app.upgrade5

interface UpgradeController {
    val isRunning: Boolean

    fun start()

    fun cancel()
}
