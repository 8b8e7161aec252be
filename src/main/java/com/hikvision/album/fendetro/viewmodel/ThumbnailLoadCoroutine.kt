/*
 * Loads one entry's thumbnail after a short delay, then reports the entry to the UI through
 * itemUpdate on the main dispatcher.
 */
package com.hikvision.album.fendetro.viewmodel

import android.util.Log
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun thumbnailLoad(
    model: RemoteAlbumViewModel,
    entry: RemoteAlbumEntry
) {
    try {
        // The delay is 80 ms in last-three-pictures mode and 120 ms otherwise.
        delay(if (model.isLastThreePicDownLoad.value == true) 8 * 10L else 12 * 10L)
        entry.pathName = model.sdcardDirectory
        val (success, _) = model.suspendLoadThumbnail(entry)
        // A failed non-directory load falls back to retryLoadOriginal only outside that mode.
        if (!success && entry.type != "directory") {
            if (model.isLastThreePicDownLoad.value!! == false) model.retryLoadOriginal(entry)
        }
        withContext(Dispatchers.Main) {
            itemUpdate(model,entry)
        }
    } catch (e: Exception) {
        Log.e("FendeTroViewModel", "加载缩略图异常: ${entry.name}", e)
    }
}
