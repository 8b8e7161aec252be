package app.thermal.preview

import com.dalsabex.viewercommon.data.bean.OsdBgCallbackBean
import com.dalsabex.viewercommon.data.bean.PreviewStreamInfo
import com.dalsabex.viewercommon.data.bean.TempCallbackBean

/**
 * Parser of the module's preview frames: splits a frame into its parts and its temperature
 * information, and reports calibration, temperatures, alarms and the OSD background through the
 * callbacks the preview sets.
 */
abstract class StreamInfoBase {

    protected var adjustLoadingCallback: ((isAdjusting: Boolean) -> Unit)? = null
    protected var onAdjustEndCallback: ((onEsdAdjustEnd: Boolean) -> Unit)? = null
    protected var onTempCallback: ((cb: TempCallbackBean) -> Unit)? = null
    protected var onTempAlarmCallback: ((state: Int, content: Int, tempMax: Float, tempAvg: Float, tempMin: Float) -> Unit)? = null
    protected var onOsdBgCallback: ((OsdBgCallbackBean) -> Unit)? = null

    fun setCallbacks(
        adjustLoading: ((Boolean) -> Unit)?,
        adjustEnd: ((Boolean) -> Unit)?,
        temp: ((TempCallbackBean) -> Unit)?,
        tempAlarm: ((Int, Int, Float, Float, Float) -> Unit)?,
        osdBg: ((OsdBgCallbackBean) -> Unit)?
    ) {
        adjustLoadingCallback = adjustLoading
        onAdjustEndCallback = adjustEnd
        onTempCallback = temp
        onTempAlarmCallback = tempAlarm
        onOsdBgCallback = osdBg
    }

    /** Parses one frame of the module's stream. */
    fun parseFrame(frameInfoData: ByteArray): PreviewStreamInfo = parseStreamInfo(frameInfoData)

    protected abstract fun parseStreamInfo(frameInfoData: ByteArray): PreviewStreamInfo

    /** Drops the callbacks, so a released parser reports nothing. */
    open fun release() {
        setCallbacks(null, null, null, null, null)
    }
}
