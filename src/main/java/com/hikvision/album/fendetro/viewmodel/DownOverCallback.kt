/*
 * Zero-argument callback that only forwards to the view model's judgeDownOver with true, keeping
 * no state of its own.
 */
package com.hikvision.album.fendetro.viewmodel

private class DownOverCallback(private val model: RemoteAlbumViewModel) :
    () -> kotlin.Unit {
    override fun invoke() {
        model.judgeDownOver(true)
    }
}
