/*
 * Encrypts and decrypts strings with AES-GCM under a key held in the Android Keystore.
 * Construction loads the keystore and generates a key if none exists under the default alias.
 * encrypt writes the Base64 IV, the separator and the Base64 ciphertext. decrypt splits that
 * string and rebuilds a GCM spec with a 128-bit tag from the IV. Both reinitialize the one shared
 * Cipher on each call.
 */
package hik.common.businesscommon.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.text.Charsets

class KeystoreCipher {
    companion object {
        private const val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_GCM + "/" +
                KeyProperties.ENCRYPTION_PADDING_NONE
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        /**
         * The Base64 alphabet has no ']', so splitting on it cleanly separates the IV from the
         * ciphertext.
         */
        private const val IV_SEPARATOR = "]"
    }

    private var keyAlias: String = "GCM_ALIAS"

    private val cipher = Cipher.getInstance(TRANSFORMATION)
    private val keyStore = loadKeyStore()

    /**
     * Runs after the property initializers above, so keyStore is already loaded here.
     */
    init {
        ensureKey()
    }

    private fun setKeyAlias(keyAlias:String) {
        createKey(keyAlias)
        this.keyAlias = keyAlias
    }

    private fun createKey(keyAlias: String) {
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // The key may only be used with GCM and no padding, matching TRANSFORMATION.
        val params = KeyGenParameterSpec.Builder(
                keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        keyGen.init(params)
        keyGen.generateKey()
    }

    private fun getKey(alias: String): SecretKey? {
        // Null when no entry exists under the alias.
        return keyStore.getKey(alias, null) as SecretKey?
    }

    private fun loadKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)

        return keyStore
    }

    private fun ensureKey() {
        if (getKey("GCM_ALIAS") == null) {
            setKeyAlias("GCM_ALIAS")
        }
    }


    private fun createSpec(iv: ByteArray): AlgorithmParameterSpec {
        return newGcmSpec(iv, iv.size, 0)
    }

    private fun newGcmSpec(buf: ByteArray, len: Int, offset: Int): AlgorithmParameterSpec {
        // 128-bit authentication tag; decryption fails if this differs from the tag length used to
        // encrypt.
        return GCMParameterSpec(128, buf, offset, len)
    }

    // Output format: Base64(IV) + "]" + Base64(ciphertext)
    private fun encrypt(sourceString: String, secretKey:SecretKey?): String {
        // No parameters are passed, so the provider picks a fresh IV, which is read back from
        // cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        var out = Base64.encodeToString(cipher.iv, Base64.DEFAULT) + IV_SEPARATOR
        val result = cipher.doFinal(sourceString.toByteArray(Charsets.UTF_8))

        out += Base64.encodeToString(result, Base64.DEFAULT)
        return out
    }

    // Returns the input unchanged if it cannot be decrypted
    private fun decrypt(encryptedSource: String, secretKey: SecretKey?): String {
        try {
            val encoded = encryptedSource.split(IV_SEPARATOR.toRegex())

            // The thrown exception is caught below, like a Base64 or tag-check failure.
            require(encoded.size == 2) { "Passed data is incorrect. There was no IV specified with it." }

            val iv = Base64.decode(encoded[0], Base64.NO_WRAP)
            val spec: AlgorithmParameterSpec = createSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

            val data = Base64.decode(encoded[1], Base64.NO_WRAP)
            val query = cipher.doFinal(data)
            return String(query, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return encryptedSource
        }
    }

    /**
     * A missing alias yields a null key, which is passed on to the cipher unchanged.
     */
    fun encrypt(sourceString: String, keyAliasValue: String = this.keyAlias): String {
        return encrypt(sourceString, getKey(keyAliasValue))
    }

    fun decrypt(encryptedSource: String, keyAliasValue: String = this.keyAlias): String {
        return decrypt(encryptedSource, getKey(keyAliasValue))
    }
}
