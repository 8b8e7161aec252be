/*
 * Bundles an algorithm version record with config file info and an int array.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineIfrIspVersion(
    val AlgVersion: OfflineAlogrithmCommonVersion,
    val CfgFileInfo: OfflineIfrIspCfgFileInfo,
    val res: IntArray,
)
