package com.dalsabex.aiclib

/**
 * 【参数作用】离线算法配置。
 *
 * [accPackHeader] : 离线算法包头 [accDataLen] : 离线算法数据长度 [accDataBuf] : 离线算法数据buf
 *
 */
@NoArgsAnnotation
data class OfflineAccAlgCfg(
    val accPackHeader: OfflineAccPackHeader,

    val accDataLen: Int,

    val accDataBuf: ByteArray
)
