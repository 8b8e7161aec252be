/*
 * Exposes the stream's live backing array; only its first size() bytes are written data.
 */
package io.files

import java.io.ByteArrayOutputStream

/**
 * 可直接访问内部缓冲区的 ByteArrayOutputStream，不复制数据
 */
internal class ExposedByteArrayStream(size:Int):ByteArrayOutputStream(size)
{
    fun getBuffer(): ByteArray = buf
}
