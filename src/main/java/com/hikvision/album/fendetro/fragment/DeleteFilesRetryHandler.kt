/*
 * Click callback with the same effect as DeleteFilesHandler: index 1 logs a delete event and calls
 * deleteFiles, and any other index is ignored.
 */
package com.hikvision.album.fendetro.fragment

import android.view.View
import analytics.MediaEvents

/**
 * [FendeTroManagerFragment]中的内部类
 **/
private class DeleteFilesRetryHandler(private val fragment: FendeTroManagerFragment) : Function2<View, Int, Unit> {
    override fun invoke(view: View, which: Int) {
        if (which == 1) {
            MediaEvents.deleteRemoteAlbum("Fitter")
            fragment.remoteAlbumViewModel.deleteFiles()
        }
    }
}
