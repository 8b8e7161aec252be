/*
 * Ties a detection mode byte to its band, device, pd and leakage parameters.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class AicDetectCfg(
    val detectMode: Byte,
    val freqBand: FreqBandRange,
    val deviceDes: AicDeviceDes,
    val pdParam: AicPdParam,
    val leakageParam: AicLeakageParam,
)
