/*
 * Pairs a character-set byte with a raw byte array, res, as one data value.
 */
package com.dalsabex.thermallib

@NoArgsAnnotation
data class STOfflineTextInfo(
	val characterSet: Byte,
	val res: ByteArray
)
