package deal

import app.preview3.PreviewStreamListener
import app.thermal.preview.StreamInfoBase
import app.usb.CameraConfig
import com.dalsabex.f2module.IFR_INFO
import com.dalsabex.viewercommon.data.bean.PreviewInfoDataBean
import com.dalsabex.viewercommon.data.bean.PreviewStreamInfo
import java.nio.ByteOrder
import streaminfo.OutcomeUploadInfo
import struct.JavaStruct

/**
 * Parser of the NV12 modules' frames: the 4640-byte stream header (measurement and freeze flag,
 * as ThermalStreamDecoder reads it), the NV12 picture of the module's frame size, the data
 * appended to the picture (APPEND_LEN bytes: alarm extremes, frame stamp, palette grey levels),
 * then the raw 16-bit temperatures and what follows them. Each parsed frame's parts also go to the
 * preview-info listener.
 */
class StreamInfoProcessor(private val streamInfoDeal: PreviewStreamListener) : StreamInfoBase(),
    PreviewStreamListener by streamInfoDeal {

    private var previewInfoListener: ((PreviewInfoDataBean) -> Unit)? = null

    fun setPreviewInfoListener(listener: ((PreviewInfoDataBean) -> Unit)?) {
        previewInfoListener = listener
    }

    override fun parseStreamInfo(frameInfoData: ByteArray): PreviewStreamInfo {
        val size = CameraConfig.provider.frameSize
        val nv12Len = size.width * size.height * 3 / 2
        val rawLen = size.width * size.height * 2
        var at = 0
        fun part(len: Int): ByteArray {
            val from = minOf(at, frameInfoData.size)
            val to = minOf(at + len, frameInfoData.size)
            at += len
            return frameInfoData.copyOfRange(from, to)
        }
        val head = part(HEAD_LEN)
        val nv12 = part(nv12Len)
        val yuvAppend = part(APPEND_LEN)
        val raw = part(rawLen)
        val rawAppend = if (at < frameInfoData.size) frameInfoData.copyOfRange(at, frameInfoData.size) else ByteArray(0)
        val previewInfoData = PreviewInfoDataBean(nv12, nv12, head, raw, yuvAppend, rawAppend)

        val yuv = IFR_INFO.USB_THERMAL_STREAM_TEMP_YUV()
        val iStreamInfo = if (head.size == HEAD_LEN) {
            JavaStruct.unpack(yuv, head, ByteOrder.LITTLE_ENDIAN)
            adjustLoadingState(yuv.streamFsSuppleInfoTemp.dwIsFreezedata != 0, adjustLoadingCallback, onAdjustEndCallback)
            OutcomeUploadInfo(yuv.ifrRealtimeTmOutcomeUploadInfo)
        } else null
        val previewStreamInfo = PreviewStreamInfo(previewInfoData, iStreamInfo)
        monitorTemperature(iStreamInfo, previewInfoData, onTempCallback, onTempAlarmCallback)
        handleRawStream(iStreamInfo, rawAppend, onOsdBgCallback)
        previewInfoListener?.invoke(previewInfoData)
        return previewStreamInfo
    }

    override fun release() {
        super.release()
        previewInfoListener = null
    }

    companion object {
        const val HEAD_LEN = 4640
        const val APPEND_LEN = 64
    }
}
