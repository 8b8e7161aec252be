package app.upgrade

/** Text of the fixed-size, zero-padded byte fields that the device SDK fills in. */
object DeviceSerialUtils {
    /** The bytes before the first zero byte. */
    fun trimNull(bytes: ByteArray): ByteArray {
        val end = bytes.indexOf(0.toByte())
        return if (end < 0) bytes else bytes.copyOf(end)
    }

    fun toText(bytes: ByteArray): String = String(bytes, Charsets.UTF_8).trim()
}
