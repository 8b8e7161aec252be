/*
 * Callbacks for start, finish, download state and version-check result.
 */
package app.upgrade5

interface UpgradeListener {
    fun onStart()
    fun onFinish()
    fun onDownloadState(isDownload: Boolean)
    fun onVersionChecked(isHasNewVersion: Boolean)
}
