/*
 * Gives OfflinePicListener's callbacks empty bodies, so subclasses override only the events they
 * care about.
 */
package app.offline

import thermal.api.OfflinePicListener

open class NoOpOfflinePicListener : OfflinePicListener {
    override fun onOfflinePicReady(picData: ByteArray) {}

    override fun onPreviewStart() {}

    override fun onPreviewStop() {}

    override fun onPreviewStateChanged(loading: Boolean) {}
}
