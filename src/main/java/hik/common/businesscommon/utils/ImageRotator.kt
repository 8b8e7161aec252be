/*
 * Rotates a semi-planar YUV 4:2:0 frame: a full luma plane, then half as many rows of interleaved
 * two-byte chroma pairs. rotateImage is the entry point. It picks a helper and swaps width and
 * height for 90 and 270. rotate270 transposes the frame and passes the result through rotate180.
 * The shared lazy instance holds no state.
 */
package hik.common.businesscommon.utils

class ImageRotator {

	companion object {
		val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageRotator() }
	}

	private fun rotate180(imageArray: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
		// The luma plane plus half as much chroma; a 4x2 frame needs 8 + 4 = 12 bytes.
		val dataLength = imageWidth * imageHeight * 3 / 2
		val tempArry = ByteArray(dataLength)
		var counter = 0
		// 亮度数据整体倒序
		var i = imageWidth * imageHeight - 1
		while (i >= 0) {
			tempArry[counter++] = imageArray[i]
			i--
		}

		// 色度数据按两字节一组倒序，组内顺序不变
		i = imageWidth * imageHeight * 3 / 2 - 1
		while (i >= imageWidth * imageHeight) {
			// Chroma pairs come out in reverse order, but the two bytes inside each pair keep
			// their order, so the interleaving stays aligned.
			tempArry[counter++] = imageArray[i - 1]
			tempArry[counter++] = imageArray[i]
			i -= 2
		}
		return tempArry
	}

	private fun rotate270(imageArray: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
		val dataLength = imageWidth * imageHeight * 3 / 2
		val tempArry = ByteArray(dataLength)

		var counter = 0
		// Only a frame with both sides zero exits early, returning the empty buffer.
		if (imageWidth == 0 && imageHeight == 0) return tempArry
		var flag: Int = imageHeight shr 1

		var i = 0
		while (i < imageWidth) {
			var j = 0
			while (j < imageHeight) {
				// Transpose: output row i is input column i read top to bottom.
				tempArry[counter++] = imageArray[imageWidth * j + i]
				j++
			}
			i++
		}

		i = 0
		while (i < imageWidth) {
			var j = (imageWidth * imageHeight)
			// flag is the number of chroma rows, imageHeight / 2. Each pass walks one column pair
			// down those rows.
			while (j < (imageWidth * imageHeight + imageWidth * flag)) {
				tempArry[counter++] = imageArray[j + i]
				tempArry[counter++] = imageArray[j + i + 1]
				j += imageWidth
			}
			i += 2
		}
		// 转置后再旋转 180 度
		return rotate180(tempArry, imageWidth, imageHeight)
	}

	private fun rotate90(imageArray: ByteArray, imageWidth: Int, imageHeight: Int, isInverse: Boolean): ByteArray {
		val dataLength = imageWidth * imageHeight * 3 / 2
		var counter = 0
		val tempArry = ByteArray(dataLength)
		var j: Int
		for (i in 0 until imageWidth) {
			j = imageHeight - 1
			while (j >= 0) {
				if (isInverse) {
					// -1 - b is the bitwise complement, so unsigned luma becomes 255 - value, e.g.
					// 0x10 becomes 0xEF. Only luma is inverted; chroma is copied unchanged.
					tempArry[counter++] = (-1 - imageArray[j * imageWidth + i]).toByte()
				} else {
					tempArry[counter++] = imageArray[j * imageWidth + i]
				}
				j--
			}
		}
		// 色度数据从数组末尾向前填充
		var index = dataLength - 1
		j = imageWidth - 1
		// Column pairs are taken from the rightmost pair leftward and written from the end of the
		// buffer toward the chroma start.
		while (j > 0) {
			for (k in 0 until (imageHeight / 2)) {
				tempArry[index--] = imageArray[imageWidth * imageHeight + k * imageWidth + j]
				tempArry[index--] = imageArray[imageWidth * imageHeight + k * imageWidth + (j - 1)]
			}
			j -= 2
		}
		return tempArry
	}

	fun rotateImage(imageArray: ByteArray, with: Int, high: Int, degree: Int, isInverse: Boolean) :Triple<ByteArray, Int, Int>{
		val outArray: ByteArray
		val outWidth: Int
		val outHeight: Int
		when (degree) {
			90 -> {
				outArray = rotate90(imageArray, with, high, isInverse)
				outWidth = high
				outHeight = with
			}
			180 -> {
				outArray = rotate180(imageArray, with, high)
				outWidth = with
				outHeight = high
			}
			270 -> {
				outArray = rotate270(imageArray, with, high)
				outWidth = high
				outHeight = with
			}
			else -> {
				// Any other degree, including 0, returns the caller's own array, with width and
				// height unchanged.
				outArray = imageArray
				outWidth = with
				outHeight = high
			}
		}
		return Triple(outArray, outWidth, outHeight)
	}


}
