package netsdk

import java.nio.charset.Charset

/**
 * Strings to and from the NetSDK's fixed, NUL-padded byte fields.
 */
object NetSdkStringUtil {

    fun encode(text: String, charset: String): ByteArray = text.toByteArray(Charset.forName(charset))

    /** Copies the text's bytes into the field, cut at the field's length. */
    fun copyTo(text: String, field: ByteArray) {
        val bytes = text.toByteArray()
        System.arraycopy(bytes, 0, field, 0, minOf(bytes.size, field.size))
    }

    fun writeUrl(url: String, field: ByteArray) = copyTo(url, field)

    /** The bytes before the first NUL. */
    fun trimNulls(field: ByteArray): ByteArray {
        val end = field.indexOf(0.toByte())
        return if (end < 0) field else field.copyOf(end)
    }

    fun normalizeBytes(field: ByteArray): ByteArray = trimNulls(field)

    fun bytesToString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    fun netSDKByteToString(field: ByteArray): String = bytesToString(trimNulls(field)).trim()

    fun trimNull(text: String): String = text.substringBefore('\u0000')
}
