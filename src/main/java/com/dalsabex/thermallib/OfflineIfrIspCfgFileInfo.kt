/*
 * Pairs a config file name and integer version with an int array.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineIfrIspCfgFileInfo(
    val name: String,
    val version: Int,
    val res: IntArray,
)
