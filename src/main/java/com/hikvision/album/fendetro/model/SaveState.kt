package com.hikvision.album.fendetro.model

/**
 * Same shape as LoadState; errorCode is null unless supplied.
 */
data class SaveState(
    var states: FendeTroStatus,
    var errorCode: Int? = null
)
