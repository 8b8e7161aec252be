/*
 * Declares the operations a thermal camera controller offers: device queries, image and palette
 * settings, temperature measurement, image fusion, voice talk and event listeners. The methods
 * report results in four different ways. Some are suspend functions returning a value, some take a
 * trailing `funtion` callback, some return RxJava `Single` or `Completable`, and some return
 * nothing. Most device-setting calls take a `userID` that selects the device session. Events that
 * arrive without a request are delivered through the `set…Listener` methods rather than through
 * return values.
 */
package app.preview

import hik.business.yyrj.offlinethermal.data.alarm.BlendingMode
import hik.common.yyrj.businesscommon.entry.TempLevelType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTime
import hik.common.yyrj.businesscommon.login.deviceability.HandLevelResultValue
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.yyrj.businesscommon.login.deviceability.ThermometryRegion
import hik.common.yyrj.businesscommon.login.deviceability.IxsavelScene
import hik.common.yyrj.businesscommon.login.deviceability.UtilConfig

import io.reactivex.Completable
import io.reactivex.Single

import thermal2.FusionMode
import thermal2.Palette
import thermal2.ThermometryDevice2
import thermal2.ThermometryPresetInfo2

import kotlin.Pair

/**
 * Callers must match each method's completion style: collect `suspend` results inside a coroutine,
 * subscribe to a `Single` or `Completable` before anything is returned, and wait for the callback
 * on methods that take one.
 */
interface ThermalCameraControl {
    /**
     * 查询固件版本号
     */
    suspend fun queryFirmwareVersion(): String

    /**
     * 获取固件版本号
     */
    fun getFirmwareVersion(): String

    /**
     * 获取序列号
     */
    fun getSerialNumber(funtion: (String) -> Unit)

    /**
     * 设备是否在线
     */
    fun isDeviceOnline(): Boolean

    /**
     * 获取分辨率
     */
    fun getResolution(): Pair<Int, Int>

    /**
     * 设置伪彩模式
     * 参数：colorValue 值
     */
    fun setColorPalette(colorValue: Int, funtion: (Boolean) -> Unit)


    /**
     * 设置屏显温度总开关
     * 参数：isVisible 是否显示
     */
    fun setTemperatureVisible(isVisible: Boolean, funtion: (Boolean) -> Unit)

    /**
     * 检查屏显温度总开关
     */
    fun isTemperatureEnabled(): Boolean

    /**
     * 设置温度单位
     * 参数：userID 用户ID，thermometryUnit 温度单位
     */
    fun setTemperatureUnit(
        userID: Int,
        thermometryUnit: ThermometryUnitType
    ): Completable

    /**
     * 获取测温信息
     * 参数：userID 用户ID
     */
    fun getThermometryInfo(userID: Int): Single<ThermometryDevice2>

    /**
     * 获取设备全部信息（测温参数、预置点、伪彩等，同 getThermometryInfo）
     * 参数：userID 用户ID
     */
    fun getAllDeviceInfo(userID: Int): Single<ThermometryDevice2>

    /**
     * 获取设备时间
     * 参数：isSaveImage 是否保存图片
     */
    fun getDeviceTime(isSaveImage: Boolean = false, funtion: (DeviceTime) -> Unit)

    /**
     * 设置温度档位类型
     * 参数：tempLevelType 温度档位类型
     */
    fun setTempLevelType(tempLevelType: TempLevelType, funtion: (Boolean) -> Unit)

    /**
     * 设置Osd开关
     */
    fun setOsdEnabled(isrValue: Boolean, funtion: (ResponseStatus) -> Unit)

    /**
     * 设置温度档位范围
     * 参数：haneTempLevel 温度档位，upperTemp 温度上限，lowerTemp 温度下限
     */
    fun setTempLevelRange(haneTempLevel: Int, upperTemp: Float, lowerTemp: Float)

    /**
     * 设置放大倍数
     * 参数：multipleValue 放大倍数
     */
    fun setZoomMultiple(multipleValue: Int, funtion: (Boolean) -> Unit)

    /**
     * 开关自适应
     * 参数：isAutoAdjust 是否为自适应模式
     */
    fun setAutoAdjust(isAutoAdjust: Boolean, funtion: (Boolean) -> Unit)

    /**
     * 抓取图片
     */
    fun captureImage(isThermalImage: Boolean): Single<ByteArray>

    /**
     * 停止预览
     */
    fun stopPreview()

    /**
     * 获取测温设备配置
     */
    fun getThermalDeviceConfig(userID: Int): Single<ThermometryDevice2>

    /**
     * 设置图像融合模式
     * 参数：userID 用户ID，thermalMode 融合模式参数，fuseDistance 融合距离
     */
    fun setThermalMode(userID: Int, thermalMode: FusionMode, fuseDistance: Float): Completable

    /**
     * 设置融合距离
     * 参数：fuseDistance 融合距离，isSetFuseMode 是否同时设置融合模式
     */
    suspend fun setFuseDistance(fuseDistance: Float, isSetFuseMode: Boolean): Boolean

    /**
     * 设置混合模式
     */
    suspend fun setBlendingMode(blendingMode: BlendingMode, ): Boolean


    /**
     * 手动触发FFC校正
     */
    fun triggerFfcManual(userID: Int): Single<Boolean>

    /**
     * 获取距离单位
     */
    fun getDistanceUnit()

    /**
     * 设置伪彩
     * 参数：userID 用户ID，palette 伪彩类型
     */
    fun setPalette(userID: Int, palette: Palette): Completable

    /**
     * 设置辐射率
     * 参数：userID 用户ID，emissivity 辐射率
     */
    fun setEmissivity(userID: Int, emissivity: Float): Completable

    /**
     * 设置距离
     * 参数：userID 用户ID，distance 距离
     */
    fun setObjectDistance(userID: Int, distance: Float): Completable

    /**
     * 设置高温报警
     * 参数：highTempAlarm 是否开启高温报警，alarmThreshold 报警阈值
     */
    fun setHighTempAlarm(highTempAlarm: Boolean, alarmThreshold: Float)

    /**
     * 设置测温预置位
     */
    fun setTempPresets(
        userID: Int,
        temPresetInfos: List<ThermometryPresetInfo2>,
        thermometryDevice: ThermometryDevice2
    ): Single<ThermometryDevice2>

    /**
     * 参数：userID 用户ID，center 中心点开关，high 最高温开关，low 最低温开关
     */
    fun setTempAlarmLevels(
        userID: Int,
        center: Boolean,
        high: Boolean,
        low: Boolean
    ): Completable

    /**
     * 清除报警状态
     */
    fun clearAlarms()

    /**
     * The regions are passed as a `MutableList`, so the signature allows the implementation to
     * change the caller's list. The outcome arrives only through the Boolean callback.
     */
    fun setThermometryRegions(
        tempSceneList: MutableList<ThermometryRegion>,
        funtion: (Boolean) -> Unit
    )

    /**
     * Start and stop share one parameter list, and both return Single<Boolean> instead of using a
     * callback.
     */
    fun startVoiceTalk(handler: Int, voiceTalkType: Int, channelNo: Int): Single<Boolean>
    /**
     * Unlike most setters here, this returns its result as a `Single`, so a failure can also reach
     * the subscriber as an error instead of `false`.
     */
    fun stopVoiceTalk(handler: Int, voiceTalkType: Int, channelNo: Int): Single<Boolean>
    /**
     * The status, error, result and response setters all deliver the same `ResponseStatus` type.
     * Only which setter registered a callback tells those event kinds apart.
     */
    fun setStatusListener(funtion: (ResponseStatus) -> Unit)
    fun setErrorListener(funtion: (ResponseStatus) -> Unit)
    fun setResultListener(funtion: (ResponseStatus) -> Unit)
    /**
     * Delivers `IxsavelScene` values. It is the only listener here with that payload type.
     */
    fun setSceneListener(funtion: (IxsavelScene) -> Unit)
    /**
     * Delivers `HandLevelResultValue` values to the registered function.
     */
    fun setHandLevelListener(funtion: (HandLevelResultValue) -> Unit)
    /**
     * Takes a `UtilConfig` and returns `Unit`, so the caller gets no sign of success or failure.
     */
    fun setUnitConfig(unitConfig: UtilConfig)
    /**
     * A generic setter where `paramType` selects the setting and `paramValue` supplies its value.
     * Both are plain Ints, and no result is reported.
     */
    fun setParam(paramType: Int, paramValue: Int)
    fun setResponseListener(funtion: (ResponseStatus) -> Unit)
    /**
     * Counterpart of `getDeviceTime`, which hands back a `DeviceTime` through a callback. This
     * setter takes the value directly and reports no outcome.
     */
    fun setDeviceTime(deviceTime: DeviceTime)
    /**
     * A synchronous Boolean check with no callback or Rx wrapper, like `isDeviceOnline` and
     * `isTemperatureEnabled`.
     */
    fun isEnabled(): Boolean

    /**
     * 恢复默认融合模式（pipMode、overlapType 同 setThermalMode 的对照表）
     */
    fun setFuseModeDefault(userID: Int, pipMode: Int, overlapType: Int): Single<Boolean>

    /**
     * 恢复默认伪彩
     */
    fun setColorPaletteDefault(userID: Int, paletteMode: Int, channel: Int): Single<Boolean>

    /**
     * 设备不支持距离设置
     */
    fun isDistanceUnavailable(): Boolean
}
