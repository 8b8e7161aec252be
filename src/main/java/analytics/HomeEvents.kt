/*
 * Reports home-screen, login and add-device events. Each method packs its arguments into a Bundle
 * under fixed keys and hands it to the tracker chosen by TrackerProvider.
 */
package analytics

import android.os.Bundle

object HomeEvents {

    /**
     * Read once when HomeEvents is first used, so a later change to the analytics setting does not
     * switch this object between Firebase and the no-op tracker.
     */
    private val tracker: EventTracker = TrackerProvider.getTracker()

    /**
     * 进入主页
     */
    fun enterHome() {
        tracker.trackEvent("Home_EnterHome", Bundle().apply { })
    }

    /**
     * 登录密码
     */
    fun loginPassword(password: String) {
        tracker.trackEvent("Login_Password", Bundle().apply {
            // Only the code from getPasswordCode is sent, not the password text itself.
            putString("Password", ThermalDeviceHelper.getPasswordCode(password))
        })
    }

    /**
     * 主页-设备信息-诊断
     */
    fun clickDeviceDiagnostics(deviceKind: String) {
        tracker.trackEvent("Home_DeviceInfo_Diagnostics", Bundle().apply {
            putString("DeviceKind", deviceKind)
        })
    }

    /**
     * 添加设备引导-下一步
     */
    fun clickDeviceGuideNext(deviceKind: String) {
        tracker.trackEvent("DeviceGuide_NextStep", Bundle().apply {
            putString("DeviceKind", deviceKind)
        })
    }

    /**
     * 添加设备成功
     */
    fun addDeviceSuccess(deviceKind: String, deviceModel: String, type: String) {
        tracker.trackEvent("AddDevice_Success", Bundle().apply {
            putString("DeviceKind", deviceKind)
            putString("DeviceModel", deviceModel)
            putString("Type", type)
        })
    }

    /**
     * 主页-添加设备
     */
    fun clickAddDevice(buttonType: String) {
        tracker.trackEvent("Home_AddDevice", Bundle().apply {
            putString("ButtonType", buttonType)
        })
    }
}
