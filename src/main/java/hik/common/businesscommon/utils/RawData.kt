package hik.common.businesscommon.utils

/**
 * A capture answered as a multipart body ("--boundary", part headers, blank line, data) yields the
 * data of its first part; any other answer is the picture itself and is returned as it is.
 */
fun unpackRawData(data: ByteArray): ByteArray {
    if (data.size < 2 || data[0] != '-'.code.toByte() || data[1] != '-'.code.toByte()) return data
    val lineEnd = data.indexOfFirst { it == '\n'.code.toByte() }
    if (lineEnd < 0) return data
    val boundary = String(data, 0, lineEnd).trim().toByteArray()
    var start = -1
    for (i in lineEnd until data.size - 3) {
        if (data[i] == '\r'.code.toByte() && data[i + 1] == '\n'.code.toByte() && data[i + 2] == '\r'.code.toByte() && data[i + 3] == '\n'.code.toByte()) {
            start = i + 4
            break
        }
    }
    if (start < 0) return data
    var end = data.size
    outer@ for (i in start..data.size - boundary.size) {
        for (j in boundary.indices) if (data[i + j] != boundary[j]) continue@outer
        end = i
        break
    }
    // the part's data ends before the CRLF that precedes the next boundary
    if (end >= start + 2 && data[end - 2] == '\r'.code.toByte() && data[end - 1] == '\n'.code.toByte()) end -= 2
    return data.copyOfRange(start, end)
}
