/*
 * Bundles a status byte and two flag bytes with an AcousticCfgParamEx and a
 * SensitivityMappingTableInfo.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class StOffLineAicExtendParam(
        val status: Byte,
        val hasAcousticCfgParamExFlag: Byte,
        val hasSensitivityTableFlag: Byte,
        val acousticCfgParamEx: AcousticCfgParamEx,
        val senstivityMappingTableInfo: SensitivityMappingTableInfo,
)
