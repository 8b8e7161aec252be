/*
 * Converts between byte arrays and Int, Short or Float values through ByteBuffer, reading and
 * writing big-endian unless another ByteOrder is passed.
 */
package app.media

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * ByteConverter
 *
 * 字节与基本类型的转换
 */
object ByteConverter {

    /** byte[] 转 float（默认大端） */
    fun toFloat(bytes: ByteArray, byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN): Float {
        // The four bytes are read as an Int and then taken as IEEE 754 float bits; for example,
        // big-endian 3F 80 00 00 gives 1.0f. Input shorter than four bytes gives the bits of -1,
        // which is a NaN.
        val bits = toInt(bytes, byteOrder)
        return Float.fromBits(bits)
    }

    /** byte[] 转 int（默认大端，4 字节） */
    fun toInt(bytes: ByteArray, byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN): Int {
        // Returns -1 for fewer than 4 bytes. Only the first 4 bytes are read and any extra bytes
        // are ignored.
        if (bytes.size < 4) return -1
        return ByteBuffer.wrap(bytes).order(byteOrder).int
    }

    /** byte[] 转 short（默认大端，2 字节） */
    fun toShort(bytes: ByteArray, byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN): Short {
        if (bytes.size < 2) return -1
        return ByteBuffer.wrap(bytes).order(byteOrder).short
    }

    /** short 转 2 字节数组 */
    fun toBytes(s: Short, byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN): ByteArray {
        // For example, 0x0102 gives [01, 02] big-endian and [02, 01] little-endian.
        return ByteBuffer.allocate(2).order(byteOrder).putShort(s).array()
    }
}
