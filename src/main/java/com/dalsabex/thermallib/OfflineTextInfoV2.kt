/*
 * Pairs an STOfflineTextInfo config with a text file's bytes and its length.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineTextInfoV2(
    var textFileCfg: STOfflineTextInfo,
    var textFileLength: Int,
    var textFile: ByteArray,
) {
}
