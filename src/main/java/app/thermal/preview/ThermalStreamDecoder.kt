/*
 * Decodes one preview frame by splitting it at fixed byte offsets into a header, an image section
 * and optional appended data, then unpacks the header little-endian into a struct to build the
 * returned PreviewStreamInfo. Loading state, temperature monitoring and raw-stream handling then
 * run in that order. Each is forwarded to the listener given to the constructor, which also backs
 * every other listener method by delegation.
 */
package app.thermal.preview

import image.ImageScaler
import struct.JavaStruct
import java.nio.ByteOrder
import app.preview3.PreviewStreamListener
import streaminfo.OutcomeUploadInfo
import streaminfo.StreamInfo
import app.usb.CameraConfig
import com.dalsabex.f2module.IFR_INFO
import com.dalsabex.viewercommon.data.bean.OsdBgCallbackBean
import com.dalsabex.viewercommon.data.bean.PreviewInfoDataBean
import com.dalsabex.viewercommon.data.bean.PreviewStreamInfo
import com.dalsabex.viewercommon.data.bean.TempCallbackBean

/**
 * 红外流解码器
 *
 * @property [streamInfoDeal] 预览时流信息的发射
 */
class ThermalStreamDecoder(private val streamInfoDeal: PreviewStreamListener) : StreamInfoBase(), PreviewStreamListener by streamInfoDeal {

    /**
     * 解析数据帧并分发各流信息
     *
     * @param [frameInfoData] 数据帧
     * @return 预览流信息
     */
    override fun parseStreamInfo(frameInfoData: ByteArray): PreviewStreamInfo {
        // parseFrameData throws if the frame is shorter than 102944 bytes, so callers must pass
        // complete frames.
        val previewInfoData = parseFrameData(frameInfoData)
        val byteArrHead = previewInfoData.byteArrHead
        // 将包头解析到结构体
        val yuv = IFR_INFO.USB_THERMAL_STREAM_TEMP_YUV()
        // Header bytes are read little-endian into the struct fields, and the upload info and
        // freeze flag below come from them.
        JavaStruct.unpack(yuv, byteArrHead, ByteOrder.LITTLE_ENDIAN)
        val uploadInfo = yuv.ifrRealtimeTmOutcomeUploadInfo
        val previewStreamInfo = PreviewStreamInfo(previewInfoData, OutcomeUploadInfo(uploadInfo))
        // Any nonzero freeze flag counts as adjusting, so 1 and 2 both pass true.
        adjustLoadingState(yuv.streamFsSuppleInfoTemp.dwIsFreezedata != 0, adjustLoadingCallback, onAdjustEndCallback)
        monitorTemperature(previewStreamInfo.iStreamInfo, previewInfoData, onTempCallback, onTempAlarmCallback)
        val byteArrRawAppendData = previewInfoData.byteArrRawAppendData
        handleRawStream(previewStreamInfo.iStreamInfo, byteArrRawAppendData, onOsdBgCallback)
        return previewStreamInfo
    }

    /**
     * 解析相机算法数据 102944
     *
     * @param [frameInfoData] 数据帧
     * @return 解析后的预览信息数据
     */
    protected fun parseFrameData(frameInfoData: ByteArray): PreviewInfoDataBean {  // 回显包头
        val byteArrHead = frameInfoData.copyOfRange(0, 4640)
        // The image section spans bytes 4640 to 102944, which is 98304 bytes.
        val byteArrImh = frameInfoData.copyOfRange(4640, 102944)
        // This is everything past byte 102944; for a 201248-byte frame it is another 98304 bytes,
        // the same length as the image section.
        val byteArrRawAppendData = if (102944 > frameInfoData.size) ByteArray(0) else frameInfoData.copyOfRange(102944, frameInfoData.size)
        // 增补的原始数据是否存在
        val byteArrRawData = when (frameInfoData.size) {
            102944 -> byteArrImh
            201248 -> byteArrRawAppendData
            else -> ByteArray(0) // 默认空字节数组
        }
        // 使用CameraConfig获取图像尺寸
        val matrix  = CameraConfig.provider.frameSize
        // The frame size is read from the provider on every call, so a change takes effect on the
        // next frame.
        val byteArrPixArr = ImageScaler.toPixelArray(byteArrRawData, matrix)
        return PreviewInfoDataBean(byteArrRawData, byteArrPixArr, byteArrHead)
    }

    /**
     * 处理各输出流信息
     *
     * @param [iStreamInfo] 输出流信息帧
     * @param [rawByteArray] 输出的原始流信息
     */
    final override fun handleRawStream(
        iStreamInfo: StreamInfo?,
        rawByteArray: ByteArray?,
        onOsdBgCallback: ((OsdBgCallbackBean) -> Unit)?,
    ) {
        // Forwarded unchanged to the constructor's listener, and because it is final, subclasses
        // cannot reroute it; the two overrides below work the same way.
        streamInfoDeal.handleRawStream(iStreamInfo, rawByteArray, onOsdBgCallback)
    }

    final override fun adjustLoadingState(
        adjustLoading: Boolean,
        adjustLoadingCallback: ((isAdjusting: Boolean) -> Unit)?,
        onAdjustEndCallback: ((onEsdAdjustEnd: Boolean) -> Unit)?
    ) {
        streamInfoDeal.adjustLoadingState(adjustLoading, adjustLoadingCallback, onAdjustEndCallback)
    }

    final override fun monitorTemperature(
        iStreamInfo: StreamInfo?,
        previewInfoData: PreviewInfoDataBean,
        onTempCallback: ((cb: TempCallbackBean) -> Unit)?,
        onTempAlarmCallback: ((state: Int, content: Int, tempMax: Float, tempAvg: Float, tempMin: Float) -> Unit)?
    ) {
        streamInfoDeal.monitorTemperature(iStreamInfo, previewInfoData, onTempCallback, onTempAlarmCallback)
    }

    companion object

}
