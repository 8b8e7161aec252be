/*
 * Pairs a byte array with a length stored apart from the array's size.
 */
package app.online

data class OfflinePicYQKInfo(
    val byteArray: ByteArray,
    val byteArrayLen: Int
)
