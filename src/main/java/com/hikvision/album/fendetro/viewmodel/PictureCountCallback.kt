/*
 * When run, it increments and posts the model's count only if the shared type reference holds
 * PICTURE and the entry is selected. It then always calls judgeDownOver(true).
 */
package com.hikvision.album.fendetro.viewmodel

import com.hikvision.album.fendetro.model.AlbumType
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import kotlin.jvm.internal.Ref

private class PictureCountCallback(
    private val type: Ref.ObjectRef<AlbumType>,
    private val entry: RemoteAlbumEntry,
    private val model: RemoteAlbumViewModel
) : () -> kotlin.Unit {
    override fun invoke() {
        // type is read through the reference at call time, so any change made after construction
        // is seen.
        if (type.element == AlbumType.PICTURE && entry.isSelect) {
            model.count++
            model.downloadCount.postValue(model.count)
        }
        model.judgeDownOver(true)
    }
}
