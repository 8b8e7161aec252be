/*
 * Decrypts hex-encoded AES-CBC ciphertext with a hex key and IV, and returns the first eight
 * characters of the plaintext. hexToBytes turns each hex string into raw bytes before the cipher
 * uses it.
 */
package app.network

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {
    private const val TAG = "DecryptAESUtil"

    /**
     * 解密数据
     *
     * @param encryptedData 加密数据
     * @param key           密钥
     * @param iv            向量
     * @return 解密后的数据
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun decrypt(encryptedData: String, key: String, iv: String): String {
        val keyBytes = hexToBytes(key)
        val ivBytes = hexToBytes(iv)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val ivParameterSpec = IvParameterSpec(ivBytes)
        // NoPadding requires the ciphertext to be whole 16-byte blocks, or doFinal throws
        // IllegalBlockSizeException. The IV must also decode to 16 bytes.
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        val decryptBytes = cipher.doFinal(hexToBytes(encryptedData))
        "decryptAES " + String(decryptBytes) + "  " + String(decryptBytes, Charsets.UTF_8)
        // Decodes with the platform charset, and throws if the plaintext has fewer than eight
        // characters.
        return String(decryptBytes).substring(0, 8)
    }

    fun hexToBytes(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // Each pair of hex digits becomes one byte, so "1f" gives 1*16+15 = 31. An odd-length
            // string reads past its end.
            data[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }
}
