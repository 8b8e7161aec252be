/*
 * Counts one finished download on the model. In last-three-pictures mode it publishes the album
 * list once downNum reaches allFiles.size; otherwise it hands over to judgeDownOver.
 */
package com.hikvision.album.fendetro.viewmodel

private class DownloadProgressAction(
    private val model: RemoteAlbumViewModel
) : () -> Unit {
    override fun invoke() {
        model.downNum++
        (model.downNum)
        if (model.isLastThreePicDownLoad.value!!) {
            //目标: 所有文件加载完成后通知UI
            if (model.downNum == model.allFiles.size) {
                model.remoteAlbumListObserver.postValue(model.remoteAlbumList)
            }
        } else {
            model.judgeDownOver(true)
        }
    }
}
