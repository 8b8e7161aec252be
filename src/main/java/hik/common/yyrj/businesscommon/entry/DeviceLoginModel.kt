package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep
import hik.common.yyrj.businesscommon.login.deviceability.DeviceAbility
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType

/**
 * DeviceLoginModel：设备登录模型
 */
@Keep
data class DeviceLoginModel(
    var ipAddress: String = "",
    var port: Int = 8000,
    var username: String = "",
    var passwd: String = "",
    /**
     * 登录句柄
     */
    var loginHandler: Int = -1,
    /**
     * 模拟通道号
     */
    var channelNo: Int = -1,
    /**
     * 登录的设备名称
     */
    var deviceName: String = "",
    /**
     * 设备类型别名
     */
    var deviceTypeAlias: String = "",
    /**
     * 设备固件版本号
     */
    var buildVersion: String = "",
    /**
     * 设备序列号
     */
    var serialNo: String = "",
    /**
     * 设备固件cpu信息
     */
    var firmcode: String = "",
    /**
     * 设备测温单位
     */
    var tempUnit: Int = -1,
    /**
     * 设备类型
     */
    var deviceType: ThermalDeviceType? = null,
    /**
     * 设备能力集
     */
    var deviceInfoAbility: DeviceAbility? = null,
    /**
     * 是否支持语音对讲
     */
    var supportAudioTalk: Boolean = false,
    /**
     * 是否支持远程回放
     */
    var supportRemoteGallery: Boolean = false,
    /**
     * 登录设备Tag
     */
    var deviceLoginTag: String = "",
    /**
     * 是否需要检测设备节点断开登录次数
     */
    var needCheckDeviceDisconnectedTimes: Boolean = false,
    /**
     * 当前设备是否需要IP直连登陆
     */
    var needIPDirectLogin: Boolean = false,
    /**
     * 设备是否支持布锁
     */
    var bySupportLock: Boolean = true,
    /**
     * 设备需要重试登录的次数，0：不需要重试
     */
    var byRetryLoginTime: Int = 0,
    /**
     * 是否支持物理授权
     */
    var isSupportPhysicalAuth: Boolean = false,
    /**
     * WiFi名称
     */
    var wifiName: String = "",
    /**
     * WiFi密码
     */
    var wifiPassword: String = ""
)
