/*
 * UpgradeListener whose four callbacks all do nothing, for callers that ignore upgrade events.
 */
package app.upgrade6

import app.upgrade5.UpgradeListener

class EmptyUpgradeCallback : UpgradeListener {

    override fun onDownloadState(isDownload: Boolean) {
    }

    override fun onFinish() {
    }

    override fun onStart() {
    }

    override fun onVersionChecked(isHasNewVersion: Boolean) {
    }

}
