/*
 * UpgradeController that always reports running and ignores start and cancel.
 */
package app.upgrade6

import app.upgrade5.UpgradeController

class AlwaysOnlineNetworkApi : UpgradeController {
    override val isRunning: Boolean
        get() = true

    override fun cancel() {
    }

    override fun start() {
    }
}
