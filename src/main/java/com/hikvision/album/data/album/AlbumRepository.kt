/*
 * Declares the album data operations: listing pictures and videos under a directory, date-grouped
 * albums, the latest album, deleting entries, and decomposing offline files into an
 * OfflinePicInfoV2 or through an analyzer that is later released. The interface fixes only
 * signatures, so threading and errors depend on the implementation.
 */
package com.hikvision.album.data.album

import android.content.Context
import album.Album
import album.AlbumDateGroup
import com.dalsabex.thermallib.OfflinePicInfoV2
import hik.common.yyrj.businesscommon.entry.OneOfflinePicInfo
import io.reactivex.Single

/**
 * Album data access. Most results come wrapped in Single; deleteAlbums returns nothing and the
 * analyzer call returns a plain Int.
 */
interface AlbumRepository {
    fun getPictures(dirPath: String, context: Context): Single<List<Album>>

    fun getVideos(dirPath: String, context: Context): Single<List<Album>>

    /**
     * Returns Unit, so callers get no completion or failure signal from this call.
     */
    fun deleteAlbums(fileEntities: List<DeleteFileEntity>, context: Context)

    fun getAlbumsWithDate(dirPath: String, context: Context): Single<List<AlbumDateGroup>>

    fun getAlbums(filePath: String, context: Context): Single<List<Album>>

    fun getLatestAlbum(context: Context): Single<String>

    /**
     * The caller passes an OfflinePicInfoV2 in and receives one back through the Single.
     */
    fun decomposeOfflineFile(
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
    ): Single<OfflinePicInfoV2>

    /**
     * Returns its Int directly instead of through Single, so the result is ready when the call
     * returns.
     */
    fun decomposeOfflineFileByAnalyzer(offlinePath: String, oneOfflinePicInfo: OneOfflinePicInfo): Int

    fun releaseAnalyzer(): Single<String>
}
