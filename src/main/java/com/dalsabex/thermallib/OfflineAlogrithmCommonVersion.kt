/*
 * Algorithm version: main, sub and change-count bytes plus byte-sized year, month and day.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineAlogrithmCommonVersion(
    val vMainID: Byte,// 版本主号
    val vSubID: Byte,// 版本子号
    val vModID: Byte,// 版本修改次数
    val vYear: Byte,
    val vMonth: Byte,
    val vDay: Byte,
    val res: ByteArray// reserved
)
