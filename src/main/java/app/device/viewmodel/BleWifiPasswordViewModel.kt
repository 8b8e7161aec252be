/*
 * Turns a BLE device's advertisement bytes into a BLEDevice holding a serial number, an overseas
 * flag and a Wi-Fi password decrypted with AES-CBC. parseDevice and parseDeviceExtended build the
 * same three hex strings and differ only in where the nine serial bytes start (index 3 or 7). Both
 * pass a ciphertext, a key and an IV to decryptAES, which uses hexStringToByteArray to turn each
 * hex string into bytes. parseLocalName reads the device name from a raw scan record, and base64
 * turns Base64 text into uppercase hex.
 */
package app.device.viewmodel

import android.util.Base64
import androidx.lifecycle.ViewModel
import hik.common.yyrj.businesscommon.login.BLEDevice
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.Logger

class BleWifiPasswordViewModel : ViewModel() {
    /**
     * manuArray must hold at least 24 bytes, because the ciphertext loop reads up to index 23.
     */
    fun parseDevice(manuArray: ByteArray, pwdEncryRear: String): BLEDevice {
        val DEVICE_STATS_OFFSET = 1
        val DEVICE_CATEGORY_OFFSET = 2
        val DEVICE_SERIAL_NUMBER_OFFSET = 3
        val DEVICE_SERIAL_NUMBER_LEN = 9

        //支持是否海外设备
        val isOversea = manuArray[DEVICE_STATS_OFFSET].toInt() == 1
        //3-11 序列号 hex + 12个0 + 设备类型
        var mac = ""
        // The IV is 9 serial bytes, then 6 zero bytes written as twelve "0" digits, then the
        // category byte: 16 bytes in all.
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN - 1
        )) {
            val hex =
                String.format("%02x", b.toInt())
            mac += hex
        }
        mac += "000000000000" //后拼接了12个0
        // device category
        val b1 = manuArray[DEVICE_CATEGORY_OFFSET].toInt()
        mac += String.format("%02x", b1)
        //序列号
        var rs = ""
        // Each byte becomes one char, so the serial is read as single-byte text.
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN - 1
        )) {
            rs += b.toInt().toChar()
        }
        // 不包含设备类型
        var AESKey = ""
        // The key is the 9 serial bytes followed by the first 7 of them (the loop below), so 9 + 7
        // = 16 bytes, an AES-128 key.
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN - 1
        )) {
            val hex =
                String.format("%02x", b.toInt())

            AESKey += hex
        }

        //序列号前7个字节 hex，拼接到 AESKey 后
        var aesiv = ""
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + 6
        )) {
            val hex =
                String.format("%02x", b.toInt())
            aesiv += hex
        }
        AESKey += aesiv

        var index = DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN
        var lastpassword = ""
        // The ciphertext head is every byte from the end of the serial to index 23: here 12..23,
        // so 12 bytes.
        while (index < 24) {
            val num = manuArray[index].toInt()
            // 正数起始就是 0， -126 ，   -1~-17 变为255~239
            if (num < 0) {
                // Maps a signed byte to 0..255 so it yields exactly two hex digits, e.g. -1
                // becomes 255, which becomes "ff".
                val unsignedByte = 256 + num
                lastpassword += String.format("%02x", unsignedByte)
                Logger.debug(TAG, "manuArray[index].toInt() ${manuArray[index].toInt()}")
            } else {
                lastpassword += String.format("%02x", num)
            }
            index++

        }
        // With NoPadding the total must be a multiple of 16 bytes, so with the 12 bytes above,
        // pwdEncryRear must add 4 bytes (8 hex digits) to make one block.
        lastpassword += pwdEncryRear


        val bleDevice = BLEDevice()
        bleDevice.serialNumber = rs
        bleDevice.wifiPassword = decryptAES(lastpassword, AESKey, mac)
        bleDevice.isOversea = isOversea

        Logger.info(
            TAG,
            "lastpassword isOversea:$isOversea" +
                    " ssid${rs}"
        )
        return bleDevice

    }

    /**
     * Decodes with default flags and returns uppercase hex, e.g. "AQI=" gives bytes 01 02, which
     * gives "0102". Any decoding exception gives "".
     */
    fun base64(name: String): String {
        try {
            // Base64 编码的数据
            Logger.debug(TAG, "base64 $name")

            // 解码 Base64 数据
            val decodedBytes = Base64.decode(name, Base64.DEFAULT)

            // 转换为十六进制字符串
            return decodedBytes.joinToString("") { "%02X".format(it) }
                .also { Logger.debug(TAG, "base64 $it") }
        } catch (_: Exception) {
            return ""
        }
    }

    /**
     * Same steps as parseDevice, but the serial occupies bytes 7..15.
     */
    fun parseDeviceExtended(manuArray: ByteArray, pwdEncryRear: String): BLEDevice {
        val DEVICE_STATS_OFFSET = 1
        val DEVICE_CATEGORY_OFFSET = 2
        val DEVICE_SERIAL_NUMBER_OFFSET = 7
        val DEVICE_SERIAL_NUMBER_LEN = 9

        //支持是否海外设备
        val isOversea = manuArray[DEVICE_STATS_OFFSET].toInt() == 1
        //7-15 序列号 hex + 12个0 + 设备类型
        var mac = ""
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN - 1
        )) {
            val hex =
                String.format("%02x", b.toInt())
            mac += hex
        }
        mac += "000000000000" //后拼接了12个0
        // device category
        val b1 = manuArray[DEVICE_CATEGORY_OFFSET].toInt()
        mac += String.format("%02x", b1)
        //序列号
        var rs = ""
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN - 1
        )) {
            rs += b.toInt().toChar()
        }
        // 不包含设备类型
        var AESKey = ""
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN - 1
        )) {
            val hex =
                String.format("%02x", b.toInt())

            AESKey += hex
        }

        //序列号前7个字节 hex，拼接到 AESKey 后
        var aesiv = ""
        for (b in manuArray.slice(
            DEVICE_SERIAL_NUMBER_OFFSET..DEVICE_SERIAL_NUMBER_OFFSET + 6
        )) {
            val hex =
                String.format("%02x", b.toInt())
            aesiv += hex
        }
        AESKey += aesiv

        var index = DEVICE_SERIAL_NUMBER_OFFSET + DEVICE_SERIAL_NUMBER_LEN
        var lastpassword = ""
        // Here the loop covers bytes 16..23, only 8 bytes, so pwdEncryRear must add 8 bytes (16
        // hex digits) to fill one block.
        while (index < 24) {
            val num = manuArray[index].toInt()
            // 正数起始就是 0， -126 ，   -1~-17 变为255~239
            if (num < 0) {
                val unsignedByte = 256 + num
                lastpassword += String.format("%02x", unsignedByte)
                Logger.debug(TAG, "manuArray[index].toInt() ${manuArray[index].toInt()}")
            } else {
                lastpassword += String.format("%02x", num)
            }
            index++

        }
        lastpassword += pwdEncryRear


        val bleDevice = BLEDevice()
        bleDevice.serialNumber = rs
        bleDevice.wifiPassword = decryptAES(lastpassword, AESKey, mac)
        bleDevice.isOversea = isOversea

        Logger.debug(
            TAG,
            "lastpassword isOversea:$isOversea" +
                    " ssid${rs}"
        )
        return bleDevice

    }

    /**
     * All three arguments are hex strings. The key must decode to 16, 24 or 32 bytes and the IV to
     * 16 bytes, or init throws.
     */
    fun decryptAES(encryptedData: String, key: String, iv: String): String {
        val keyBytes = hexStringToByteArray(key)
        val ivBytes = hexStringToByteArray(iv)

        val secretKey = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(ivBytes)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        // doFinal throws if the ciphertext is not a whole number of 16-byte blocks, because
        // NoPadding adds none.
        val decryptedBytes = cipher.doFinal(hexStringToByteArray(encryptedData))
        Logger.debug(TAG, "decryptAES")
        // Keeps only the first 8 chars of the plaintext, decoded with the platform charset. A
        // plaintext shorter than 8 chars makes substring throw.
        return String(decryptedBytes).substring(0, 8)
    }

    /**
     * Each pair of characters becomes one byte, e.g. "1f" gives (1 shl 4) + 15 = 31. An odd length
     * makes s[i + 1] run past the end and throw. Character.digit gives -1 for a non-hex char.
     */
    fun hexStringToByteArray(s: String): ByteArray {
        val len = s.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(s[i], 16) shl 4) + Character.digit(s[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    /**
     * Walks BLE advertising structures, each a length byte, then a type byte, then length - 1 data
     * bytes, and returns the first local name found. A null record, or a record with no name,
     * gives "".
     */
    fun parseLocalName(scanRecord: ByteArray?): String {
        if (scanRecord == null) return ""

        var buffer: java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(scanRecord).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The loop stops when 2 or fewer bytes remain, or at a zero length byte, which marks
        // trailing padding.
        while (buffer.remaining() > 2) {
            val len = buffer.get().toInt()
            if (len == 0) break
            val fieldType = buffer.get().toInt()
            var fieldDataSize = len - 1
            if (fieldType == 1) {
                fieldDataSize -= 1
                buffer.get()
            } else if (fieldType == 2 || fieldType == 3 || fieldType == 0x14) {
                while (fieldDataSize >= 2) {
                    fieldDataSize -= 2
                    buffer.getShort()
                }
            } else if (fieldType == 4 || fieldType == 5) {
                while (fieldDataSize >= 4) {
                    fieldDataSize -= 4
                    buffer.getInt()
                }
            } else if (fieldType == 6 || fieldType == 7 || fieldType == 0x15) {
                while (fieldDataSize >= 16) {
                    fieldDataSize -= 16
                    buffer.getLong()
                    buffer.getLong()
                }
            } else if (fieldType == 8 || fieldType == 9) {
                val bytes = ByteArray(fieldDataSize)
                buffer.get(bytes, 0, fieldDataSize)
                // 解码为字符串
                return String(bytes, Charsets.UTF_8).trim()
            } else {
                // 0xFF: manufacturer specific data (signed byte -1)
                if (fieldType == -1) {
                    // Type 0xFF reads as -1 because get() is signed. This skips its 2-byte company
                    // ID, and the rest of the field is skipped below.
                    buffer.getShort()
                    fieldDataSize -= 2
                }

            }
            // Skip remaining bytes in the field
            if (fieldDataSize > 0) {
                // Moves past whatever bytes of the field the branch above did not consume, so the
                // next read lands on the next length byte.
                buffer.position(buffer.position() + fieldDataSize)
            }
        }
        return ""
    }

    companion object {
        private const val TAG = "SearchBLEDeviceViewModel"
        /**
         * NoPadding means the ciphertext must already be block-aligned and no padding is stripped
         * from the output, which is why decryptAES cuts the result to a fixed 8 chars.
         */
        private const val TRANSFORMATION = "AES/CBC/NoPadding"
    }
}
