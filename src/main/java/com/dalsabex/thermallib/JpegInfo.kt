/*
 * Pairs a mutable JPEG byte buffer with a separately stored length.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
class JpegInfo(var length: Int, var buf: ByteArray)
