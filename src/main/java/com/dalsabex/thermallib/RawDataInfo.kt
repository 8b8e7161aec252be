/*
 * Plain class, not data, so equality is by identity; rawDataLen is stored separately from
 * rawDataBuf.size.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
class RawDataInfo(
    val  ifrRawPackHeader : IfrRawPackHeader,
    val  rawDataLen : Int,
    val  rawDataBuf : ByteArray)
