/*
 * Formats bytes and ints as lowercase hexadecimal text without a prefix.
 */
package app.media

/**
 * HexUtil
 *
 * 16进制相关处理
 */
object HexUtil {
    /** bytes 转 hex */
    fun bytesToHex(byteArray: ByteArray): String {
        val builder = StringBuilder()
        var stmp: String?
        for (b in byteArray){
            // Masking with 0xFF maps negative bytes to 0–255, so -1 becomes "ff" rather than
            // "ffffffff".
            stmp = java.lang.Integer.toHexString(b.toInt() and 0xFF)
            // Single-digit values get a leading zero, so 0x0A becomes "0a" and every byte takes
            // exactly two characters.
            if ((stmp?.length?:0) < 2) builder.append(0)
            builder.append(stmp)
        }
        return builder.toString()
    }

    /** int 转 hex */
    fun intToHex(i: Int): String {
        // No padding is added: 10 gives "a", and -1 gives "ffffffff".
        return java.lang.Integer.toHexString(i)
    }
}
