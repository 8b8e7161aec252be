/*
 * Holds frameNums and dataNum as Shorts, dataBytes and timestampBytes as Bytes.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
// 离线prpd信息
data class StOffLinePrpdInfo(
    val frameNums: Short,
    val dataNum: Short,
    val dataBytes: Byte,
    val timestampBytes: Byte,
)
