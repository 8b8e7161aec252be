/*
 * Starts saving files, but only when ishasSelect holds true. It logs a download event, shows the
 * progress dialog, sets saving, records lastUpdateTime and then calls saveFlies.
 */
package com.hikvision.album.fendetro.fragment

import analytics.MediaEvents

/**
 * [FendeTroManagerFragment]中的内部类
 **/
private class SaveFilesAction(private val fragment: FendeTroManagerFragment) : () -> Unit {
    override fun invoke() = fragment.run {
        if (remoteAlbumViewModel.ishasSelect.value!!) {
            MediaEvents.downloadRemoteAlbum("Fitter")
            showDownloadDialog()
            saving = true
            lastUpdateTime = System.currentTimeMillis()
            remoteAlbumViewModel.saveFlies()
        }
    }
}
