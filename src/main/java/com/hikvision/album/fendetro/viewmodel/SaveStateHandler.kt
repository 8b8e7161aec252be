/*
 * Handles the result of each video save. It stores the state and the file name on the model,
 * advances count and videoCount on success and failure alike, and posts the new count. When
 * videoCount reaches videoList.size, downloading is flagged false and the download job is
 * cancelled.
 */
package com.hikvision.album.fendetro.viewmodel

import com.hikvision.album.fendetro.model.RemoteAlbumStatus
import com.hikvision.album.fendetro.model.SaveState
import logging.Logger

private class SaveStateHandler(private val model: RemoteAlbumViewModel) : (SaveState, String?, ByteArray?) -> Unit {
    override fun invoke(saveState: SaveState, s: String?, bs: ByteArray?) {
        model.errorRecordFileName = s
        model.downloadState = saveState
        if (saveState.states != RemoteAlbumStatus.ERROR) {
            model.count++
            model.videoCount++
            "saveFlies:  sss    下载成功   书2     ${model.count}"
            model.downloadCount.postValue(model.count)
            // A preview buffer is posted only when bytes arrive, together with a reset error code
            // of 0.
            if (bs != null) {
                model.currentDownloadJpegBuffer.postValue(bs)
                model.deviceErrorCode.postValue(0)
            }
            // For example, with three videos the third result makes videoCount 3 and ends the
            // download.
            if (model.videoCount == model.videoList.size){
                model.isDownloading.postValue(false)
                model.downloadVideo?.cancel()
            }
        } else {
            model.count++
            model.videoCount++
            model.downloadCount.postValue(model.count)
            val errorCode = saveState.errorCode
            if (errorCode != null) {
                val code = errorCode.toInt()
                // Code -1 is only logged; any other code is also posted to deviceErrorCode.
                if (code == -1) {
                    Logger.log("FendeTroViewModel", "videoDownload Error code is -1")
                } else {
                    Logger.log("FendeTroViewModel", "videoDownload Error code is $code")
                    model.deviceErrorCode.postValue(code)
                }
            }
            if (model.videoCount == model.videoList.size){
                model.isDownloading.postValue(false)
                model.downloadVideo?.cancel()
            }
        }
    }
}
