/*
 * Callbacks reporting a download's byte progress, pause, pending, error, warning and completion.
 */
package com.hikvision.deviceupgrade.entry

import com.hikvision.deviceupgrade.entry.inner.Error

interface DownloadListener {
    fun progress(startByte: Int, totalByte: Int)
    fun paused()
    fun pending()
    fun error(error: Error)
    fun warn()
    fun completed()
}
