/*
 * Builds a gradient bitmap 256 pixels wide from color stops and per-segment point counts, plus a
 * matching table of YCbCr hex strings. createGradientBitmap first checks that there is one point
 * count for each adjacent pair of colors. It then calls createGradientColorList for each pair to
 * interpolate R, G and B linearly, and joins the segments. The first 256 colors form one pixel
 * row, which is repeated for the requested height, and the bitmap is then rotated. Each of those
 * 256 colors also goes through rgbToYCbCr and is formatted as an eight-digit hex string. Either
 * failed check returns a pair of nulls.
 */
package colorful

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix

import java.util.Locale

object ColorGradientGenerator {

    /**
     * 生成两个 RGB 颜色之间的渐变颜色值列表
     * @param rgbStart 起始 RGB 颜色（int 格式，0xRRGGBB）
     * @param rgbEnd 结束 RGB 颜色（int 格式，0xRRGGBB）
     * @param pointNum 生成的颜色点数量（包括起始和结束颜色）
     * @return Triple(IntArray, IntArray, IntArray)：分别对应 R、G、B 通道的渐变颜色值数组
     */
    private fun createGradientColorList(
        rgbStart: Int,
        rgbEnd: Int,
        pointNum: Int
    ): Triple<IntArray, IntArray, IntArray> {

        // 1. 生成红色（R）通道每个渐变值
        val rArray = run {

            val dr = Color.red(rgbStart)
            val er = Color.red(rgbEnd)

            // When both ends match, the channel is filled with that value and the step division is
            // skipped.
            if (er == dr) {
                IntArray(pointNum) { dr }
            } else {
                // The step is spread over pointNum - 1 intervals so that both endpoints are
                // included: from 0 to 10 with 3 points, the step is 5.
                val rdif = (er - dr).toFloat() / (pointNum - 1)
                // Each point is rounded to the nearest integer, so 0 to 10 with 3 points gives 0,
                // 5, 10.
                IntArray(pointNum) { Math.round(dr + it.toDouble() * rdif).toInt() }
            }
        }

        // 2. 生成绿色（G）通道渐变值
        val gArray = run {
            val dg = Color.green(rgbStart)
            val eg = Color.green(rgbEnd)
            // 3. 特殊情况：起始和结束绿色相同（均匀数组）
            if (eg == dg) {
                IntArray(pointNum) { dg }
            } else {
                val gdif = (eg - dg).toFloat() / (pointNum - 1)
                IntArray(pointNum) { Math.round(dg + it.toDouble() * gdif).toInt() }
            }
        }

        // 4. 生成蓝色（B）通道渐变值
        val bArray = run {
            val db = Color.blue(rgbStart)
            val eb = Color.blue(rgbEnd)
            if (eb == db) {
                IntArray(pointNum) { db }
            } else {
                val bdif = (eb - db).toFloat() / (pointNum - 1)
                IntArray(pointNum) { Math.round(db + it.toDouble() * bdif).toInt() }
            }
        }

        return Triple(rArray, gArray, bArray)
    }


    // RGB 转 YCbCr
    private fun rgbToYCbCr(r: Int, g: Int, b: Int): DoubleArray {
        // These are the full-range BT.601 (JPEG/JFIF) weights, with Cb and Cr offset by 128. Black
        // maps to (0, 128, 128) and white to (255, 128, 128).
        val y = (r * 0.299) + (g * 0.587) + (b * 0.114)
        //cb = -0.1687r - 0.3313g + 0.5b + 128
        val cb = -0.1687 * r - 0.3313 * g + b * 0.5 + 128

        //cr = 0.5r - 0.4187g - 0.0813b + 128
        val cr = r * 0.5 - 0.4187 * g - 0.0813 * b + 128
        val result = doubleArrayOf(y, cb, cr)
        "rgb2YCbCr:- 0.4187 * g =${-0.4187 * g} - 0.0813 * b=${-0.0813 * b} r=$r g=$g b=$b ---- y=$y cb=$cb cr=$cr".also { }
        return result
    }


    /**
     * [rgbArr] Array<Int> 每个值范围[0,0xFFFFFF]
     */
    fun createGradientBitmap(
        pointNumArr: Array<Int>,
        rgbArr: Array<Int>,
        bmpHeight: Int,
        degrees: Float = 0f
    ): Pair<Bitmap?, Array<String?>?> {

        var pointCount = pointNumArr.size
        for (i in 0 until pointCount) {
            pointNumArr[i]?.let {
                "getBmpFromRgbPoint: i=$i pointNum=$it".also { }
            }
        }
        pointCount = rgbArr.size
        for (i in 0 until pointCount) {
            rgbArr[i]?.let {
                "getBmpFromRgbPoint: i=$i rgb=$it".also { }
            }
        }

        // 6. 验证参数合法性（起始渐变数应比颜色点数少 1）
        if (pointNumArr.size != rgbArr.size - 1) {
            // 参数不合法
            return Pair(null, null)
        }

        // 7. 生成所有颜色点的 RGB 通道数组（累加所有渐变段的结果）
        var rArray = IntArray(0)
        var gArray = IntArray(0)
        var bArray = IntArray(0)
        // 每个颜色对应的 YCbCr 十六进制字符串
        val hexRgbValidateArr: Array<String?> =
            Array(256) { "" }
        // Fixes both the bitmap width and the number of hex entries at 256.
        val maxRgbCount = 256

        // Segment i runs from rgbArr[i] to rgbArr[i + 1] with pointNumArr[i] points. Each segment
        // includes both its end colors, so a shared stop appears twice where two segments meet.
        for (i in 0 until pointNumArr.size) {
            val rgbStart = rgbArr[i]
            val rgbEnd = rgbArr[i + 1]
            "onCreate:sss i=$i rgbStart=$rgbStart rgbEnd=$rgbEnd".also { }
            // 生成当前段的渐变颜色值
            val (r, g, b) = createGradientColorList(rgbStart, rgbEnd, pointNumArr[i])
            // 拼接数组
            rArray += r
            gArray += g
            bArray += b
        }
        // The joined segments must give at least 256 points; for example, counts [128, 128] over
        // three colors give exactly 256. Any points past index 255 are ignored.
        if (rArray.size < maxRgbCount) {
            // 参数不合法
            return Pair(null, null)
        }
        // 8. 将 RGB 数组转换为 256 个 Argb像素点的颜色值（IntArray）
        val argbPixelsArr = IntArray(maxRgbCount) { Color.rgb(rArray[it], gArray[it], bArray[it]) }
        // 9. 将 256 个像素点颜色值赋值给每行位图像素数组
        var bmpPixArgbArr = IntArray(0)
        // Every row is the same 256-pixel strip, so the array holds bmpHeight * 256 values in row
        // order.
        for (i in 0 until bmpHeight) {
            bmpPixArgbArr += argbPixelsArr
        }

        "onCreate:sss width*height=${bmpHeight * maxRgbCount} argbPixelsArr.size=${bmpPixArgbArr.size}".also { }


        val bitmap = Bitmap.createBitmap(maxRgbCount, bmpHeight, Bitmap.Config.ARGB_8888)
        // The stride equals the width, so setPixels reads rows back to back from the array.
        bitmap.setPixels(bmpPixArgbArr, 0, maxRgbCount, 0, 0, maxRgbCount, bmpHeight)

        // 10. 将位图顺时针/逆时针旋转
        val matrix = Matrix()
        matrix.preRotate(degrees)
        // For a 90-degree rotation, the resulting bitmap is bmpHeight wide and 256 tall. Passing
        // false for filter skips bilinear filtering.
        val bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)

        val sb1 = StringBuilder()
        // 11. rgb 转 YCbCr 十六进制字符串
        for (i in 0 until maxRgbCount) {
            val r = rArray[i]
            val g = gArray[i]
            val b = bArray[i]

            "onCreate----sss: (${r},${g},${b})".also { }
            val yuv = rgbToYCbCr(r, g, b)
            var y = Math.round(yuv[0]).toInt()
            var cb = Math.round(yuv[1]).toInt()
            var cr = Math.round(yuv[2]).toInt()
            // Results of 256 or more are capped at 255 so that each part stays at two hex digits.
            if (y >= 256) {
                y = 255
            }
            if (cb >= 256) {
                cb = 255
            }
            if (cr >= 256) {
                cr = 255
            }

            "onCreateeee----eee: yInt=$y cbInt=$cb crInt=$cr".also { }
            var yhex: String = Integer.toHexString(y).uppercase(Locale.getDefault())
            var cbhex: String = Integer.toHexString(cb).uppercase(Locale.getDefault())
            var crhex: String = Integer.toHexString(cr).uppercase(Locale.getDefault())
            // Values below 16 get a leading zero, so 5 becomes "05" and the string keeps its fixed
            // width.
            if (yhex.length == 1) {
                yhex = "0$yhex"
            }
            if (cbhex.length == 1) {
                cbhex = "0$cbhex"
            }
            if (crhex.length == 1) {
                crhex = "0$crhex"
            }

            // 手动构建十六进制字符串（添加 0x 前缀）
            val hexStr = "0x${cbhex}${yhex}${crhex}${yhex}"

            "onCreate----eee: y=$yhex cb=$cbhex cr=$crhex hexStr=$hexStr".also { }
            hexRgbValidateArr[i] = hexStr

            sb1.append("$hexStr,")

            // This puts 64 entries on each line, so the 256 entries fill four lines.
            if ((i + 1) % 64 == 0) {
                // 添加换行
                sb1.append("\r\n")
            }
        }

        val result = sb1.toString()
        "onCreate----result=$result".also { }
        // The hex array is indexed by pixel column of the unrotated strip, not of the rotated
        // bitmap.
        return Pair(bmp, hexRgbValidateArr)
    }

}
