/*
 * Converts hex text to bytes and back, formats a byte count as a size with a B, K, M or G suffix,
 * and formats a millisecond span as a clock string. The four functions are independent and keep no
 * state.
 */
package hik.common.businesscommon.utils

import java.util.Locale

object ByteFormatUtils {

	/**
	 * 将十六进制字符串转换为字节数组
	 * @param data 十六进制字符串（如"48656C6C6F"）
	 */
	fun hexToBytes(data: String): ByteArray? {
		// Characters up to ' ' are trimmed from both ends and the text is uppercased, so lowercase
		// digits match the A–F range below. Any odd length, or any character outside 0–9 and A–F,
		// returns null.
		val hexString: String = data.uppercase(Locale.getDefault()).trim { it <= ' ' }
		if (hexString.length % 2 != 0) return null

		val bytes = ByteArray(hexString.length / 2)
		for (i in bytes.indices) {
			val high: Int = hexString[i * 2].code
			val digitHigh: Int = when {
				// Codes 48..57 are '0'..'9' and 65..70 are 'A'..'F'; for example, "4A" gives 4 and
				// 10.
				high in 48..57 -> high - 48
				high in 65..70 -> high - 65 + 10
				else -> return null // 非法字符
			}
			val low: Int = hexString[i * 2 + 1].code
			val digitLow: Int = when {
				low in 48..57 -> low - 48
				low in 65..70 -> low - 65 + 10
				else -> return null // 非法字符
			}
			// The high digit times 16 plus the low digit, e.g. "4A" gives 74. Values above 127
			// wrap when converted, so "FF" gives 255, stored as -1.
			bytes[i] = ((digitHigh * 16) + digitLow).toByte()
		}
		return bytes
	}

	/**
	 * 字节数组转十六进制字符串
	 * @param b 需要转换的字节数组
	 */
	fun bytesToHex(b: ByteArray): String {
		val res = StringBuffer()
		b.forEach {
			// Masking drops the sign, so -1 becomes 255 and prints as "ff". The output is always
			// lowercase, two characters per byte.
			val b1 = it.toInt() and 0xFF
			val temp = Integer.toHexString(b1)
			if (temp.length == 1) {
				//1得到一位的进行补0操作
				res.append("0$temp")
			} else {
				res.append(temp)
			}
		}
		return res.toString()
	}

	/**
	 * 格式化文件大小
	 */
	fun formatFileSize(fileSizeByte: Int, decimalDigits: Int): String {
		var size: Float
		var unit: String
		// The whole-number quotients pick the unit and the float quotients give the shown value.
		// For example, 1536 bytes gives fileSizeK 1 and fileSizeM 0, so the result is "1.5K" with
		// one decimal digit.
		val fileSizeK = fileSizeByte / 1024
		val sizeK = fileSizeByte / 1024f
		val fileSizeM = fileSizeK / 1024
		val sizeM = sizeK / 1024
		val fileSizeG = (fileSizeK / 1024) / 1024
		val sizeG = sizeM / 1024

		StringBuilder().append("getFormatFileSize: ").append(fileSizeK).append(" ").append(fileSizeM).append(" ").append(fileSizeG)
		StringBuilder().append("getFormatFileSize:F ").append(sizeK).append(" ").append(sizeM).append(" ").append(sizeG)

		if (fileSizeG > 0) {
			size = sizeG
			unit = "G"
		} else if (fileSizeM > 0) {
			size = sizeM
			unit = "M"
		} else if (fileSizeK > 0) {
			size = sizeK
			unit = "K"
		} else {
			size = fileSizeByte.toFloat()
			unit = "B"
		}
		StringBuilder().append("getFormatFileSize:size ").append(size).append(" unit ").append(unit)
		// Only 1 or 2 give decimals; 0, 3 or any other value rounds to a whole number.
		val formatStr = when (decimalDigits) {
			1 -> {
				"%.1f"
			}
			2 -> {
				"%.2f"
			}
			else -> {
				"%.0f"
			}
		}
		// Locale.US keeps '.' as the decimal separator whatever the device language.
		return String.format(Locale.US, formatStr, size) + unit
	}



	/**
	 * 格式化时常
	 */
	fun formatDuration(diffMilliseconds: Long): String {
		// For example, 3,725,000 ms gives seconds 5, minute 2 and hour 1, so the result is
		// "01:02:05". Hours are not wrapped at 24.
		val seconds: Long = (diffMilliseconds / 1000L) % 60
		val minute = ((diffMilliseconds / (1000L * 60))) % 60
		val hour = (diffMilliseconds / (1000L * 60 * 60))
		StringBuilder().append("startTimer: ").append(seconds).append(" ").append(minute).append(" ").append(hour)
		return StringBuilder().apply {
			// Spans under an hour drop the hour field, so 65,000 ms gives "01:05".
			if (hour > 0) {
				append(String.format(Locale.getDefault(), "%02d", hour))
				append(":")
			}
			append(String.format(Locale.getDefault(), "%02d:%02d", minute, seconds))
		}.toString()
	}

}
