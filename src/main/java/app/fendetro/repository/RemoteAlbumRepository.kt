package app.fendetro.repository

import android.content.Context
import android.util.LruCache
import com.hikvision.album.fendetro.model.AlbumType
import com.hikvision.album.fendetro.model.SaveState
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry

/**
 * The device SD-card album: reads pictures and video covers from the device into the cache,
 * downloads videos and saves pictures into the phone's album.
 */
interface RemoteAlbumRepository {

    /**
     * Saves a downloaded picture (or .dat file) of the device into the phone's album.
     */
    fun savePicture(
        originaPicByteArray: ByteArray?,
        remoteAlbumEntry: RemoteAlbumEntry,
        application: Context,
    )

    /**
     * Loads one picture (or a video's cover) from the device into lruCache and the entry; with
     * isDown a selected entry is also saved. onLoad gets the outcome and the entry's name.
     */
    suspend fun loadAlbumFile(
        application: Context,
        isDown: Boolean,
        type: AlbumType,
        userHandle: Int,
        album: RemoteAlbumEntry,
        lruCache: LruCache<String, Pair<Long, ByteArray?>>,
        onLoad: (Boolean, String) -> Unit,
    )

    /**
     * Downloads the videos one by one into the phone's album, reporting the state after each.
     */
    suspend fun downloadVideos(
        application: Context,
        videoNameList: List<RemoteAlbumEntry>,
        userHandle: Int,
        isDown: Boolean,
        onSaveState: (SaveState) -> Unit,
    )
}
