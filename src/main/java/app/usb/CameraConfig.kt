/*
 * Holds process-wide USB camera state: the active module config, the attach, detach and
 * pending-capture flags, fixed frame sizes, and player record source types. The config is replaced
 * through setProvider and read back through either getter. Each flag is a plain field that its
 * setter overwrites.
 */
package app.usb

import android.util.Size
import app.settings2.AppConfig
import app.settings2.DefaultSettings
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import org.Thermal.PlayM4.Player

/**
 * USB 摄像头配置：常用尺寸、播放器采集源类型以及 USB 能力开关。
 */
object CameraConfig {
    private var enabled: Boolean = true
    private var ready: Boolean = false
    private var allowed: Boolean = true

    /**
     * Starts as DefaultSettings and stays so until setProvider runs; getModuleInfo and
     * getDeviceInfo both return this same instance.
     */
    var provider: AppConfig = DefaultSettings()
        private set

    /** 按模组固件选择的配置 */
    fun setProvider(provider: AppConfig) {
        this.provider = provider
    }

    fun getModuleInfo(): AppConfig = provider

    fun getDeviceInfo(): AppConfig = provider

    fun isEnabled(): Boolean = enabled

    private var detached: Boolean = false
    private var capturePending: Boolean = false

    /**
     * Only ready changes here; detached is a separate flag, so setAttached(false) leaves
     * isDetached as it was.
     */
    fun setAttached(attached: Boolean) {
        ready = attached
    }

    fun setDetached(detached: Boolean) {
        this.detached = detached
    }

    fun isDetached(): Boolean = detached

    fun setCapturePending(pending: Boolean) {
        capturePending = pending
    }

    fun isCapturePending(): Boolean = capturePending

    /**
     * Reads the same flag as isCapturePending, so setCapturePending(true) makes both return true.
     */
    fun isCaptureOnDetach(): Boolean = capturePending

    fun isReady(): Boolean = ready

    /** 当前 USB 模块不是 F1 且允许 USB 能力时返回 true */
    fun isUsbSupported(): Boolean =
        DeviceManager.detectModuleType() != UsbModuleType.F1 && allowed

    // region 常用尺寸配置（集中管理，UI 仅读取）
    val squareThumb: Size = Size(96, 96)
    val portraitSmall: Size = Size(192, 256)
    /**
     * Same 192 x 256 value as portraitSmall but a separate Size object; portraitLarge likewise
     * repeats portraitMid.
     */
    val portraitMedium: Size = Size(192, 256)
    val portraitPreview: Size = Size(256, 344)
    val portraitMid: Size = Size(288, 384)
    val portraitLarge: Size = Size(288, 384)
    val landscapeSmall: Size = Size(256, 192)
    val landscapeLarge: Size = Size(384, 288)
    val tallPreview: Size = Size(192, 520)
    val tallLarge: Size = Size(288, 776)
    val narrowSmall: Size = Size(96, 176)
    val largeBox: Size = Size(384, 512)

    /** 模组配置（app.settings2）读取的尺寸：取流尺寸为图像与温度上下拼接，图像尺寸为模组分辨率 */
    val standardPrimarySize: Size = Size(256, 384)
    /**
     * Aliases reuse earlier vals, so squareSmall is the 96 x 96 squareThumb and portraitBox is the
     * 192 x 256 portraitSmall. The source vals must stay above their aliases because an
     * initialiser cannot read a val declared later.
     */
    val squareSmall: Size = squareThumb
    val portraitBox: Size = portraitSmall
    val landscapeDefault: Size = Size(384, 576)
    val portraitDefault: Size = portraitLarge
    val largePortraitDefault: Size = Size(384, 576)
    val extendedTertiarySize: Size = landscapeLarge
    val extraPrimarySize: Size = Size(256, 384)
    // Upright, as PreviewManager colours and shows these modules' (F2V2) frames: 192 x 256.
    val extraTertiarySize: Size = portraitSmall
    val single: Size = Size(120, 160)
    val squareDefault: Size = squareThumb
    // endregion

    /** 播放器录像源类型 */
    val sourceNv12: Int = Player.RECORD_SOURCE_TYPE.RECORD_SOURCE_NV12
    /**
     * Taken from the player library's constants and exposed as plain Int values.
     */
    val sourceI420: Int = Player.RECORD_SOURCE_TYPE.RECORD_SOURCE_I420
}
