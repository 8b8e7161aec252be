/*
 * Immutable pairing of a GlobalInfo with an UploadInfo so both travel together.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

data class ThermalInfo(
    val globalInfo: GlobalInfo,
    val uploadInfo: UploadInfo
)
