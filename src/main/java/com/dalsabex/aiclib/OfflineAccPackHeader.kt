package com.dalsabex.aiclib

/**
 * 【参数作用】离线算法包头。
 *
 * [headerSize] : 包头大小 字节数 [aicAlgorithmVersion] : AIC版本号 [engPostMajorVersion] : 工程约束主版本号 [engPostSubVersion] :
 * 工程约束子版本号 [accEngValid] : 工程约束启用标志 [accMaxEng] : 能量上限 [accMinEng] : 能量下限 [accEngB] : 工程约束能量阈值参数b
 * [accEngK] : 工程约束能量阈值参数k [accResultLen] : 算法结果长度 字节数
 */
@NoArgsAnnotation
data class OfflineAccPackHeader(
    val headerSize: Byte,

    val aicAlgorithmVersion: String,

     val engPostMajorVersion: Byte,

    val engPostSubVersion: Byte,

    val accEngValid: Byte,

    val accMaxEng: Float,

    val accMinEng: Float,

    val accEngB: Float,

    val accEngK: Float,

    val accResultLen: Int
)
