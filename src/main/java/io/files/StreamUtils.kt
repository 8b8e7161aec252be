/*
 * Copies an input stream to an output stream in fixed-size chunks and returns the byte count. It
 * can also read a whole stream into an array through that copy. Neither function closes its
 * streams.
 */
package io.files

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max

internal fun copyStream(stream: InputStream, out: OutputStream, bufferSize:Int = DEFAULT_BUFFER_SIZE): Long
{
    val buffer = ByteArray(bufferSize)
    var totalWidth: Long = 0

    // Only -1 ends the loop; a read of 0 bytes writes nothing and reads again.
    var n = stream.read(buffer)
    while (n >= 0)
    {
        out.write(buffer, 0, n)
        totalWidth += n
        n = stream.read(buffer)
    }

    //将总数组的长度返回
    return totalWidth
}

internal fun readBytes(stream: InputStream): ByteArray
{
    //存放数据的流
    val buffer = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, stream.available()))

    // available() only sizes the initial buffer. The copy grows it as needed, and toByteArray
    // returns exactly the bytes read.
    copyStream(stream, buffer)

    //一个数据的数组
    return buffer.toByteArray()
}
