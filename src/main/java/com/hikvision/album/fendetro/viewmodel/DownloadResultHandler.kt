/*
 * Handles one entry's download result within a batch. On success it saves non-video data through
 * the repository, bumps and posts the model's count, recomputes the delay from the start time and
 * advances the counter that triggers downLoadVideo. On failure it posts false to queryLiveData and
 * calls judgeDownOver(true). The Ref parameters are shared objects, so writes to delay and counter
 * are seen by every holder of the same references.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import kotlin.jvm.internal.Ref

private class DownloadResultHandler(
    private val entry: RemoteAlbumEntry,
    private val model: RemoteAlbumViewModel,
    private val index: Int,
    private val delay: Ref.LongRef,
    private val start: Ref.LongRef,
    private val counter: Ref.IntRef,
    private val list: List<RemoteAlbumEntry>
) : (Boolean, ByteArray?) -> kotlin.Unit {
    override fun invoke(success: Boolean, data: ByteArray?) {
        if (success) {
            entry.run {
                if (type != "video") {
                    model.albumRepository.savePicture(data, this, model.application)
                }
            }
            if (entry.type != "video") {
                model.count++
                model.downloadCount.postValue(model.count)
            }
            // Shorten the delay while fewer than three downloads are pending
            if (index + 1 - model.count < 3) {
                // The delay is the elapsed milliseconds since start, trimmed above the thresholds:
                // 1200 becomes 1100, 700 becomes 650 and 400 stays 400.
                delay.element = System.currentTimeMillis()-start.element
                when {
                    delay.element > 1000L -> delay.element -= 100
                    delay.element > 500L -> delay.element -= 50
                }
            } else {
                delay.element = System.currentTimeMillis()-start.element
            }
            counter.element++
            if(counter.element == list.size-1||list.size==1) {
                model.downLoadVideo()
            }
        } else {
            model.queryLiveData.postValue(false)
            model.judgeDownOver(true)
        }
    }
}
