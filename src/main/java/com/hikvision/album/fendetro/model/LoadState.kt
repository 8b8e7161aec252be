package com.hikvision.album.fendetro.model

/**
 * errorCode defaults to null when only states is given.
 */
internal data class LoadState(
    var states: FendeTroStatus,
    var errorCode: Int? = null
)
