package com.hikvision.album.fendetro.model

/**
 * 专辑类型
 */
enum class AlbumType {
    /**
     * 照片
     */
    PICTURE,

    /**
     * 视频
     */
    VIDEO,
}
