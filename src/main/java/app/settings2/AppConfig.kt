package app.settings2

import android.util.Size

/**
 * Configuration: index, count, limit, enabled, locked, hidden, preview sizes and codes.
 */
interface AppConfig {
    // --- Core properties ---
    var index: Int
    var count: Int
    /**
     * The default getCodes returns only this value, so reassigning limit changes that list.
     */
    var limit: Int
    var enabled: Boolean
    val locked: Boolean
    val hidden: Boolean

    // --- Preview sizes ---
    val primarySize: Size
    val secondarySize: Size
    val tertiarySize: Size

    // --- Derived defaults ---
    /** Codes of this configuration; by default only the current limit. */
    fun getCodes(): List<Int> = mutableListOf(limit)

    // --- The same values under the names the module code reads ---
    /** 帧率 */
    fun getFrameRate(): Int = index

    /** 码流编码格式（8、11、12） */
    val videoCodingType: Int get() = count

    val deviceType: Int get() = count

    /** 有效帧长度 */
    val frameDataSizes: List<Int> get() = getCodes()

    /** 取流时下发的视频尺寸 */
    fun getPreviewSize(): Size = primarySize

    /** 模组图像尺寸 */
    val frameSize: Size get() = tertiarySize

    /** 新的取流方式（打开码流开关） */
    fun isStreamingNew(): Boolean = enabled

    fun isEnabled(): Boolean = enabled

    fun isNewFirmware(): Boolean = locked

    fun supportsColorProfile(): Boolean = hidden

    /** 码流头中带有模组初始化状态 */
    val isStatusInitialized: Boolean get() = hidden
}
