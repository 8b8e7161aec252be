/*
 * Wraps a native thermal-camera SDK for one USB device. openUsbDevice opens the device through
 * Android's UsbManager and passes its file descriptor, bus numbers, usbfs root and cache directory
 * to the SDK. It then registers the alarm and stream callbacks, initialises the thermal module and
 * turns on alarm push. Nearly every other method fills a payload structure, write()s it, points a
 * THERMAL_MSG_Config at it with a message type and length, writes that, and calls
 * thermal_function_set_msg or thermal_function_get_msg; a result of 0 means success, and get calls
 * then read() the device's values back. Shared fields hold the connection, a ready flag, a
 * reconnect flag, the alarm listener and the stream callback that the native callbacks forward to.
 */
package com.dalsabex.f1module

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.text.TextUtils
import android.util.Size
import com.dalsabex.f1module.bean.OfflinePicConfig
import com.dalsabex.f1module.bean.ThermometryPresetInfoBean
import com.dalsabex.f1module.hcusbcamerasdk.callback.IAlarmCallback
import com.dalsabex.f1module.hcusbcamerasdk.callback.IStreamCallback
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.*
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.sun.jna.Pointer

/**
 * As a Kotlin object there is one instance per process, so the connection, listener, callback and
 * flags below are shared by every caller and every device opened through it.
 */
object F1UsbModuleHelper {
    private const val TAG = "F1USBDeviceHelper"
    /**
     * Kept open after openUsbDevice because the SDK is given this connection's file descriptor;
     * closeUsbDevice is the only place that closes it.
     */
    private var usbDeviceConnection: UsbDeviceConnection? = null

    /**
     * 告警回调
     */
    private val iAlarmCallback = object : IAlarmCallback {
        // Native alarm entry point; the object sits in a field so it stays reachable while native
        // code holds it, since a garbage-collected JNA callback stops working. It dispatches on
        // nMsgType to onAlarmListener. Types with no branch, such as ALARM_TYPE_MCU_UPDATE_RES or
        // ALARM_TYPE_BLACK_BODY_CORRECT_VALUE, and any event while no listener is set, are dropped
        // but still answered with 0. The only non-zero reply is 1, for an offline-picture event
        // that arrives without a frame pointer.
        override fun invoke(nMsgType: Int, pFrameInfo: Pointer?, nFrameBufferSize: Int): Int {
            "qfz AlarmCallBack $nMsgType"
            when (nMsgType) {
                ALARM_TYPE_TEMP -> {
                    onAlarmListener?.onTmpAlarm()
                }
                ALARM_TYPE_VEDIO_START -> {
                    onAlarmListener?.onVideoStart()
                }
                ALARM_TYPE_VEDIO_LOSE -> {
                    onAlarmListener?.onVideoLost()
                }
                ALARM_TYPE_VEDIO_RE_ENBALE -> {
                    onAlarmListener?.onVideoReEnable()
                }
                ALARM_TYPE_DEVICE_INFO_READY -> {
                    onAlarmListener?.onDeviceInfoReady()
                }
                ALARM_TYPE_OFFLINE_PIC -> {
                    if (pFrameInfo == null) return 1
                    // Copies nFrameBufferSize bytes out of native memory into a new Java array, so
                    // the listener receives heap-owned bytes rather than the native pointer.
                    val ba = pFrameInfo.getByteArray(0, nFrameBufferSize)
                    onAlarmListener?.onOfflinePicReady(ba)
                }
                ALARM_TYPE_FREEZE -> {
                    // Maps the native frame into the structure's fields; read() is what actually
                    // pulls the values, so nStamp is only meaningful after it.
                    val info = USB_CAMERA_FRAME_INFO(pFrameInfo)
                    info.read()
                    // Only an nStamp of exactly 1 is reported as frozen; any other value is
                    // reported as not frozen.
                    onAlarmListener?.onVideoFreeze(info.nStamp == 1)
                }
            }
            return 0
        }
    }

    /**
     * 实时流回调
     */
    private val iStreamCallback = object : IStreamCallback {
        // Forwards each frame to whatever streamCallback startStreamPreview last stored, returning
        // that callback's result, or 1 when none has been stored yet.
        override fun invoke(pFrameInfo: Pointer, nFrameBufferSize: Int): Int {
            "pFrameInfo: len $nFrameBufferSize"
            return streamCallback?.invoke(pFrameInfo, nFrameBufferSize) ?: 1
        }
    }

    /**
     * Tells the SDK which directory to use, ensuring it ends with a slash, e.g. "/data/x/cache"
     * becomes "/data/x/cache/". openUsbDevice calls this before openDevice, with the app cache
     * directory.
     */
    private fun setISPAddress(path: String) {
        val configPtr = THERMAL_MSG_Config()
        val setISPAddressPtr = THERMAL_MSG_FOR_ISP_ADDR()
        var curPath = path
        if (!curPath.endsWith("/")) {
            curPath+="/"
        }
        val src = curPath.toByteArray()
        // A path whose bytes are longer than ispAlgAddr makes System.arraycopy throw an index
        // exception instead of truncating.
        System.arraycopy(src, 0, setISPAddressPtr.ispAlgAddr, 0, src.size)

        // The payload must be written to native memory before its pointer goes into the config,
        // otherwise the SDK sees the fields as they were at construction.
        setISPAddressPtr.write()
        configPtr.type = THERMAL_MSG_TYPE_SET_ISP_ADDR
        configPtr.len = 128
        configPtr.devInfo = setISPAddressPtr.pointer
        configPtr.write()
        // The result is not returned; openUsbDevice continues to openDevice whatever this call
        // reports.
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(configPtr.pointer)
        "USB_SetISPAddress: $ret"
    }

    /**
     * 打开USB设备
     */
    private fun openDevice(usbfsName: String, fd: Int, devnum: Int, busnum: Int,
        vendorId: Int, productId: Int, isReconnect: Int): Boolean {
        // Packs the usbfs root, file descriptor, bus number, device address, vendor and product
        // IDs and the reconnect flag into a THERMAL_MSG_FOR_USB message; returns true only when
        // the SDK answers 0.
        val configPtr = THERMAL_MSG_Config()
        val usbPtr =  THERMAL_MSG_FOR_USB()

        val src = usbfsName.toByteArray()
        // A usbfs name longer than byUsbfs makes arraycopy throw.
        System.arraycopy(src, 0, usbPtr.byUsbfs, 0, usbfsName.toByteArray().size)
        usbPtr.fd = fd
        usbPtr.pid = productId
        usbPtr.busnum = busnum
        usbPtr.vid = vendorId
        usbPtr.devaddr = devnum
        // The length counts one byte beyond the name's bytes: "/dev/bus/usb" is 12 bytes, so
        // usbfsLen is 13.
        usbPtr.usbfsLen = usbfsName.toByteArray().size + 1
        // openUsbDevice passes 0 here until one open has succeeded, and 1 on every later open.
        usbPtr.bReconnect = isReconnect
        usbPtr.write()
        configPtr.type = THERMAL_MSG_TYPE_SET_USB
        configPtr.len = 92
        configPtr.devInfo = usbPtr.pointer
        configPtr.write()
        val nRet = HCUSBCameraSDK.getInstance().thermal_function_set_msg(configPtr.pointer)
        "USB_OpenDevice: $nRet"
        // Success here is what makes openUsbDevice mark the device ready and register the
        // callbacks.
        return nRet == 0
    }

    /**
     * 关闭USB设备
     */
    fun closeUsbDevice() {
        // Does nothing if no connection was ever opened; it leaves usbDeviceReady, the listener
        // and the stream callback unchanged.
        usbDeviceConnection?.close()
    }

    /**
     * 设置测温OSD显示参数
     */
    fun USB_SetGlobleTempInfo(isIndustryType: Boolean, threePreventionMobilePhone:Boolean): Boolean {
        // Default font sizes; the threePreventionMobilePhone layout replaces all three with
        // smaller values (28, 26, 28).
        var smallFontSize = 54
        var bigFontSize = 32
        var regionFontSize = 36
        if(threePreventionMobilePhone) {
            smallFontSize = 28
            bigFontSize = 26
            regionFontSize = 28
        }
        val config = THERMAL_MSG_Config()
        val pTempShowControl = THERMAL_MSG_FOR_TEMP_SHOW_CONTROL()
        // Three global cursor markers; slots 0, 1 and 2 get the same colours as the Cen, Max and
        // Min labels built below, so each marker matches its reading.
        val pGlobleCursorSC0 = SHAPE_SHOW_CONTROL()
        pGlobleCursorSC0.bShow = 1
        // setRGB(14, 255, 0) packs to 14 | (255 shl 8) | (0 shl 16) = 0x00FF0E.
        pGlobleCursorSC0.colorRGBA = setRGB(14, 255, 0)
        pGlobleCursorSC0.size = 1
        val pGlobleCursorSC1 = SHAPE_SHOW_CONTROL()
        pGlobleCursorSC1.bShow = 1
        pGlobleCursorSC1.colorRGBA = setRGB(255, 104, 115)
        pGlobleCursorSC1.size = 1
        val pGlobleCursorSC2 = SHAPE_SHOW_CONTROL()
        pGlobleCursorSC2.bShow = 1
        pGlobleCursorSC2.colorRGBA = setRGB(48, 212, 197)
        pGlobleCursorSC2.size = 1

        pTempShowControl.globle.cursorSC[0] = pGlobleCursorSC0
        pTempShowControl.globle.cursorSC[1] = pGlobleCursorSC1
        pTempShowControl.globle.cursorSC[2] = pGlobleCursorSC2

        // Turns on the top-left global temperature list at (12, 66), the same point later written
        // to leftTopList.startPos.
        pTempShowControl.globle.tempListSC.lefTopSC.bShow = 1

        pTempShowControl.globle.tempListSC.lefTopSC.pos.x = 12
        pTempShowControl.globle.tempListSC.lefTopSC.pos.y = 66

        val pGlobleTempSC0 = FONT_SHOW_CONTROL()
        pGlobleTempSC0.bShow = 1
        pGlobleTempSC0.colorRGBA = setRGB(14, 255, 0)
        pGlobleTempSC0.fontSize = smallFontSize
        // The label buffer's len must equal the bytes copied into buf; each label here is three
        // ASCII bytes, so a longer label needs both len and the copy count changed.
        val buf0 = FONT_PRE_BUF()
        buf0.len = 3
        var src = "Cen".toByteArray()
        System.arraycopy(src, 0, buf0.buf, 0, 3)
        pGlobleTempSC0.preBuf = buf0
        val pGlobleTempSC1 = FONT_SHOW_CONTROL()
        pGlobleTempSC1.bShow = 1
        pGlobleTempSC1.colorRGBA = setRGB(255, 104, 115)
        pGlobleTempSC1.fontSize = smallFontSize
        val buf1 = FONT_PRE_BUF()
        buf1.len = 3
        src = "Max".toByteArray()
        System.arraycopy(src, 0, buf1.buf, 0, 3)
        pGlobleTempSC1.preBuf = buf1
        val pGlobleTempSC2 = FONT_SHOW_CONTROL()
        pGlobleTempSC2.bShow = 1
        pGlobleTempSC2.colorRGBA = setRGB(48, 212, 197)
        pGlobleTempSC2.fontSize = smallFontSize
        val buf2 = FONT_PRE_BUF()
        buf2.len = 3
        src = "Min".toByteArray()
        System.arraycopy(src, 0, buf2.buf, 0, 3)
        pGlobleTempSC2.preBuf = buf2
        pTempShowControl.globle.tempListSC.lefTopSC.tempSC[0] = pGlobleTempSC0
        pTempShowControl.globle.tempListSC.lefTopSC.tempSC[1] = pGlobleTempSC1
        pTempShowControl.globle.tempListSC.lefTopSC.tempSC[2] = pGlobleTempSC2
        // Backgrounds of the three global readings stay hidden (bShow 0); colour and alpha take
        // effect only if bShow is set to 1.
        for(i in 0 until 3) {
            pTempShowControl.globle.tempListSC.lefTopSC.tempSC[i].background.bShow = 0
            pTempShowControl.globle.tempListSC.lefTopSC.tempSC[i].background.colorRGBA = 0x362A28
            pTempShowControl.globle.tempListSC.lefTopSC.tempSC[i].background.fAlpha = 0.4.toFloat()
        }


        // Two white entries at the big font size go into pseudoSC; unlike the Cen/Max/Min readings
        // they carry no label buffer.
        val pGlobleRuleSC0 = FONT_SHOW_CONTROL()
        pGlobleRuleSC0.bShow = 1
        pGlobleRuleSC0.colorRGBA = setRGB(255, 255, 255)
        pGlobleRuleSC0.fontSize = bigFontSize
        val pGlobleRuleSC1 = FONT_SHOW_CONTROL()
        pGlobleRuleSC1.bShow = 1
        pGlobleRuleSC1.colorRGBA = setRGB(255, 255, 255)
        pGlobleRuleSC1.fontSize = bigFontSize
        val pGlobleTempInfoSC0 = TEMP_INFO_SINGLE_SHOW_CONTROL()
        pGlobleTempInfoSC0.tempSC = pGlobleRuleSC0
        val pGlobleTempInfoSC1 = TEMP_INFO_SINGLE_SHOW_CONTROL()
        pGlobleTempInfoSC1.tempSC = pGlobleRuleSC1
        pTempShowControl.globle.pseudoSC[0] = pGlobleTempInfoSC0
        pTempShowControl.globle.pseudoSC[1] = pGlobleTempInfoSC1

        // The region rule outline is white and drawn with size 3, thicker than the size-1 cursors.
        val pRegionCursorSC = SHAPE_SHOW_CONTROL()
        pRegionCursorSC.bShow = 1
        pRegionCursorSC.colorRGBA = setRGB(255, 255, 255)
        pRegionCursorSC.size = 3
        pTempShowControl.region.ruleSC = pRegionCursorSC

        pTempShowControl.leftTopList.startPos.x = 12
        pTempShowControl.leftTopList.startPos.y = 66

        // The two list heights change places between layouts: 160/230 for
        // threePreventionMobilePhone, 200/168 otherwise.
        if(threePreventionMobilePhone) {
            pTempShowControl.leftTopList.globleHeight = 160
            pTempShowControl.leftTopList.regionHeight = 230
        }else {
            pTempShowControl.leftTopList.globleHeight = 200
            pTempShowControl.leftTopList.regionHeight = 168
        }

        // Industrial mode shows a top-left region list with the region name and Max, Min and Avg
        // readings; otherwise a region shows one reading beside its rule.
        if(isIndustryType) {

            var pRegionCursorSC1 = SHAPE_SHOW_CONTROL()
            pRegionCursorSC1.bShow = 1
            pRegionCursorSC1.colorRGBA = setRGB(255, 104, 115)
            pRegionCursorSC1.size = 1
            pTempShowControl.region.cursorSC[0] = pGlobleCursorSC1

            val pRegionCursorSC2 = SHAPE_SHOW_CONTROL()
            pRegionCursorSC2.bShow = 1
            pRegionCursorSC2.colorRGBA = setRGB(48, 212, 197)
            pRegionCursorSC2.size = 1
            pTempShowControl.region.cursorSC[1] = pRegionCursorSC2


            // Turns on the region list in the top-left corner; its name entry and readings share
            // regionFontSize and one colour.
            pTempShowControl.region.tempListSC.lefTopSC.bShow = 1

            pTempShowControl.region.tempListSC.lefTopSC.nameSC.bShow = 1
            pTempShowControl.region.tempListSC.lefTopSC.nameSC.colorRGBA = setRGB(255, 224, 19)//255, 224, 19
            pTempShowControl.region.tempListSC.lefTopSC.nameSC.fontSize = regionFontSize

            val pRegionTempSC = FONT_SHOW_CONTROL()
            pRegionTempSC.bShow = 1
            pRegionTempSC.colorRGBA = setRGB(255, 224, 19)//255, 224, 19
            pRegionTempSC.fontSize = regionFontSize
            val buf0 = FONT_PRE_BUF()
            buf0.len = 3
            var src = "Max".toByteArray()
            System.arraycopy(src, 0, buf0.buf, 0, 3)
            pRegionTempSC.preBuf = buf0

            val pRegionTempSC1 = FONT_SHOW_CONTROL()
            pRegionTempSC1.bShow = 1
            pRegionTempSC1.colorRGBA = setRGB(255, 224, 19)//255, 224, 19
            pRegionTempSC1.fontSize = regionFontSize
            val bufR1 = FONT_PRE_BUF()
            bufR1.len = 3
            src = "Min".toByteArray()
            System.arraycopy(src, 0, bufR1.buf, 0, 3)
            pRegionTempSC1.preBuf = bufR1

            val pRegionTempSC2 = FONT_SHOW_CONTROL()
            pRegionTempSC2.bShow = 1
            pRegionTempSC2.colorRGBA = setRGB(255, 224, 19)
            pRegionTempSC2.fontSize = regionFontSize
            val bufR2 = FONT_PRE_BUF()
            bufR2.len = 3
            src = "Avg".toByteArray()
            System.arraycopy(src, 0, bufR2.buf, 0, 3)
            pRegionTempSC2.preBuf = bufR2

            // Region readings use slots 1 to 3, so slot 0 keeps whatever the new structure holds;
            // the background loop below covers the same slots 1 to 3.
            pTempShowControl.region.tempListSC.lefTopSC.tempSC[1] = pRegionTempSC
            pTempShowControl.region.tempListSC.lefTopSC.tempSC[2] = pRegionTempSC1
            pTempShowControl.region.tempListSC.lefTopSC.tempSC[3] = pRegionTempSC2


            // Also shows the label next to each region rule, in white at the region font size.
            pTempShowControl.region.tempListSC.ruleAroundSC.bShow = 1
            val regionAroundTempSC = pTempShowControl.region.tempListSC.ruleAroundSC.nameSC
            regionAroundTempSC.bShow = 1
            regionAroundTempSC.preBuf.len = 3
            regionAroundTempSC.colorRGBA = setRGB(255, 255, 255)
            pTempShowControl.region.tempListSC.ruleAroundSC.nameSC.fontSize = regionFontSize

            for(i in 1 until 4) {
                pTempShowControl.region.tempListSC.lefTopSC.tempSC[i].background.bShow = 0
                pTempShowControl.region.tempListSC.lefTopSC.tempSC[i].background.colorRGBA = 0x362A28
                pTempShowControl.region.tempListSC.lefTopSC.tempSC[i].background.fAlpha = 0.4.toFloat()
            }

        }else {
            // Non-industrial region: only slot 1 beside the rule is filled, and here its
            // background is shown (bShow 1) with 0.4 alpha.
            pTempShowControl.region.tempListSC.ruleAroundSC.bShow = 1

            val pRegionTempSC1 = FONT_SHOW_CONTROL()
            pRegionTempSC1.bShow = 1
            pRegionTempSC1.colorRGBA = setRGB(255, 104, 115)
            pRegionTempSC1.fontSize = regionFontSize
            pTempShowControl.region.tempListSC.ruleAroundSC.tempSC[1] = pRegionTempSC1
            pTempShowControl.region.tempListSC.ruleAroundSC.tempSC[1].background.bShow = 1
            pTempShowControl.region.tempListSC.ruleAroundSC.tempSC[1].background.colorRGBA = 0x362A28
            pTempShowControl.region.tempListSC.ruleAroundSC.tempSC[1].background.fAlpha = 0.4.toFloat()
        }

        // Point rules get a white marker of size 1 and one white reading beside it in slot 1.
        pTempShowControl.point.ruleSC.bShow = 1
        pTempShowControl.point.ruleSC.colorRGBA = setRGB(255, 255, 255)

        pTempShowControl.point.ruleSC.size = 1
        pTempShowControl.point.tempListSC.ruleAroundSC.bShow =1
        val pointTempSC = FONT_SHOW_CONTROL()
        pointTempSC.bShow = 1
        pointTempSC.colorRGBA = setRGB(255, 255, 255)
        pointTempSC.fontSize = regionFontSize
        pTempShowControl.point.tempListSC.ruleAroundSC.tempSC[1] = pointTempSC
        // Written once, after every nested field is set, so the whole tree reaches native memory
        // in one pass; fields changed after this line would not be sent.
        pTempShowControl.write()

        //设置OSD显示参数
        config.type = 12
        config.len = 3640
        config.devInfo = pTempShowControl.pointer
        config.write()

        // Returns true only when the SDK accepts the whole OSD layout; there is no partial result.
        val nRet = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)

        return nRet == 0
    }

    /**
     * 将RGB分量打包为颜色值，红色在低位
     */
    private fun setRGB(red:Int, green:Int, blue:Int) = red or (green shl 8) or (blue shl 16)

    /**
     * 设置红外伪彩
     */
    fun USB_SetImageEnhancement(imageEnhancement: ImageEnhancementBean):Boolean {
        // Only paletteMode is taken from the bean; setPalette sends it as a single byte.
        return setPalette(imageEnhancement.paletteMode)
    }

    /**
     * 设置体温补偿
     */
    fun USB_SetBodyTemperatureCompensation(bEnabled:Boolean, isIndustryType:Boolean): Boolean {
        // Sends one enable byte for body-temperature compensation.
        val config = THERMAL_MSG_Config()
        val bTempComp = THERMAL_MSG_FOR_BODY_TEMP_COMP()
        // In industrial mode bEnabled is ignored and compensation is always sent as off.
        if(isIndustryType) {
            bTempComp.enable = 0 //如果是工业测温，则关闭体温补偿
        }else {
            bTempComp.enable = if(bEnabled) 1.toByte() else 0.toByte()
        }

        bTempComp.write()
        config.type = THERMAL_MSG_TYPE_SET_BODY_TEMP_COMP
        config.len = 24
        config.devInfo = bTempComp.pointer
        config.write()
        return HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer) == 0
    }

    /**
     * 设置YUV图像尺寸
     */
    fun USB_SetYuvSize(size: Size): Boolean {
        val config = THERMAL_MSG_Config()
        val sizePtr = THERMAL_MSG_FOR_YUV_PIC_SIZE()

        // Width and height are passed straight from the Size without range checks.
        sizePtr.width = size.width
        sizePtr.height = size.height
        sizePtr.write()
        config.type = THERMAL_MSG_TYPE_SET_YUV_PIC_SIZE
        config.len = 8
        config.devInfo = sizePtr.pointer
        config.write()
        val result = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        "setYUVWidthHeight: $result"
        return result == 0
    }

    /**
     * 设置快门校正
     */
    fun USB_SetAdjust(): Boolean {
        val config = THERMAL_MSG_Config()
        // The shutter-correction payload is sent as constructed, with no fields set; the message
        // type alone triggers the correction.
        val pTempShutter = THERMAL_MSG_FOR_FUNC_SHUTTER()
        pTempShutter.write()
        config.type = THERMAL_MSG_TYPE_SET_MANUAL_SHUTTER_CORRECT
        config.len = 4
        config.devInfo = pTempShutter.pointer
        config.write()
        val result = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        "setAdjust: $result"
        return result == 0
    }

    /**
     * 获取全局测温和基础测温规则
     */
    fun USB_GetThermometryBasicBean(): ThermometryBasicBean {
        // Starts from a default bean and overlays each query's values; a failed query leaves its
        // fields at the bean defaults and the caller is not told which part failed.
        val thermometryBasicBean = ThermometryBasicBean()

        //获取全局测温参数
        getGlobalTempShow()?.let {
            thermometryBasicBean.enableCenterTem = it.enableCenterTem
            thermometryBasicBean.enableHighTem = it.enableHighTem
            thermometryBasicBean.enableLowTem = it.enableLowTem
            // getGlobalTempShow never sets enableAvgTem, so this copies the default from a fresh
            // bean.
            thermometryBasicBean.enableAvgTem = it.enableAvgTem
        }

        //获取基础规则参数
        getTempCtrlInfo()?.let {
            // getTempCtrlInfo does not pass temperatureRange or alert to its bean, so these two
            // carry ThermometryBasicBean defaults.
            thermometryBasicBean.temperatureRange = it.temperatureRange
            thermometryBasicBean.temperatureUnit = it.temperatureUnit
            thermometryBasicBean.emissivity = it.emissivity
            thermometryBasicBean.distance = it.distance
            thermometryBasicBean.alert = it.alert
            thermometryBasicBean.alarm = it.alarm
            thermometryBasicBean.alarmEnable = it.alarmEnable
        }
        return thermometryBasicBean
    }

    /**
     * 返回全局测温的值
     */
    private fun getGlobalTempShow(): ThermometryBasicBean? {
        // Reads the global reading switches; returns null when the SDK reports an error.
        val config = THERMAL_MSG_Config()
        val tempShowControl = THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL()
        // The empty payload is written first so native code has a buffer to fill; read() after
        // success copies the answer back into Java fields.
        tempShowControl.write()
        config.type = THERMAL_MSG_TYPE_GET_GLOBLE_TEMP_SHOW
        config.len = 28
        config.devInfo = tempShowControl.pointer
        config.write()
        var nRet = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        if(nRet != 0) {
            "USB_GetGlobalTempShow:error $nRet"
        }else {
            config.read()
            tempShowControl.read()
            val enableList = tempShowControl.enable
            val thermometryBasicBean = ThermometryBasicBean()
            // Entries 0, 1 and 2 map to centre, high and low; only a value of exactly 1 counts as
            // enabled.
            thermometryBasicBean.enableCenterTem = enableList[0] == 1
            thermometryBasicBean.enableHighTem = enableList[1] == 1
            thermometryBasicBean.enableLowTem = enableList[2] == 1
            "USB_GetGlobalTempShow: ${thermometryBasicBean.enableCenterTem} ${thermometryBasicBean.enableHighTem} ${thermometryBasicBean.enableLowTem}"
            return thermometryBasicBean
        }
        return null
    }

    /**
     * Reads the basic measurement rule and returns null on any SDK error.
     */
    private fun getTempCtrlInfo(): ThermometryBasicBean? {
        val config = THERMAL_MSG_Config()
        val tempCtrlMsg = THERMAL_MSG_FOR_FUNC_TEMP_CTRL()
        tempCtrlMsg.write()
        config.type = THERMAL_MSG_TYPE_GET_TEMP_CTRL
        config.len = 48
        config.devInfo = tempCtrlMsg.pointer
        config.write()
        var nRet = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        if(nRet != 0) {
            return null
        }else {
            config.read()
            tempCtrlMsg.read()
            // Float fields become strings via toString, e.g. 0.95f gives "0.95", because the bean
            // stores these values as text.
            val emissionRatio = tempCtrlMsg.emissionRatio.toString()
            val distance = tempCtrlMsg.distance.toString()
            val alarm = tempCtrlMsg.alarm.toString()
            // Alarm is enabled only when alarmkey is exactly 1.
            val alarmEnable = tempCtrlMsg.alarmkey.toInt() == 1
            val temperatureUnit = tempCtrlMsg.tempUnit.toInt()

            return ThermometryBasicBean(
                temperatureUnit = temperatureUnit,
                emissivity = emissionRatio,
                distance = distance,
                alarm = alarm,
                alarmEnable = alarmEnable
            )
        }
    }

    /**
     * 获取测温预设规则（点、区域）
     */
    fun USB_GetThermometryPresetInfo(): MutableList<ThermometryPresetInfoBean> {
        // Reads all preset rules and turns enabled point and area rules into beans; an SDK error
        // yields an empty list, the same as having no presets.
        val thermometryPresetInfoList = mutableListOf<ThermometryPresetInfoBean>()
        val config = THERMAL_MSG_Config()
        val expertListInfo = THERMAL_MSG_FOR_FUNC_EXPERT_LIST_INFO()
        expertListInfo.write()
        config.type = THERMAL_MSG_TYPE_GET_EXPERT_LIST_INFO
        config.len = 1084
        config.devInfo = expertListInfo.pointer
        config.write()
        var nRet = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        if(nRet != 0) {
            return thermometryPresetInfoList
        }else {
            config.read()
            expertListInfo.read()

            // Walks every slot of the rule array rather than ruleNum, so enabled rules anywhere in
            // the array are found.
            val ruleNum = expertListInfo.rule.size
            for(presetIndex in 0 until ruleNum) {
                val expertRuleInfo = expertListInfo.rule[presetIndex]
                if(expertRuleInfo.enable == 1) { //当前规则有效
                    // Mode 1 becomes a point preset (type 0) and mode 2 an area preset (type 1);
                    // other modes are skipped. Example: slots [point, disabled, area] give two
                    // beans with presetIndex 0 and 2.
                    when(expertRuleInfo.mode) {
                        1 -> {
                            val point = expertRuleInfo.pos[0]
                            // presetIndex is the slot position in the device's array, and names
                            // are returned empty.
                            val thermometryPresetInfo = ThermometryPresetInfoBean(
                                presetName = "",
                                presetIndex = presetIndex,
                                presetType = 0,
                                thermalPoint = PointF(
                                    point.x.toFloat(),
                                    point.y.toFloat()
                                ),
                            )
                            thermometryPresetInfoList.add(thermometryPresetInfo)
                        }

                        2 -> {
                            val thermalRangeList = mutableListOf<PointF>()
                            // Only the first pointNum positions are read, so an area's outline
                            // length comes from the device.
                            val num = expertRuleInfo.pointNum
                            for(i in 0 until num) {
                                val p = expertRuleInfo.pos[i]
                                val point = PointF(p.x.toFloat(), p.y.toFloat())
                                thermalRangeList.add(point)
                            }

                            val thermometryPresetInfo = ThermometryPresetInfoBean(
                                presetName = "",
                                presetIndex = presetIndex,
                                presetType = 1,
                                thermalPoint = null,
                                thermalRange = thermalRangeList,
                            )
                            thermometryPresetInfo.presetIndex = presetIndex
                            thermometryPresetInfoList.add(thermometryPresetInfo)
                        }
                    }
                }
            }
        }

        return thermometryPresetInfoList
    }

    /**
     * 设置测温预设规则（点、区域）
     */
    fun USB_SetThermometryPresetInfo(tmpPresetInfoList: MutableList<ThermometryPresetInfoBean>):Boolean {
        // Rebuilds the device's whole preset list: entry n of the input lands in slot n, and each
        // write replaces everything previously stored.
        val config = THERMAL_MSG_Config()
        val expertListInfo = THERMAL_MSG_FOR_FUNC_EXPERT_LIST_INFO()

        // ruleNum counts every input item, including items whose type matches neither branch and
        // whose slot is left null.
        expertListInfo.ruleNum = tmpPresetInfoList.size
        // Ten slots; an input list with more than ten items makes rule[itemIndex] throw.
        expertListInfo.rule = Array<EXPERT_RULE_INFO?>(10) { null }

        // Counter for areas without an index: the first such area gets 0, the next 1, and so on.
        var presetIndex = -1
        for((itemIndex,presetInfo) in tmpPresetInfoList.withIndex()) {
            val expertRuleInfo = EXPERT_RULE_INFO()
            when(presetInfo.presetType) {
                0 -> {
                    expertRuleInfo.enable = 1
                    expertRuleInfo.mode = 1
                    expertRuleInfo.pointNum = 1

                    // A point preset without thermalPoint still goes out as an enabled point rule,
                    // with pos[0] left at its default.
                    presetInfo.thermalPoint?.let{

                        val point = VCA_POINT()
                        // Coordinates are truncated toward zero and then narrowed to Short, e.g.
                        // 12.7f becomes 12.
                        point.x = it.x.toInt().toShort()
                        point.y = it.y.toInt().toShort()
                        point.write()
                        expertRuleInfo.pos[0] = point
                    }

                    expertRuleInfo.write()
                    expertListInfo.rule[itemIndex] = expertRuleInfo
                }
                1 -> {
                    expertRuleInfo.enable = 1
                    expertRuleInfo.mode = 2
                    expertRuleInfo.pointNum = 4
                    // Writes the assigned index back into the caller's bean, so the input list is
                    // changed by this call.
                    if(presetInfo.presetIndex == -1) {
                        presetInfo.presetIndex = ++presetIndex
                    }
                    val name = presetInfo.presetName
                    val byteArray = name.toByteArray()
                    // A name longer than expertRuleInfo.name makes arraycopy throw.
                    System.arraycopy(byteArray, 0, expertRuleInfo.name, 0, byteArray.size)

                    // Each thermalRange entry is cast to PointF, so any other element type throws
                    // ClassCastException; pointNum is always sent as 4.
                    presetInfo.thermalRange.forEachIndexed { index, any ->
                        val pp = any as PointF
                        val point = VCA_POINT()
                        point.x = pp.x.toInt().toShort()
                        point.y = pp.y.toInt().toShort()
                        point.write()
                        expertRuleInfo.pos[index] = point
                    }

                    expertRuleInfo.write()
                    expertListInfo.rule[itemIndex] = expertRuleInfo
                }
            }
        }

        // Writing the outer structure after the rules are placed sends the whole ten-slot array to
        // native memory.
        expertListInfo.write()

        config.type = THERMAL_MSG_TYPE_SET_EXPERT_LIST_INFO
        config.len = 1084
        config.devInfo = expertListInfo.pointer
        config.write()
        return HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer) == 0
    }

    /**
     * 设置测温预设规则（旧版）
     * 区域规则按预设序号存放，点规则排在区域规则之后
     */
    fun USB_SetThermometryPresetInfoOld(tmpPresetInfoList: MutableList<ThermometryPresetInfoBean>):Boolean {
        // Area rules go to the slot equal to their presetIndex, named K plus index+1; point rules
        // fill slots after the last area position.
        val config = THERMAL_MSG_Config()
        val expertListInfo = THERMAL_MSG_FOR_FUNC_EXPERT_LIST_INFO()

        expertListInfo.ruleNum = tmpPresetInfoList.size
        expertListInfo.rule = Array<EXPERT_RULE_INFO?>(10) { null }

        // Point slots start at the number of area presets. Example: two areas and one point put
        // the point in slot 2.
        var ruleIndexCnt = tmpPresetInfoList.count { it.presetType == 1 }
        var presetIndex = -1
        for((itemIndex,presetInfo) in tmpPresetInfoList.withIndex()) {
            val expertRuleInfo = EXPERT_RULE_INFO()
            when(presetInfo.presetType) {
                0 -> {
                    expertRuleInfo.enable = 1
                    expertRuleInfo.mode = 1
                    expertRuleInfo.pointNum = 1

                    presetInfo.thermalPoint?.let{

                        val point = VCA_POINT()
                        point.x = it.x.toInt().toShort()
                        point.y = it.y.toInt().toShort()
                        point.write()
                        expertRuleInfo.pos[0] = point
                    }

                    expertRuleInfo.write()
                    // Each point takes the next free slot after the areas, in input order.
                    expertListInfo.rule[ruleIndexCnt++] = expertRuleInfo
                }
                1 -> {
                    expertRuleInfo.enable = 1
                    expertRuleInfo.mode = 2
                    expertRuleInfo.pointNum = 4
                    if(tmpPresetInfoList[itemIndex].presetIndex == -1) {
                        // Skips indices already held by other areas. Example: [area -1, point,
                        // area 0] makes the first area 1 (since 0 is taken); the areas land in
                        // slots 1 and 0 named K2 and K1, and the point in slot 2.
                        while(tmpPresetInfoList.any { it.presetType == 1 && it.presetIndex == presetIndex + 1 }) presetIndex++
                        tmpPresetInfoList[itemIndex].presetIndex = ++presetIndex

                    }
                    // The name is built from the index, so presetName is not used here.
                    val name = "K${1+tmpPresetInfoList[itemIndex].presetIndex}"
                    val byteArray = name.toByteArray()

                    System.arraycopy(byteArray, 0, expertRuleInfo.name, 0, byteArray.size)

                    presetInfo.thermalRange.forEachIndexed { index, any ->
                        val pp = any as PointF
                        val point = VCA_POINT()
                        point.x = pp.x.toInt().toShort()
                        point.y = pp.y.toInt().toShort()
                        point.write()
                        expertRuleInfo.pos[index] = point
                    }

                    expertRuleInfo.write()
                    // The slot comes from presetIndex, so an index of 10 or more, or below zero,
                    // makes the assignment throw.
                    expertListInfo.rule[tmpPresetInfoList[itemIndex].presetIndex] = expertRuleInfo
                }
            }
        }

        expertListInfo.write()

        config.type = THERMAL_MSG_TYPE_SET_EXPERT_LIST_INFO
        config.len = 1084
        config.devInfo = expertListInfo.pointer
        config.write()
        return HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer) == 0
    }

    /**
     * 获取offline 图片
     */
    fun getOfflinePic(offlinePicConfig: OfflinePicConfig): Boolean {
        // Requests an offline picture using the visible-image size, the fusion scale and offsets,
        // the processing mode and the frame time from the config.
        val config = THERMAL_MSG_Config()
        val offlinePicPtr = THERMAL_MSG_FOR_OFFLINE_PIC()
        offlinePicPtr.type = 0
        offlinePicPtr.vis_pic.vis_width = offlinePicConfig.size.width
        offlinePicPtr.vis_pic.vis_height = offlinePicConfig.size.height
        // One scale value is used for both the vertical and the horizontal axis.
        offlinePicPtr.fusion_param.scale_ver = offlinePicConfig.scale
        offlinePicPtr.fusion_param.scale_hor = offlinePicConfig.scale
        offlinePicPtr.fusion_param.offset_ver = offlinePicConfig.top
        offlinePicPtr.fusion_param.offset_hor = offlinePicConfig.left
        offlinePicPtr.fusion_param.proc_mode = offlinePicConfig.procMode
        offlinePicPtr.dsp_std_stamp = offlinePicConfig.frameTime
        offlinePicPtr.write()
        config.type = THERMAL_MSG_TYPE_GET_OFFLINE_PIC
        // The length here is the structure's own size() rather than a fixed number.
        config.len = offlinePicPtr.size()
        config.devInfo = offlinePicPtr.pointer
        config.write()
        val result = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        "getOfflinePic: $result"
        // Only the request status is returned; nothing is read back from offlinePicPtr.
        return result == 0
    }

    /**
     * 获取设备信息
     */
    fun USB_GetUsbDeviceInfo(): UsbModuleInfo? {
        // Reads device name, type, firmware and hardware versions, serial number and device type;
        // returns null on any SDK error.
        val config = THERMAL_MSG_Config()
        val ptr = THERMAL_MSG_FOR_FUNC_DEV_INFO()
        ptr.write()
        config.type = THERMAL_MSG_TYPE_GET_DEV_INFO
        config.len = ptr.size()
        config.devInfo = ptr.pointer
        config.write()

        val ret = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        if(ret != 0) {
            return null
        }
        ptr.read()
        config.read()
        // Each fixed-size byte field is trimmed of leading and trailing control characters, such
        // as the zero padding after the text.
        return UsbModuleInfo(deviceName = ptr.byDeviceName.trimString(),
            deviceType = ptr.byDeviceType.trimString(),
            firmwareVersion = ptr.byFirmwareVersion.trimString(),
            hardwareVersion = ptr.byHardwareVersion.trimString(),
            serialNumber = ptr.bySerialNum.trimString(),
            devType = ptr.byDevType.toInt()
        )
    }

    /**
     * 伪彩
     */
    private fun setPalette(palette: Int):Boolean {
        // Sends the palette mode as one byte; toByte keeps only the low 8 bits, so 256 is sent as
        // 0.
        val configPtr = THERMAL_MSG_Config()
        val setPalettePtr = THERMAL_MSG_FOR_FUNC_PALETTE()
        setPalettePtr.paletteMode = palette.toByte()
        setPalettePtr.write()
        configPtr.type = THERMAL_MSG_TYPE_SET_PALETTES
        configPtr.len = 4
        configPtr.devInfo = setPalettePtr.pointer
        configPtr.write()
        val rt = HCUSBCameraSDK.getInstance().thermal_function_set_msg(configPtr.pointer)
        "setValriRel: $rt"
        return rt == 0
    }

    /**
     * 裁掉设备信息字符串首尾的控制字符（如结尾的0）
     */
    private fun ByteArray.trimString():String{
        val str = String(this)
        var start = 0
        var end = str.length - 1
        var flag = false
        for(i in str.indices) {
            // After the switch the loop index is only a step counter; the character checked is
            // str[end], which moves backward.
            val c = if(flag == false) str[i] else str[end]
            if(c.toInt() < 32) {
                if(flag == false) {
                    start++
                }else {
                    end--
                }
            }else {
                if(flag == false) flag = true else break
            }
        }
        // end + 1 because substring's upper bound is exclusive.
        return str.substring(start, end + 1)
    }

    /**
     * 获取体温补偿
     */
    fun USB_GetBodyTemperatureCompensation(){

    }

    /**
     * 获取MCU更新
     */
    fun USB_GetDeviceMCUUpgrade(filePath:String): Boolean {
        // Asks the SDK to compare the MCU package at filePath; true only when the call succeeds
        // and b_update comes back as 1.
        val config = THERMAL_MSG_Config()
        val mcuAddrPtr = THERMAL_MSG_FOR_MCU_ADDR()
        var src = filePath.toByteArray()
        // A path longer than uCUPackageAddr makes arraycopy throw.
        System.arraycopy(src, 0, mcuAddrPtr.uCUPackageAddr, 0, filePath.toByteArray().size)
        mcuAddrPtr.write()
        config.type = THERMAL_MSG_TYPE_GET_MCU_COMPARE_RES
        config.len = 148
        config.devInfo = mcuAddrPtr.pointer
        config.write()
        var ret = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        if(ret != 0) {
            // An SDK error returns false, the same value as "no update", so callers cannot tell
            // them apart.
            return false
        }else {
            mcuAddrPtr.read()
            config.read()
            return mcuAddrPtr.b_update == 1
        }
    }

    /**
     * 获取伪彩
     */
    fun USB_GetPalette():Int {
        // Reads the current palette mode, returning -1 when the SDK reports an error.
        val configPtr = THERMAL_MSG_Config()
        val palettePtr = THERMAL_MSG_FOR_FUNC_PALETTE()
        palettePtr.write()
        configPtr.type = THERMAL_MSG_TYPE_GET_PALETTES
        configPtr.len = 4
        configPtr.devInfo = palettePtr.pointer
        configPtr.write()
        var ret = HCUSBCameraSDK.getInstance().thermal_function_get_msg(configPtr.pointer)
        if(ret != 0) {
            return -1
        }else {
            palettePtr.read()
            val result = palettePtr.paletteMode
            "getValriRel: $result"
            // Byte.toInt sign-extends, so a mode byte above 127 comes back negative.
            return result.toInt()
        }
    }

    /**
     * some set
     */
    fun USB_Sxxx(){

    }

    /**
     * 设置MCU更新
     */
    fun USB_SetDeviceMCUUpgrade(filePath:String):Boolean{
        // Starts an MCU update from the package at filePath; only the SDK's accept/reject status
        // is returned.
        val config = THERMAL_MSG_Config()
        val setMcuAddrPtr = THERMAL_MSG_FOR_MCU_ADDR()
        var src = filePath.toByteArray()
        System.arraycopy(src, 0, setMcuAddrPtr.uCUPackageAddr, 0, filePath.toByteArray().size)
        setMcuAddrPtr.write()
        config.type = THERMAL_MSG_TYPE_SET_MCU_UPDATE
        config.len = 148
        config.devInfo = setMcuAddrPtr.pointer
        config.write()
        val rt = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        "deviceUpgrade: $rt"
        return rt == 0
    }

    /**
     * 使能预览状态
     */
    @JvmStatic
    fun USB_SetPreviewEnable(previewEnable: Boolean): Boolean {
        // @JvmStatic lets Java call this as a static method; startStreamPreview and
        // stopStreamPreview both go through here.
        val configPtr = THERMAL_MSG_Config()
        val alarmEnablePtr = THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE()
        // Realtime streaming is switched by one enable value: 1 on, 0 off.
        alarmEnablePtr.enable = if(previewEnable)  1  else  0
        alarmEnablePtr.write()
        configPtr.type = THERMAL_MSG_TYPE_SET_SEND_STREAM_REALTIME_ENABLE
        configPtr.len = 4
        configPtr.devInfo = alarmEnablePtr.pointer
        configPtr.write()
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(configPtr.pointer)
        "USB_SetPreviewEnable: $ret"
        return ret == 0
    }

    /**
     * 设置全局测温和基础测温规则
     */
    fun USB_SetThermometryBasicBean(thermometryBasicBean: ThermometryBasicBean):Boolean {

        //设置全局测温参数
        if(!setGlobalTempShow(thermometryBasicBean)) return false

        //设置基础规则参数
        return USB_SetTempCtrlInfo(thermometryBasicBean)
    }

    /**
     * 设置全局测温
     */
    private fun setGlobalTempShow(thermometryBasicBean: ThermometryBasicBean):Boolean{
        // Sends only the centre, high and low switches as entries 0 to 2; enableAvgTem is not
        // sent.
        val config = THERMAL_MSG_Config()
        val tmpGlobalTempShowPtr = THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL()
        if(thermometryBasicBean.enableCenterTem){
            tmpGlobalTempShowPtr.enable[0] = 1
        }else{
            tmpGlobalTempShowPtr.enable[0] = 0
        }

        if(thermometryBasicBean.enableHighTem){
            tmpGlobalTempShowPtr.enable[1] = 1
        }else{
            tmpGlobalTempShowPtr.enable[1] = 0
        }

        if(thermometryBasicBean.enableLowTem){
            tmpGlobalTempShowPtr.enable[2] = 1
        }else{
            tmpGlobalTempShowPtr.enable[2] = 0
        }

        // Writes the three switches to native memory before the config points at them.
        tmpGlobalTempShowPtr.write()
        config.type = THERMAL_MSG_TYPE_SET_GLOBLE_TEMP_SHOW
        config.len = 28
        config.devInfo = tmpGlobalTempShowPtr.pointer
        config.write()
        val result = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        "USB_SetGlobalTempShow: $result"
        return result == 0

    }

    /**
     * 设置基础规则参数
     */
    private fun USB_SetTempCtrlInfo(thermometryBasicBean: ThermometryBasicBean):Boolean {
        // Builds the basic rule: measurement always enabled, reflected temperature always on at
        // 10, alert fixed at 37.0; unit, alarm switch, emissivity, alarm and distance come from
        // the bean.
        val config = THERMAL_MSG_Config()
        val tempCtrMsg = THERMAL_MSG_FOR_FUNC_TEMP_CTRL()

        tempCtrMsg.enable = 1
        tempCtrMsg.tempUnit = thermometryBasicBean.temperatureUnit.toByte()
        tempCtrMsg.alarmkey = if(thermometryBasicBean.alarmEnable) 1.toByte() else 0.toByte()
        tempCtrMsg.bEnableReflectTemp = 1
        // Emissivity, alarm and distance are strings in the bean; toFloat throws
        // NumberFormatException on text that is not a number, before anything is sent.
        tempCtrMsg.emissionRatio = thermometryBasicBean.emissivity.toFloat()
        tempCtrMsg.alert = 37.0f
        tempCtrMsg.alarm = thermometryBasicBean.alarm.toFloat()
        "USB_SetTempCtrlInfo:alarmkey ${tempCtrMsg.alarmkey}"
        "USB_SetTempCtrlInfo:alarm ${tempCtrMsg.alarm}"
        "USB_SetTempCtrlInfo:tempUnit ${tempCtrMsg.tempUnit}"
        tempCtrMsg.distance = thermometryBasicBean.distance.toFloat()
        tempCtrMsg.reflectTemp = 10.toFloat()
        tempCtrMsg.write()
        config.type = THERMAL_MSG_TYPE_SET_TEMP_CTRL
        config.len = 48
        config.devInfo = tempCtrMsg.pointer
        config.write()
        val result = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        "USB_SetTempCtrlInfo: $result"
        return result == 0
    }

    /**
     * 设置工业测温规则
     */
    fun USB_SetThermometryRegionExpertList(thermometryRegionExpertList: List<ThermometryRegionExpertBean>): Boolean {
        // Rebuilds all ten rule slots from the list: type 3 becomes an area rule and type 1 a
        // point rule; other types leave their slot null but still count in ruleNum.
        val config = THERMAL_MSG_Config()
        val expertListInfo = THERMAL_MSG_FOR_FUNC_EXPERT_LIST_INFO()
        expertListInfo.ruleNum = thermometryRegionExpertList.size
        expertListInfo.rule = Array<EXPERT_RULE_INFO?>(10) { null }
        for((itemIndex,presetInfo) in thermometryRegionExpertList.withIndex()) {
            val expertRuleInfo = EXPERT_RULE_INFO()
            // The enable flag comes from each bean, so disabled rules are still sent in their
            // slots.
            expertRuleInfo.enable = if(presetInfo.enable) 1 else 0
            val name = presetInfo.name
            val byteArray = name.toByteArray()
            System.arraycopy(byteArray, 0, expertRuleInfo.name, 0, byteArray.size)

            // Area points are cast to android.graphics.Point and narrowed to Short; pointNum is
            // sent as 4 whatever the list length, and more points than pos holds would throw.
            if(presetInfo.type == 3) {
                expertRuleInfo.mode = 2
                expertRuleInfo.pointNum = 4
                presetInfo.pointList.forEachIndexed { innerIndex, any ->
                    val pp = any as Point
                    val point = VCA_POINT()
                    point.x = pp.x.toShort()
                    point.y = pp.y.toShort()
                    point.write()
                    expertRuleInfo.pos[innerIndex] = point
                }

                expertRuleInfo.write()
                expertListInfo.rule[itemIndex] = expertRuleInfo
            }else if(presetInfo.type == 1) {
                // A point rule with an empty pointList is sent with pos[0] at its default.
                expertRuleInfo.mode = 1
                expertRuleInfo.pointNum = 1
                if(presetInfo.pointList.size > 0){
                    val pp = presetInfo.pointList[0] as Point
                    val point = VCA_POINT()
                    point.x = pp.x.toShort()
                    point.y = pp.y.toShort()
                    point.write()
                    expertRuleInfo.pos[0] = point
                }
                expertRuleInfo.write()
                expertListInfo.rule[itemIndex] = expertRuleInfo
            }

        }
        // As in the preset setters, the full list replaces all rules on the device in one message.
        expertListInfo.write()
        config.type = THERMAL_MSG_TYPE_SET_EXPERT_LIST_INFO
        config.len = 1084
        config.devInfo = expertListInfo.pointer
        config.write()
        return HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer) == 0
    }


    /**
     * 打开数据流
     */
    fun startStreamPreview(streamCallback: IStreamCallback) {
        // The callback is stored before streaming is enabled so the first frames reach it; the
        // enable result is ignored.
        F1UsbModuleHelper.streamCallback = streamCallback
        USB_SetPreviewEnable(true)
    }

    /**
     * 停止数据流
     */
    fun stopStreamPreview() {
        // Only disables streaming; streamCallback stays set and a later frame would still reach
        // it.
        USB_SetPreviewEnable(false)
    }

    /**
     * 打开告警推送
     */
    @JvmStatic
    fun USB_SetAlarmEnable(alarmEnable: Boolean): Boolean {
        // Reuses the stream-enable payload structure; only the message type makes this an alarm
        // switch.
        val config = THERMAL_MSG_Config()
        val alarmEnablePtr = THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE()
        alarmEnablePtr.enable = if(alarmEnable)  1  else  0
        alarmEnablePtr.write()
        config.type = THERMAL_MSG_TYPE_SET_SEND_TEMP_ALARM_ENABLE
        config.len = 4
        config.devInfo = alarmEnablePtr.pointer
        config.write()
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        "USB_SetAlarmEnable: $ret"
        return ret ==0

    }

    /**
     * 设置是否开启日志及日志文件路径
     */
    fun USB_OpenLog(filePath: String,isOpen:Boolean): Boolean {
        val config = THERMAL_MSG_Config()
        val written = THERMAL_MSG_FOR_FUNC_WRITE_LOG()
        // Logging to a file and logging itself are switched together by isOpen.
        written.b_save_log_file = if(isOpen) 1 else 0
        written.enable_log = if(isOpen) 1 else 0
        val src = filePath.toByteArray()
        // A path longer than LogAddr makes arraycopy throw.
        System.arraycopy(src, 0, written.LogAddr, 0, src.size)
        written.write()
        config.type = 18
        config.len = 136
        config.devInfo = written.pointer
        config.write()
        val nRet = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        return nRet ==0
    }

    /**
     * 侧拔
     */
    fun USB_SetDevDetach(): Boolean {
        val configPtr = THERMAL_MSG_Config()
        // The detach payload is sent empty; the message type carries the request.
        val setDevDetachPtr = THERMAL_MSG_TYPE_SET_DEV_DETTACH()
        setDevDetachPtr.write()
        configPtr.type = THERMAL_MSG_TYPE_SET_DEV_DETACH
        configPtr.len = 4
        configPtr.devInfo = setDevDetachPtr.pointer
        configPtr.write()
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(configPtr.pointer)
        "setDevDetach: $ret"
        return ret==0
    }



    /**
     * Set true after a successful open and changeable through setUsbDeviceReady; closeUsbDevice
     * does not reset it.
     */
    private var usbDeviceReady = false
    /**
     * Target of iAlarmCallback; null means alarm events are dropped.
     */
    private var onAlarmListener: OnAlarmListener? = null
    /**
     * Target of iStreamCallback; while null, frames are answered with 1.
     */
    private var streamCallback: IStreamCallback? = null
    /**
     * Once true it stays true, so every open after the first successful one is sent as a
     * reconnect.
     */
    private var usbDeviceReconnect = false

    /**
     * 打开设备
     * 初始化
     * 设置警告回调
     * 设置实时视频流回调
     */
    fun openUsbDevice(context: Context, usbDevice: UsbDevice) {
        "openUsbDevice: $context  ${usbDevice.deviceId}"
        // UsbManager.openDevice returns null when the device cannot be opened, for example without
        // USB permission; the method then returns with nothing sent to the SDK.
        usbDeviceConnection = (context.getSystemService(Context.USB_SERVICE) as UsbManager).openDevice(usbDevice)

        if(usbDeviceConnection == null) return
        val fd = usbDeviceConnection!!.fileDescriptor
        val path = usbDevice.deviceName
        // Splits the device name on "/", e.g. "/dev/bus/usb/001/002" gives ["", "dev", "bus",
        // "usb", "001", "002"]; dropLastWhile only removes trailing empty parts.
        val array = if (!TextUtils.isEmpty(path)) {
            path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
        } else {
            emptyArray()
        }

        val devnum: String
        val busnum: String
        // The last two parts are the bus and device numbers: "001" and "002" in the example.
        if (array.size >= 2) {
            busnum = array[array.size - 2]
            devnum = array[array.size - 1]
        } else {
            busnum = "0"
            devnum = "0"
        }

        "devnum:$devnum busnum:$busnum"

        val usbfsName: String
        // Rebuilds everything before the last two parts; starting from the empty first part gives
        // "/dev/bus/usb" in the example.
        if (array.size > 2) {
            //例如：/dev/bus/usb
            val sb = StringBuilder(array[0])
            for (i in 1 until array.size - 2) {
                sb.append("/").append(array[i])
            }

            usbfsName = sb.toString()
            "get USBFSName :$usbfsName"
        } else {
            usbfsName = "/dev/bus/usb"
        }
        val path1 = context.cacheDir.absolutePath
        // The ISP directory is sent before opening, in this fixed order.
        setISPAddress(path1)
        val isReconnect = if(usbDeviceReconnect) 1 else 0
        // toInt parses "001" as 1; a non-numeric last segment throws NumberFormatException here.
        val success: Boolean = openDevice(usbfsName, fd, devnum.toInt(), busnum.toInt(), usbDevice.vendorId, usbDevice.productId, isReconnect)
        "isReconnect :$isReconnect success $success"
        // Callbacks, module init and alarm push happen only after a successful open; on failure
        // the connection stays open and usbDeviceReady is unchanged.
        if(success) {
            // From here on, further opens report themselves as reconnects.
            usbDeviceReconnect = true
            usbDeviceReady = true
            //设置告警
            val success1 = HCUSBCameraSDK.getInstance().thermal_function_alarm_init(iAlarmCallback)
            "openUsbDevice result1 $success1"

            //设置流
            val success2 = HCUSBCameraSDK.getInstance().thermal_function_stream_realtime_init(iStreamCallback)
            "openUsbDevice result2 $success2"

            //初始化Thermal模块
            val success3 = HCUSBCameraSDK.getInstance().thermal_init_thermal_module()
            "openUsbDevice result3 $success3"

            //打开设备告警状态
            USB_SetAlarmEnable(true)
        }
    }

    @JvmStatic
    fun setOnAlarmListener(listener: OnAlarmListener?) {
        this.onAlarmListener = listener
    }

    /**
     * Plain accessors for usbDeviceReady; the helper only ever sets it to true on its own.
     */
    fun getUsbDeviceReady() = usbDeviceReady
    fun setUsbDeviceReady(value:Boolean) { usbDeviceReady = value}

    /**
     * Alarm message types matched by iAlarmCallback; 4 and 7 have no branch there.
     */
    private const val ALARM_TYPE_TEMP = 0
    private const val ALARM_TYPE_VEDIO_START = 1
    private const val ALARM_TYPE_VEDIO_LOSE = 2
    private const val ALARM_TYPE_VEDIO_RE_ENBALE = 3
    private const val ALARM_TYPE_MCU_UPDATE_RES = 4
    private const val ALARM_TYPE_DEVICE_INFO_READY = 5
    private const val ALARM_TYPE_OFFLINE_PIC = 6
    /**
     * Public, unlike the other alarm types, so code outside this object can use them.
     */
    const val ALARM_TYPE_BLACK_BODY_CORRECT_VALUE = 7
    const val ALARM_TYPE_FREEZE = 8

    /**
     * Get message types; their numbers overlap the set types below because they go through
     * thermal_function_get_msg rather than thermal_function_set_msg.
     */
    private const val THERMAL_MSG_TYPE_GET_PALETTES = 0  //获取伪彩
    private const val THERMAL_MSG_TYPE_GET_TEMP_CTRL = 1  //获取基础规则参数
    private const val THERMAL_MSG_TYPE_GET_DEV_INFO = 2  //获取设备信息
    private const val THERMAL_MSG_TYPE_GET_TEMP_RULE_INFO = 3 //获取基础规则
    private const val THERMAL_MSG_TYPE_GET_BODY_TEMP_COMP = 4 //获取人体补偿
    private const val THERMAL_MSG_TYPE_GET_GLOBLE_TEMP_SHOW = 5  //获取全局测温参数
    private const val THERMAL_MSG_TYPE_GET_EXPERT_LIST_INFO = 6  //获取预设规则
    private const val THERMAL_MSG_TYPE_GET_TEMP_SHOW_CONTROL = 7  //获取OSD显示参数
    private const val THERMAL_MSG_TYPE_GET_MCU_COMPARE_RES = 8  //比较MCU版本
    private const val THERMAL_MSG_TYPE_GET_OFFLINE_PIC = 9  //获取离线图片

    /**
     * Set message types, passed only with thermal_function_set_msg; two set calls in this object
     * use literal type numbers instead.
     */
    private const val THERMAL_MSG_TYPE_SET_PALETTES = 0  //设置映像调节
    private const val THERMAL_MSG_TYPE_SET_MANUAL_SHUTTER_CORRECT = 1  //手动快门校正
    private const val THERMAL_MSG_TYPE_SET_TEMP_CTRL = 2 //设置基础规则
    private const val THERMAL_MSG_TYPE_SET_SEND_TEMP_ALARM_ENABLE = 4  //是否发送温度告警
    private const val THERMAL_MSG_TYPE_SET_SEND_STREAM_REALTIME_ENABLE = 5  //是否发送实时数据流
    private const val THERMAL_MSG_TYPE_SET_USB = 6  //设置USB信息
    private const val THERMAL_MSG_TYPE_SET_ISP_ADDR = 7  //设置ISP地址
    private const val THERMAL_MSG_TYPE_SET_PHONE_FLIP  = 8  //设置手机翻板
    private const val THERMAL_MSG_TYPE_SET_MCU_UPDATE  = 13  //设置MCU更新
    private const val THERMAL_MSG_TYPE_SET_DEV_DETACH  = 14
    private const val THERMAL_MSG_TYPE_SET_BODY_TEMP_COMP  = 9
    private const val THERMAL_MSG_TYPE_SET_GLOBLE_TEMP_SHOW  = 10
    private const val THERMAL_MSG_TYPE_SET_EXPERT_LIST_INFO  = 11
    private const val THERMAL_MSG_TYPE_SET_YUV_PIC_SIZE  = 20
}
