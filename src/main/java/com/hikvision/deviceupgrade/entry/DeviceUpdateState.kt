package com.hikvision.deviceupgrade.entry

/**
 *
 *    升级界面的状态
 * */
enum class DeviceUpdateState {
    /**
     * These values are produced only by DeviceUpdateInfo.state, one for each screen state.
     */
    Latest, //已是最新版本
    download, //下载
    update
}
