/*
 * Turns BLE manufacturer bytes into a BLEDevice holding a serial number, a decrypted Wi-Fi
 * password and a region flag, and offers a Base64-to-hex helper. Both parsers read fixed offsets:
 * byte 1 sets isOversea and byte 2 ends the IV. A nine-byte span gives the serial and the start of
 * both key and IV as hex text. Later bytes start the ciphertext, which pwdEncryRear completes
 * before AesDecryptor.decrypt runs. The two parsers differ only in those offsets, and neither
 * writes _bleDeviceInfo.
 */
package com.hikvision.mdns.viewmodel

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.AesDecryptor
import com.hikvision.mdns.bean.BLEDevice
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class BLEViewModel : ViewModel() {

    /**
     * Starts as an empty BLEDevice(); no method here posts to it, so callers set it themselves.
     */
    val _bleDeviceInfo: MutableLiveData<BLEDevice> = MutableLiveData(BLEDevice())
    val bleDeviceInfo: LiveData<BLEDevice> = _bleDeviceInfo

    /**
     * Decodes Base64 text and writes each byte as two uppercase hex digits, so bytes 0x0A 0xFF
     * give "0AFF". On any exception the result stays the empty string.
     */
    fun base64(name: String): String {
        var result = ""
        try {
            "base64 $name"
            //接受变量是字符串类型
            val decode = Base64.decode(name, Base64.DEFAULT)
            //将字符编码按二进制排列再重新编码成数值

            val buffer = StringBuilder()
            for (b in decode) {
                buffer.append(java.lang.String.format(Locale.US, "%02X", b))
            }
            "base64 $buffer"
            result = buffer.toString()

        } catch (e: Exception) {
        }

        return result
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Needs at least 24 bytes in manuArray, or indexing throws. Bytes 3..11 give the serial and
     * the first 18 hex chars of the IV, which then gains 12 chars and byte 2, for 32 in all. The
     * key is bytes 3..11 followed by bytes 3..9 again, so 9+7 = 16 bytes, or 32 hex chars.
     */
    fun dealWithScanResult(manuArray:ByteArray, pwdEncryRear:String):BLEDevice{
        var device:BLEDevice = BLEDevice()
        val isOversea = manuArray[1] == 0x01.toByte()

        var ssid = ""
        var deviceCode = ""
        for (index in 3..11) {
            deviceCode += String.format(Locale.US, "%02x", manuArray[index].toInt())
        }
        var codeIV = "000000000000"
        val AESIV = deviceCode + codeIV + String.format(Locale.US, "%02x", manuArray[2].toInt())


        for (index in 3..11) {
            // Each byte becomes one char by its code, so the serial is the same nine bytes read as
            // text.
            ssid += manuArray[index].toChar()
        }


        var AESIV1 = StringBuffer()
        var AESIV2 = StringBuffer()
        for (index in 3..11) {
            AESIV1.append(String.format(Locale.US, "%02x", manuArray[index].toInt()))
        }
        for (index in 3..9) {
            AESIV2.append(String.format(Locale.US, "%02x", manuArray[index].toInt()))
        }
        val AESKey = AESIV1.append(AESIV2)

        var pwdEncryPre = ""
        // Bytes 12..23 supply 12 bytes, or 24 hex chars, of ciphertext; pwdEncryRear is appended
        // exactly as given.
        for (index in 12..23) {
            // Adding 256 maps a negative signed byte into 128..255, so -1 becomes 255 and formats
            // as "ff", which keeps every byte at two hex digits.
            if (manuArray[index] < 0) {
                pwdEncryPre += String.format(Locale.US, "%02x", (manuArray[index].toInt() + 256))
                "manuArray[index].toInt() ${manuArray[index]}"
            } else {
                pwdEncryPre +=
                        String.format(Locale.US, "%02x", manuArray[index].toInt())
            }
        }
        val pwdEncry: String = pwdEncryPre + pwdEncryRear

        device.serialNumber = ssid
        //返回解密后的wifi密码
        device.wifiPassword = AesDecryptor.decrypt(pwdEncry, AESKey.toString(), AESIV)
        device.isOversea = isOversea

        "lastpassword isOversea:${isOversea}   AESKey:${AESKey} AESIV:$AESIV ssid" +
                "${ssid} pwd:${pwdEncry}  " +
                "${device.wifiPassword}"
        return device
    }


    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Same steps as dealWithScanResult with shifted offsets: the serial, IV prefix and key come
     * from bytes 7..15 plus 7..13. Only bytes 16..23 (8 bytes, 16 hex chars) of ciphertext come
     * before pwdEncryRear.
     */
    fun dealWithThgStartScanResult(manuArray:ByteArray, pwdEncryRear:String):BLEDevice{
        var device:BLEDevice = BLEDevice()
        val isOversea = manuArray[1] == 0x01.toByte()

        var ssid = ""
        var deviceCode = ""
        for (index in 7..15) {
            deviceCode += String.format(Locale.US, "%02x", manuArray[index].toInt())
        }
        var codeIV = "000000000000"
        val AESIV = deviceCode + codeIV + String.format(Locale.US, "%02x", manuArray[2].toInt())


        for (index in 7..15) {
            ssid += manuArray[index].toChar()
        }


        var AESIV1 = StringBuffer()
        var AESIV2 = StringBuffer()
        for (index in 7..15) {
            AESIV1.append(String.format(Locale.US, "%02x", manuArray[index].toInt()))
        }
        for (index in 7..13) {
            AESIV2.append(String.format(Locale.US, "%02x", manuArray[index].toInt()))
        }
        val AESKey = AESIV1.append(AESIV2)

        var pwdEncryPre = ""
        for (index in 16..23) {
            if (manuArray[index] < 0) {
                pwdEncryPre += String.format(Locale.US, "%02x", (manuArray[index].toInt() + 256))
                "manuArray[index].toInt() ${manuArray[index]}"
            } else {
                pwdEncryPre += String.format(Locale.US, "%02x", manuArray[index].toInt())
            }
        }
        val pwdEncry: String = pwdEncryPre + pwdEncryRear

        device.serialNumber = ssid
        //返回解密后的wifi密码
        device.wifiPassword = AesDecryptor.decrypt(pwdEncry, AESKey.toString(), AESIV)
        device.isOversea = isOversea

        "lastpassword isOversea:${isOversea}   AESKey:${AESKey} AESIV:$AESIV ssid" +
                "${ssid} pwd:${pwdEncry}"
        return device
    }


    companion object {
        private const val TAG = "BLEViewModel"
    }

}
