package com.hikvision.album.fendetro.viewmodel

import com.hikvision.album.fendetro.model.RemoteAlbumStatus
import com.hikvision.album.fendetro.model.SaveState
import logging.Logger

/**
 * Reports a save result to the model. An ERROR state logs the error code when one is present and
 * posts false to videoDownStatus, while any other state posts true.
 */
internal class VideoSaveHandler(private val model: RemoteAlbumViewModel) :
    (SaveState, String?, ByteArray?) -> kotlin.Unit {
    override fun invoke(state: SaveState, msg: String?, data: ByteArray?) {
        if (state.states == RemoteAlbumStatus.ERROR) {
            // A null errorCode skips the log, but false is still posted.
            state.errorCode?.let {
                Logger.error("FendeTroViewModel", "videoDownload Error code is ${it.toInt()}")
            }
            model.videoDownStatus.postValue(false)
        } else {
            model.videoDownStatus.postValue(true)
        }
    }
}
