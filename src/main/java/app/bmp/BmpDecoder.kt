/*
 * Decodes an uncompressed BMP byte stream into an ARGB_8888 Bitmap. decodeBmp parses the 14-byte
 * file header and the 40-byte info header with readFileHeader and readInfoHeader. It then checks
 * the dimensions, offset and image size against the array, copies the pixel area out, and hands it
 * to the 24-bit or 8-bit palette decoder. Unsupported or inconsistent input makes it return null
 * instead of throwing.
 */
package app.bmp

import android.graphics.Bitmap
import android.graphics.Color
import java.nio.ByteBuffer
import java.nio.ByteOrder

object BmpDecoder {

    /**
     * 直接把 BMP byte[] 解码成 Bitmap
     *
     * @param data  完整的 BMP 字节流（含 BITMAPFILEHEADER + INFOHEADER）
     * @return      Bitmap（ARGB_8888）或 null（格式不支持）
     */
    fun decodeBmp(data: ByteArray): Bitmap? {
        /* 1. 读头 */
        if (data.size < 14 + 40) return null
        val fileHeader = readFileHeader(data)
        val infoHeader = readInfoHeader(data, 14)          // 14 = sizeof(BmpFileHeader)

        /* 2. 仅支持 BMP 魔数 BM */
        if (fileHeader.fileType.toInt() != 0x4D42) return null
        /* 3. 预备公共参数 */
        val w  = infoHeader.width
        val h  = infoHeader.height
        val bpp = infoHeader.bitCount.toInt()
        val srcOffset = fileHeader.offset

        // Only positive dimensions are accepted, so a negative height, which marks a top-down BMP,
        // returns null.
        if (w <= 0 || h <= 0) return null
        val bytesPerPixel = when (bpp) {
            8 -> 1
            24 -> 3
            else -> return null
        }
        if (srcOffset < 0 || infoHeader.sizeImage < 0) return null
        // The values are widened to Long so that offset plus size cannot overflow Int before being
        // compared with the array length.
        if (srcOffset.toLong() + infoHeader.sizeImage.toLong() > data.size.toLong()) return null
        if (w.toLong() * h.toLong() * bytesPerPixel > infoHeader.sizeImage.toLong()) return null
        // Each 24-bit row is padded to a multiple of 4 bytes, and the last row starts at
        // stride*(h-1) and needs w*3 bytes. For w=5 the stride is 16, so h=2 needs at least
        // 16+15=31 bytes.
        if (bpp == 24 && (w * 3L + 3) / 4 * 4 * (h - 1) + w * 3L > infoHeader.sizeImage.toLong()) return null
        // The 1024-byte palette (256 entries of 4 bytes) is copied from just before the pixel
        // offset, so the offset must leave room for it.
        if (bpp == 8 && srcOffset < 1024) return null

        /* 4. 拷贝像素区 */
        val pixelBuf = ByteArray(infoHeader.sizeImage)
        System.arraycopy(data, srcOffset, pixelBuf, 0, infoHeader.sizeImage)

        /* 5. 分支解码 */
        return when (bpp) {
            8  -> {   // 8-bit 灰度 / 调色板
                val palBuf = ByteArray(1024)
                System.arraycopy(data, fileHeader.offset - 1024, palBuf, 0, 1024)
                decode8bitPalette(w, h, pixelBuf, palBuf)
            }
            24 -> decode24bit(w, h, pixelBuf)
            else -> null
        }
    }

    /* ---------------- 24-bit → Bitmap ---------------- */
    private fun decode24bit(w: Int, h: Int, src: ByteArray): Bitmap {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val buf = ByteBuffer.wrap(src).order(ByteOrder.BIG_ENDIAN)
        for (row in 0 until h) {
            // Each row starts on a padded stride boundary. Rows are stored bottom-up, so row 0 is
            // written to y=h-1.
            buf.position(row * ((w * 3 + 3) / 4 * 4))
            for (col in 0 until w) {
                // The pixel bytes are stored in blue, green, red order.
                val b = buf.get().toInt() and 0xFF
                val g = buf.get().toInt() and 0xFF
                val r = buf.get().toInt() and 0xFF
                bmp.setPixel(col, h - 1 - row, Color.argb(255, r, g, b))
            }
        }
        return bmp
    }

    /* ---------------- 8-bit 调色板 → Bitmap ---------------- */
    private fun decode8bitPalette(
        w: Int, h: Int,
        pixels: ByteArray,
        palettes: ByteArray
    ): Bitmap {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val idxBuf = ByteBuffer.wrap(pixels)
        for (row in 0 until h) {
            for (col in 0 until w) {
                // Each palette entry takes 4 bytes, so index 3 maps to byte 12 of the palette.
                val idx = (idxBuf.get().toInt() and 0xFF) * 4
                // 调色板是 BGRA，每项 4 字节
                val palBuf = ByteBuffer.wrap(palettes, idx, 4).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer()
                // A little-endian read of the bytes B,G,R,A gives 0xAARRGGBB. The OR forces full
                // opacity whatever the stored fourth byte is.
                val argb = palBuf.get() or 0xFF000000.toInt()
                bmp.setPixel(col, h - 1 - row, argb)
            }
        }
        return bmp
    }

    /* ---------------- 头解析 ---------------- */
    fun readFileHeader(data: ByteArray): BmpFileHeader {
        // The fields are read one after another from byte 0 in little-endian order, so the
        // argument order must match the on-disk layout.
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        return BmpFileHeader(
            fileType = buf.short,
            fileSize = buf.int,
            reserved1 = buf.short,
            reserved2 = buf.short,
            offset   = buf.int
        )
    }

    /**
     * Reads the 40-byte info header field by field, starting at the given offset.
     */
    fun readInfoHeader(data: ByteArray, offset: Int): BmpInfoHeader {
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        buf.position(offset)
        return BmpInfoHeader(
            size        = buf.int,
            width       = buf.int,
            height      = buf.int,
            planes      = buf.short,
            bitCount    = buf.short,
            compression = buf.int,
            sizeImage   = buf.int,
            xPelsPerMeter = buf.int,
            yPelsPerMeter = buf.int,
            clrUsed     = buf.int,
            clrImportant= buf.int
        )
    }
}
