package com.hikvision.album.fendetro.model

/**
 * LoadState/SaveState states取值
 */
enum class RemoteAlbumStatus {
    /**成功*/
    SUCCESS,

    /**完成*/
    COMPLETE,

    /**部分成功*/
    PART,

    /**失败*/
    ERROR
}
