/*
 * Dialog button callback: on index 1 it records a remote-album delete event, then has the
 * fragment's view model delete files.
 */
package com.hikvision.album.fendetro.fragment

import android.view.View
import analytics.MediaEvents

/**
 * [FendeTroManagerFragment]中的内部类
 **/
private class DeleteFilesHandler(private val fragment: FendeTroManagerFragment) : Function2<View, Int, Unit> {
    override fun invoke(view: View, which: Int) {
        if (which == 1) {
            MediaEvents.deleteRemoteAlbum("Fitter")
            fragment.remoteAlbumViewModel.deleteFiles()
        }
    }
}
