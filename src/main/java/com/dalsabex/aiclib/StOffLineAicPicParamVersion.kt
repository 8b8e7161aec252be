/*
 * Collects ten Int version fields and one nested StOffLineAicPicRxtendInfoVersion,
 * aicExtendInfoVersion, as one value.
 */
package com.dalsabex.aiclib

/**
 * As a data class, equality and hashCode cover all eleven fields, including the nested version
 * record.
 */
@NoArgsAnnotation
data class StOffLineAicPicParamVersion(
        val acousticCfgParamVersion: Int,
        val deviceInfoVersion: Int,
        val dspFusionParamsVersion: Int,
        val textRemarkInfoVersion: Int,
        val audioRemarkInfoVersion: Int,
        val aicExtendInfoVersion: StOffLineAicPicRxtendInfoVersion,
        val offinePicIdentifyVersion: Int,
        val prpdInfoImageVersion: Int,
        val aicImageCfgVersion: Int,
        val aicDetectResultVersion: Int,
        val accAlgCfgVersion: Int,
)
