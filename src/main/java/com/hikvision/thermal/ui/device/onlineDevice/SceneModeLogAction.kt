/*
 * Logs the scene-mode value it receives, which may be null, under the device-setting tag.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import logging.Logger

/**
 * 场景模式回调记录日志。
 */
object SceneModeLogAction : (Boolean?) -> Unit {

    override fun invoke(isReverse: Boolean?) {
        Logger.i("OTDeviceSettingFragment", "sceneModeGet $isReverse")
    }
}
