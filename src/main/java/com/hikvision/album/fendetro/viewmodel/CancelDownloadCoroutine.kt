/*
 * Deletes the file of the video at index videoCount, doing nothing once every video in videoList
 * has been counted.
 */
package com.hikvision.album.fendetro.viewmodel

import app.media2.deleteFile
private fun cancelDownload(model: RemoteAlbumViewModel) {
    if (model.videoCount < model.videoList.size) {
        val filePath = model.videoList[model.videoCount].path.get().toString()
        deleteFile(filePath)
    }
}
