package app.device2

import com.dalsabex.viewercommon.data.bean.PreviewInfoDataBean
import com.dalsabex.viewercommon.data.bean.TempCallbackBean
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

/** Temperature texts of the preview and values read from the data appended to a frame. */
object TempFormatter {

    /** A temperature as shown: one decimal, e.g. 36.5. */
    fun formatTemp(value: Float): String = String.format(Locale.ENGLISH, "%.1f", value)

    /**
     * The global readings of one frame as the preview shows them: each value with its sign when
     * the sign is not '+' (out of range: '<', '>' or '~'), e.g. ">160.0". The grey values are the
     * raw 16-bit values at the hottest pixel and at the centre of the raw picture, which is
     * previewWidth wide; mode 1 (body temperature) shows the centre only.
     */
    fun buildTempCallbackBean(
        mode: Int,
        max: Float,
        cen: Float,
        min: Float,
        maxSymbol: Char,
        cenSymbol: Char,
        minSymbol: Char,
        previewInfoData: PreviewInfoDataBean,
        previewWidth: Int
    ): TempCallbackBean {
        fun text(value: Float, symbol: Char) = (if (symbol != '+') symbol.toString() else "") + formatTemp(value)
        val raw = previewInfoData.byteArrRawData
        val buffer = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        var maxGrey = 0
        for (i in 0 until buffer.limit()) maxGrey = maxOf(maxGrey, buffer.get(i).toInt() and 0xffff)
        val pixels = buffer.limit()
        val cenGrey = if (pixels > 0 && previewWidth > 0) {
            val height = pixels / previewWidth
            buffer.get(minOf(pixels - 1, (height / 2) * previewWidth + previewWidth / 2)).toInt() and 0xffff
        } else 0
        return TempCallbackBean(
            max = if (mode == 1) "" else text(max, maxSymbol),
            min = if (mode == 1) "" else text(min, minSymbol),
            cen = text(cen, cenSymbol),
            maxGrey = maxGrey,
            cenGrey = cenGrey
        )
    }

    /**
     * The frame stamp: the little-endian int at bytes 4 to 8 of the appended data (bytes 0 to 4
     * hold the 14-bit alarm extremes). Shorter data gives 0.
     */
    fun parseFrameNumStamp(yuvAppendData: ByteArray): Int {
        if (yuvAppendData.size < 8) return 0
        return ByteBuffer.wrap(yuvAppendData, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
    }
}
