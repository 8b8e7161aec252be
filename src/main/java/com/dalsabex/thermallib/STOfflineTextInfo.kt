/*
 * Pairs a character-set byte with a raw byte array, res, as one data value.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class STOfflineTextInfo(
	val characterSet: Byte,
	val res: ByteArray
)
