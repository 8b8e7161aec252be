/*
 * Implements the thermal camera API by building JNA structures, copying them to native memory and
 * passing them to the USB camera SDK's thermal get and set calls. Every method follows one
 * sequence: fill a payload structure, write() it, point a THERMAL_MSG_Config at it with a message
 * type and byte length, write() the config, then call the SDK with the config pointer. A nonzero
 * SDK return becomes a Result wrapping an HCUSBError of type NET_SDK with that code. Getters
 * read() the payload back only after a zero return. setRGB packs the colours for the overlay
 * layout that setGlobleTempInfo builds.
 */
package com.dalsabex.viewer.hikmob.data.online

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.entry.getPaletteByValue
import hik.common.yyrj.businesscommon.entry.getThermometryUnitType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.repository.ErrorType
import hik.common.yyrj.businesscommon.repository.HCUSBError
import hik.common.yyrj.businesscommon.repository.Result
import logging.Logger

class HcTypeCSDKApiImpl : HcTypeCSDKApi {

    /**
     * The SDK handle is taken once when the object is built and used by most calls below. Each
     * method creates fresh structures on every call, so no message state carries from one call to
     * the next.
     */
    private val sdk = HCUSBCameraSDK.getInstance()

    /**
     * Sends a set message of type 1 with a 4-byte shutter payload, which is written with its
     * default field values. Returns Result.SUCCESS when the SDK returns 0, otherwise the SDK code
     * as an error.
     */
    override fun adjusting(): Result<Unit> {
        val thermalMsgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val thermalFunctionShutter = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_SHUTTER()
        // write() copies the payload's fields into its native memory. The SDK reads that memory
        // through devInfo, so this step must come before the SDK call.
        thermalFunctionShutter.write()
        thermalMsgConfig.type = 1
        thermalMsgConfig.len = 4
        thermalMsgConfig.devInfo = thermalFunctionShutter.pointer
        // The config is written only after devInfo is assigned. Writing it earlier would leave the
        // old pointer value in native memory, and the SDK would not find the payload.
        thermalMsgConfig.write()
        val result = sdk.thermal_function_set_msg(thermalMsgConfig.pointer)
        Logger.log(TAG, "setManualShutterCorrect: $result")
        if (result != 0) {
            return Result(HCUSBError(ErrorType.NET_SDK, result))
        }

        return Result.SUCCESS
    }

    /**
     * Reads the current palette. The SDK fills paletteMode, and getPaletteByValue turns that
     * number into the palette returned as the only field given to the ThermometryDevice.
     */
    override fun getPalette(): Result<ThermometryDevice> {
        val thermalMsgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val thermalFunctionPalette = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_PALETTE()
        thermalFunctionPalette.write()
        // Type 0 with a 4-byte payload is the same pair setPalette sends.
        thermalMsgConfig.type = 0
        thermalMsgConfig.len = 4
        thermalMsgConfig.devInfo = thermalFunctionPalette.pointer
        thermalMsgConfig.write()
        val result = sdk.thermal_function_get_msg(thermalMsgConfig.pointer)
        Logger.log(TAG, "getValriRel: $result")
        if (result != 0) {
            return Result(HCUSBError(ErrorType.NET_SDK, result))
        }
        // read() copies what the SDK filled in back into the Java fields. Without it, valriRel
        // keeps its initial value.
        thermalFunctionPalette.read()
        // The config is read back as well, though only the payload's paletteMode feeds the result.
        thermalMsgConfig.read()
        return Result(
            ThermometryDevice(
                valriRel = getPaletteByValue(thermalFunctionPalette.paletteMode.toInt())
            )
        )
    }

    /**
     * Sends a get message of type 1 with the temperature-control payload. On success it copies
     * emissionRatio and distance out of that payload. The unit is always reported as Celsius,
     * whatever tempUnit the device returned.
     */
    override fun getTempCTRL(): Result<ThermometryDevice> {
        val thermalMsgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val thermalFunctionTempCtrl = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_TEMP_CTRL()
        thermalFunctionTempCtrl.write()
        thermalMsgConfig.type = 1
        // 48 is the same byte length that setTempCTRL passes for this structure.
        thermalMsgConfig.len = 48
        thermalMsgConfig.devInfo = thermalFunctionTempCtrl.pointer
        thermalMsgConfig.write()
        val result = sdk.thermal_function_get_msg(thermalMsgConfig.pointer)
        Logger.log(TAG, "getTempCTRL: $result")
        if (result != 0) {
            return Result(HCUSBError(ErrorType.NET_SDK, result))
        }
        thermalFunctionTempCtrl.read()
        thermalMsgConfig.read()
        return Result(
            ThermometryDevice(
                ixsavelUnit = ThermometryUnitType.IxsavelUnitTypeCelsius,
                emissivity = thermalFunctionTempCtrl.emissionRatio,
                distance = thermalFunctionTempCtrl.distance
            )
        )
    }

    /**
     * Builds one THERMAL_MSG_FOR_TEMP_SHOW_CONTROL tree that says which overlay cursors, labels
     * and rules are shown, and in which colours, then sends it in a single set message. The global
     * and point parts are the same in both modes, and isIndustryType changes only the region part.
     * Industry mode adds region max and min cursors, a name label and Max, Min and Avg labels.
     * Normal mode shows just one label in the region's ruleAroundSC.
     */
    override fun setGlobleTempInfo(isIndustryType: Boolean): Result<Unit> {
        val thermalMsgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val tempShowControl = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_TEMP_SHOW_CONTROL()

        // 中心点
        val cursorSCFirst = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(14, 255, 0)
            size = 1
        }

        // 最大值
        val cursorSCSecond = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(255, 104, 115)
            size = 1
        }

        // 最小值
        val cursorSCThird = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(48, 212, 197)
            size = 1
        }
        // The slot order is center, max, min. The Cen, Max and Min labels below reuse these same
        // three colours in the same order.
        val cursorSCArray = tempShowControl.globle.cursorSC
        cursorSCArray[0] = cursorSCFirst
        cursorSCArray[1] = cursorSCSecond
        cursorSCArray[2] = cursorSCThird


        // The global temperature list is anchored at (12, 66), the same start point that
        // leftTopList uses below.
        tempShowControl.globle.tempListSC.lefTopSC.apply {
            bShow = 1
            pos.apply {
                x = 12
                y = 66
            }
        }

        // Each label's prefix text goes into preBuf: len holds the character count and the bytes
        // are copied into buf. For these ASCII strings, toByteArray() gives one byte per
        // character, so "Cen" copies 3 bytes and len is 3.
        val tempSCFirst = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(14, 255, 0)
            fontSize = 36
            preBuf =
                HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                    len = "Cen".length
                    System.arraycopy("Cen".toByteArray(), 0, buf, 0, len)
                }

        }

        val tempSCSecond = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(255, 104, 115)
            fontSize = 36
            preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                len = "Max".length
                System.arraycopy("Max".toByteArray(), 0, buf, 0, len)
            }
        }

        val tempSCThird = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(48, 212, 197)
            fontSize = 36
            preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                len = "Min".length
                System.arraycopy("Min".toByteArray(), 0, buf, 0, len)
            }
        }

        tempShowControl.globle.tempListSC.lefTopSC.tempSC[0] = tempSCFirst
        tempShowControl.globle.tempListSC.lefTopSC.tempSC[1] = tempSCSecond
        tempShowControl.globle.tempListSC.lefTopSC.tempSC[2] = tempSCThird

        // This loop runs after the three labels are stored, so the background settings land on the
        // objects now in the array. Moved earlier, they would be set on the array's previous
        // entries and lost. colorRGBA here is a raw packed value, not a setRGB result.
        for (i in 0..2) {
            tempShowControl.globle.tempListSC.lefTopSC.tempSC[i].background.apply {
                bShow = 1
                colorRGBA = 0x362A28
                fAlpha = 0.4f
            }
        }

        // Both pseudo entries get white text, setRGB(255, 255, 255) = 0xFFFFFF, at size 36. They
        // are built as two separate objects, one for each pseudoSC slot.
        val pseudoSC = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(255, 255, 255)
            fontSize = 36
        }
        val pseudoSC2 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(255, 255, 255)
            fontSize = 36
        }

        val tempInfoSingleShowFirst = HCUSBCameraSDKByJNA.TEMP_INFO_SINGLE_SHOW_CONTROL()
        tempInfoSingleShowFirst.tempSC = pseudoSC
        val tempInfoSingleShowSecond = HCUSBCameraSDKByJNA.TEMP_INFO_SINGLE_SHOW_CONTROL()
        tempInfoSingleShowSecond.tempSC = pseudoSC2
        tempShowControl.globle.pseudoSC[0] = tempInfoSingleShowFirst
        tempShowControl.globle.pseudoSC[1] = tempInfoSingleShowSecond

        tempShowControl.region.ruleSC = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(255, 255, 255)
            size = 1
        }
        // The list starts at the same (12, 66) point as the global list. regionHeight 168 and
        // globleHeight 120 are sent unchanged.
        tempShowControl.leftTopList.apply {
            startPos.apply {
                x = 12
                y = 66
            }
            regionHeight = 168
            globleHeight = 120
        }

        // In industry mode, only region cursorSC slots 0 and 1 are set.
        if (isIndustryType) {
            HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
                bShow = 1
                colorRGBA = setRGB(255, 104, 115)
                size = 1
            }
            // the region's max cursor reuses the global max cursor
            tempShowControl.region.cursorSC[0] = cursorSCSecond

            // The region min cursor uses the global min colour, setRGB(48, 212, 197) = 0xC5D430.
            tempShowControl.region.cursorSC[1] = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
                bShow = 1
                colorRGBA = setRGB(48, 212, 197)
                size = 1
            }

            tempShowControl.region.tempListSC.apply {
                lefTopSC.bShow = 1
                lefTopSC.apply {
                    nameSC.bShow = 1
                    nameSC.colorRGBA = setRGB(0xFF, 0xE0, 0x13)
                }
                tempShowControl.region.tempListSC.lefTopSC.nameSC.fontSize = 36
            }

            // Region labels start at index 1, while the global list starts at 0. Index 3 carries
            // the average.
            tempShowControl.region.tempListSC.apply {
                lefTopSC.tempSC[1] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
                    bShow = 1
                    colorRGBA = setRGB(0xFF, 0xE0, 0x13)
                    fontSize = 36
                    preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                        len = "Max".length
                        System.arraycopy("Max".toByteArray(), 0, buf, 0, len)
                    }
                }

                lefTopSC.tempSC[2] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
                    bShow = 1
                    colorRGBA = setRGB(0xFF, 0xE0, 0x13)
                    fontSize = 36
                    preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                        len = "Min".length
                        System.arraycopy("Min".toByteArray(), 0, buf, 0, len)
                    }
                }

                lefTopSC.tempSC[3] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
                    bShow = 1
                    colorRGBA = setRGB(0xFF, 0xE0, 0x13)
                    fontSize = 36
                    preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                        len = "Avg".length
                        System.arraycopy("Avg".toByteArray(), 0, buf, 0, len)
                    }
                }


                ruleAroundSC.bShow = 1
                ruleAroundSC.nameSC.bShow = 1
                ruleAroundSC.nameSC.preBuf.len = 3
                ruleAroundSC.nameSC.colorRGBA = setRGB(255, 255, 255)
                tempShowControl.region.tempListSC.ruleAroundSC.nameSC.fontSize = 36
            }
            // Indices 1..3 are exactly the three labels set above, so region tempSC[0] gets no
            // background here.
            for (i in 1..3) {
                tempShowControl.region.tempListSC.lefTopSC.tempSC[i].apply {
                    background.bShow = 1
                    background.colorRGBA = 0x362A28
                    background.fAlpha = 0.4f
                }
            }
        } else {
            // In normal mode, only ruleAroundSC.tempSC[1] of the region is set. It uses the max
            // colour, setRGB(255, 104, 115) = 0x7368FF, with the same translucent background as
            // the other labels.
            tempShowControl.region.tempListSC.ruleAroundSC.bShow = 1
            tempShowControl.region.tempListSC.ruleAroundSC.tempSC[1] =
                HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
                    bShow = 1
                    colorRGBA = setRGB(255, 104, 115)
                    fontSize = 36
                    background.apply {
                        bShow = 1
                        colorRGBA = 0x362A28
                        fAlpha = 0.4f
                    }
                }
        }

        // The point rule and its label are set the same way in both modes.
        tempShowControl.point.ruleSC.apply {
            bShow = 1
            colorRGBA = setRGB(255, 255, 255)
        }

        tempShowControl.point.ruleSC.size = 1
        tempShowControl.point.tempListSC.ruleAroundSC.bShow = 1
        tempShowControl.point.tempListSC.ruleAroundSC.tempSC[1] =
            HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL().apply {
                bShow = 1
                colorRGBA = setRGB(255, 255, 255)
                fontSize = 36
            }

        // The tree is written once, after it is fully filled, because write() copies this
        // structure and its nested structures to native memory at that moment. Changes made after
        // this line would not reach the SDK.
        tempShowControl.write()
        thermalMsgConfig.type = 12
        thermalMsgConfig.len = 3640
        thermalMsgConfig.devInfo = tempShowControl.pointer
        thermalMsgConfig.write()
        val result = HCUSBCameraSDK.getInstance().thermal_function_set_msg(thermalMsgConfig.pointer)
        if (result != 0) {
            return Result(HCUSBError(ErrorType.NET_SDK, result))
        }
        return Result.SUCCESS
    }

    /**
     * palette.value is narrowed to a byte, which keeps only the low 8 bits, so 300 would become
     * 44. On success the same Palette object is returned as given, not re-read from the device.
     */
    override fun setPalette(palette: Palette): Result<Palette> {
        val thermalMsgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val thermalFunctionPalette = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_PALETTE()
        thermalFunctionPalette.paletteMode = palette.value.toByte()
        thermalFunctionPalette.write()
        thermalMsgConfig.type = 0
        thermalMsgConfig.len = 4
        thermalMsgConfig.devInfo = thermalFunctionPalette.pointer
        thermalMsgConfig.write()
        val result = sdk.thermal_function_set_msg(thermalMsgConfig.pointer)
        Logger.log(TAG, "setValriRel: $result")
        if (result != 0) {
            return Result(HCUSBError(ErrorType.NET_SDK, result))
        }
        return Result(palette)
    }

    /**
     * Fills the temperature-control payload from the caller's ThermometryDevice plus fixed values,
     * then sends it as type 2 with length 48. On success it returns the input object unchanged.
     */
    override fun setTempCTRL(thermometryDevice: ThermometryDevice): Result<ThermometryDevice> {
        val thermalMsgConfig = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val thermalFunctionTempCtrl = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_TEMP_CTRL()
        thermalFunctionTempCtrl.enable = 1
        // tempUnit keeps the caller's unit, while the alarm value below is converted to Celsius
        // before it is sent.
        thermalFunctionTempCtrl.tempUnit = thermometryDevice.ixsavelUnit.value.toByte()
        thermalFunctionTempCtrl.alarmkey =
            (if (thermometryDevice.alarmkey) 1 else 0)
        thermalFunctionTempCtrl.bEnableReflectTemp = 1
        thermalFunctionTempCtrl.emissionRatio = thermometryDevice.emissivity
        thermalFunctionTempCtrl.alert = 37.0f
        // Fahrenheit uses (alarm - 32) / 1.8, so 100 becomes about 37.78. Kelvin uses alarm -
        // 273.15, so 310.15 becomes 37.0. Any other unit, Celsius included, passes through
        // unchanged.
        val alarmTemp = when (getThermometryUnitType(thermometryDevice.ixsavelUnit.value)) {
            ThermometryUnitType.IxsavelUnitTypeFahrenheit -> (thermometryDevice.alarm - 32) / 1.8f
            ThermometryUnitType.IxsavelUnitTypeKelvin -> thermometryDevice.alarm - 273.15f
            else -> thermometryDevice.alarm
        }
        thermalFunctionTempCtrl.alarm = alarmTemp
        thermalFunctionTempCtrl.distance = thermometryDevice.distance
        thermalFunctionTempCtrl.reflectTemp = 10.0f
        thermalFunctionTempCtrl.write()
        thermalMsgConfig.type = 2
        thermalMsgConfig.len = 48
        thermalMsgConfig.devInfo = thermalFunctionTempCtrl.pointer
        thermalMsgConfig.write()
        val result = sdk.thermal_function_set_msg(thermalMsgConfig.pointer)
        Logger.log(TAG, "setTempCTRL: $result")
        if (result != 0) {
            return Result(HCUSBError(ErrorType.NET_SDK, result))
        }
        return Result(thermometryDevice)
    }

    /**
     * Packs red into the low byte, green into bits 8-15 and blue into bits 16-23. For example,
     * setRGB(14, 255, 0) = 14 + 255 * 256 = 0x00FF0E. Inputs above 255 are not masked, so they
     * spill into the next channel.
     */
    fun setRGB(red: Int, green: Int, blue: Int): Int {
        return red or (green shl 8) or (blue shl 16)
    }

    companion object {
        /**
         * This tag is used by every Logger.log call in this class.
         */
        const val TAG = "HcTypeCSDKThermalRepositoryImpl"
    }

}
