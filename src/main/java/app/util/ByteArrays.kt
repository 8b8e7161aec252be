/*
 * Joins a list of byte arrays, in order, into one new array; an empty list gives an empty array.
 */
package app.util

object ByteArrays {
    fun List<ByteArray>.concat(): ByteArray {
        val totalLen = this.sumBy { it.size }
        val dest = ByteArray(totalLen)
        var offset = 0
        for (i in this) {
            System.arraycopy(i, 0, dest, offset, i.size)
            offset += i.size
        }
        return dest
    }
}
