/*
 * Handles a paged directory query response. It parses the JSON with the model's gson and then
 * reports failure, hands the no-match case to the model, or computes the window to fetch and calls
 * getAlbumPathContent with the same path, filter strings, entry, flag, strategy and callback. On
 * that last path the callback is passed on rather than invoked here.
 */
package com.hikvision.album.fendetro.viewmodel

import hik.common.yyrj.businesscommon.entry.RemoteAlbumDirectoryListEntry
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

private class PageResponseHandler(
    private val callback: (() -> kotlin.Unit)?,
    private val model: RemoteAlbumViewModel,
    private val offset: Int,
    private val pageSize: Int,
    private val path: String,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val entry: RemoteAlbumEntry,
    private val flag: Boolean,
    private val strategy: RemoteAlbumViewModel.Companion.RequestMediaStrategy
) : (String?) -> kotlin.Unit {
    override fun invoke(response: String?) {
        // A null or empty response skips parsing and only runs the callback, if one was given.
        if (response.isNullOrEmpty()) {
            callback?.invoke()
            return
        }
        val directoryListEntry =
            model.gson.fromJson(response, RemoteAlbumDirectoryListEntry::class.java)
        when (directoryListEntry.responseStatus) {
            "abnormal" -> {
                model.queryLiveData.postValue(false)
                callback?.invoke()
            }
            "NO MATCHES" -> {
                model.handleNoMatches(callback)
            }
            else -> {
                model.totalRemoteEntry = directoryListEntry.totalMatches
                // The window is counted back from totalMatches. With a total of 25, offset 0 and
                // pageSize 10, the end is 10, len is 10 and the start passed on is 15. With offset
                // 20, the end is clamped to 25, len is 5 and the start is 0.
                val coerceAtMost =
                    (offset + pageSize).coerceAtMost(model.totalRemoteEntry)
                var len = if (offset + pageSize > model.totalRemoteEntry) {
                    coerceAtMost - offset
                } else {
                    pageSize
                }
                model.getAlbumPathContent(
                    path,
                    model.totalRemoteEntry - coerceAtMost,
                    len,
                    first,
                    second,
                    third,
                    fourth,
                    false,
                    entry,
                    flag,
                    strategy,
                    callback
                )
            }
        }
    }
}
