/*
 * Save outcome: a RemoteAlbumStatus plus an optional error code, null by default.
 */
package com.hikvision.album.fendetro.model

data class SaveState(
    var states: RemoteAlbumStatus,
    var errorCode: Int? = null
)
