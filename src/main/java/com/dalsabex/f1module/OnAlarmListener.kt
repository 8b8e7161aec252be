/*
 * Callback contract for temperature alarms, offline picture bytes, video start, loss, re-enable
 * and freeze changes, and device-info readiness; each method returns nothing.
 */
package com.dalsabex.f1module

interface OnAlarmListener {

    /**
     * 接收到直播AI算法的温度预警算法结果
     */
    fun onTmpAlarm()

    /**
     * 接收到离线图片数据
     */
    fun onOfflinePicReady(picData: ByteArray)

    /**
     * 接收到视频流开始传输
     */
    fun onVideoStart()

    /**
     * 接收到视频流丢失
     */
    fun onVideoLost()

    /**
     * 接收到视频流重新接入
     */
    fun onVideoReEnable()

    /**
     * 接收到视频卡顿
     */
    fun onVideoFreeze(isFreeze: Boolean)

    /**
     * 设备信息就绪
     */
    fun onDeviceInfoReady()
}
