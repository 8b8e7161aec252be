package app.preview3

import com.dalsabex.viewercommon.data.bean.OsdBgCallbackBean
import com.dalsabex.viewercommon.data.bean.PreviewInfoDataBean
import com.dalsabex.viewercommon.data.bean.TempCallbackBean

import streaminfo.StreamInfo

/**
 * 预览流监听器接口
 *
 * 该接口定义了预览过程中的核心业务逻辑接口
 */
interface PreviewStreamListener {

    /**
     * 处理 RAW 流，并通过回调返回 OSD 背景信息
     *
     * @param iStreamInfo 流信息
     * @param rawByteArray RAW 数据
     * @param onOsdBgCallback 回调：传递 OsdBgCallbackBean
     */
    fun handleRawStream(
        iStreamInfo: StreamInfo?,
        rawByteArray: ByteArray?,
        onOsdBgCallback: ((OsdBgCallbackBean) -> Unit)?
    )

    /**
     * 调整加载状态，并返回 loading 状态和调整结束状态
     *
     * @param adjustLoading 调整时是否需要显示 loading
     * @param adjustLoadingCallback 回调：传递 loading 状态（Boolean 表示是否需要 loading）
     * @param onAdjustEndCallback 回调：传递调整结束状态（Boolean 表示是否调整完成）
     */
    fun adjustLoadingState(
        adjustLoading: Boolean,
        adjustLoadingCallback: ((Boolean) -> Unit)?,
        onAdjustEndCallback: ((Boolean) -> Unit)?
    )

    /**
     * 测温逻辑，通过回调返回温度相关的数据和温度报警信息
     *
     * @param iStreamInfo 流信息
     * @param previewInfoData 预览数据
     * @param onTempCallback 回调：传递 TempCallbackBean
     * @param onTempAlarmCallback 回调：传递温度报警信息
     */
    fun monitorTemperature(
        iStreamInfo: StreamInfo?,
        previewInfoData: PreviewInfoDataBean,
        onTempCallback: ((TempCallbackBean) -> Unit)?,
        onTempAlarmCallback: ((Int, Int, Float, Float, Float) -> Unit)?,
    )
}
