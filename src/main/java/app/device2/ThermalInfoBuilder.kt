/*
 * Builds and updates the native thermal private-info structure that the overlay reads, using one
 * real-time measurement upload. The structure holds a fixed header, readings clamped and converted
 * to the display unit, rotated coordinates, and display controls for fonts, colors, cursors and
 * label positions. buildThermalPrivateInfo creates a new structure and fills the header, then
 * temp_Info, then temp_show; the temp_show step reads rule names and polygons that the temp_Info
 * step writes. refreshThermalPrivateInfo changes an existing structure in place for rotation,
 * screen-scaled sizes, alarm colors and OSD visibility, then packs the rows again. Both paths
 * rewrite the shared DeviceManager.tempCounts list.
 */
package app.device2

import android.graphics.Point
import app.device.TemperatureUtils
import app.usb.CameraConfig
import app.usb.DeviceManager
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import com.dalsabex.f2module.IFR_INFO
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import hik.common.yyrj.uicommon.data.ModuleType
import units.temperature.TemperatureConverter
import app.device2.PointRotator

/**
 * The object keeps no mutable state of its own. Sizes, device type and USB support are read from
 * DeviceManager and CameraConfig on every call, so the results follow the current screen height
 * and device.
 */
object ThermalInfoBuilder {

    // 颜色值按 R | G << 8 | B << 16 组合
    private val ALARM_RED = rgb(255, 0, 0)
    /**
     * Example of the packing: pink is 255 | 104 shl 8 | 115 shl 16 = 255 + 26624 + 7536640 =
     * 7563519. Red sits in the lowest byte and no alpha byte is set.
     */
    private val ALARM_PINK = rgb(255, 104, 115)
    private val CURSOR_TEAL = rgb(48, 212, 197)
    private val NORMAL_GREEN = rgb(14, 255, 0)
    private val WHITE = rgb(255, 255, 255)
    private val ALARM_YELLOW = rgb(255, 224, 19)
    private val BLACK = rgb(0, 0, 0)
    /**
     * The four label colors hold the same value, so name, max, min and average text share one
     * color unless one of these is changed.
     */
    private val MAX_LABEL = rgb(242, 242, 242)
    private val MIN_LABEL = rgb(242, 242, 242)
    private val AVG_LABEL = rgb(242, 242, 242)
    private val NAME_LABEL = rgb(242, 242, 242)

    /**
     * Writes constant layout values into the header. The first data section starts at offset 120
     * with length 8764 and ends at 8884, which is where the second section starts. The second
     * section has length 18708, and 8884 + 18708 = 27592 equals total_len. These numbers have to
     * be changed together or the offsets stop agreeing with each other.
     */
    private fun fillPrivateHeader(privateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO) {
        with(privateInfo.privateInfo_header) {
            // The identifying header value is written as it stands and is not derived from
            // anything else in this object.
            private_data_info_head = 1346652488
            private_data_type = 0
            private_data_version = 0
            has_ext = 0
            total_len = 27592
            lib_version = 0
            with(st_temp_param_info) {
                private_line_data_len = 8764
                private_line_data_offset = 120
                private_line_data_type = 1
            }
            with(st_temp_show_control) {
                private_line_data_len = 18708
                private_line_data_offset = 8884
                private_line_data_type = 2
            }
            dsp_std_stamp = 1760
        }
    }

    /**
     * Fills temp_Info from one upload. It stores global readings clamped and converted to the
     * display unit and two rotated global points. It then writes one IFR_OUTCOME_INFO per upload
     * rule with a generated name, converted temperatures and rotated points and polygon. It also
     * writes the generated names into the upload's own outcome name arrays, and fillTempShow later
     * reads those names to pick the alarm color.
     */
    private fun fillTempInfo(
        privateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO,
        uploadInfo: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO,
        isIndustryType: Boolean,
        tmpLevelCode: Int,
        moduleType: ModuleType,
        previewRotateDegree: Int
    ) {
        // This is the raw unit code from the device. The mapped value below, not this one, is
        // stored in GlobalInfo and Upload and decides how toDisplayTemp converts.
        val originalTempUnit = uploadInfo.enumTempUnit
        "configTempInfo: enumTempUnit=$originalTempUnit fMaxTmp=${uploadInfo.fMaxTmp}"
        // Example: on a module that is not F23, with a device type other than 12, a raw code of 2
        // maps to 1, so every reading below is stored in Fahrenheit.
        val tempUnit = mapTempUnit(originalTempUnit, moduleType)

        with(privateInfo.temp_Info) {
            with(GlobalInfo) {
                // this@with names the innermost with receiver, GlobalInfo, so its field is
                // assigned from the local val of the same name.
                this@with.tempUnit = tempUnit
                refTempkey = uploadInfo.byRefTempkey
                u8maxTmpStat = 0
                u8minTmpStat = 0
                u8avrTmpStat = 0
                u8cenTmpStat = 0
                f32Distance = uploadInfo.fDistance
                refTemp = uploadInfo.fRefTemp
                emissionRate = uploadInfo.fEmissionRate
                // Each reading is passed through TemperatureUtils.clampTemperature with the level
                // code and module type before toDisplayTemp, so clamping acts on the device value
                // and not on the converted one. The upload average, not a separate centre reading,
                // feeds centerTmp.
                val avrTmpC = TemperatureUtils.clampTemperature(uploadInfo.fAvrTmp, tmpLevelCode, moduleType)
                centerTmp = toDisplayTemp(avrTmpC, tempUnit)
                val maxTmpC = TemperatureUtils.clampTemperature(uploadInfo.fMaxTmp, tmpLevelCode, moduleType)
                maxTmp = toDisplayTemp(maxTmpC, tempUnit)
                val minTmpC = TemperatureUtils.clampTemperature(uploadInfo.fMinTmp, tmpLevelCode, moduleType)
                minTmp = toDisplayTemp(minTmpC, tempUnit)
                diffTmp = 0f
                val ptsCount = points.size
                // Every point slot gets a fresh IFR_POINT before any is written, so slots after
                // the first two hold the defaults of a new IFR_POINT instead of stale data.
                for (idx in 0 until ptsCount) points[idx] = HCUSBCameraSDKByJNA.IFR_POINT()
                // Only entries 0 and 1 of ifrPointArr are copied. A null entry leaves its slot at
                // the new default, and copied coordinates go through adjustStreamPoint with the
                // preview rotation.
                val ifrPoint0 = uploadInfo.ifrPointArr[0]
                if (null != ifrPoint0) {
                    val adjustedPoint = PointRotator.adjustStreamPoint(Point(ifrPoint0.x, ifrPoint0.y), previewRotateDegree)
                    points[0].x = adjustedPoint.x
                    points[0].y = adjustedPoint.y
                }
                val ifrPoint1 = uploadInfo.ifrPointArr[1]
                if (null != ifrPoint1) {
                    val adjustedPoint = PointRotator.adjustStreamPoint(Point(ifrPoint1.x, ifrPoint1.y), previewRotateDegree)
                    points[1].x = adjustedPoint.x
                    points[1].y = adjustedPoint.y
                }
            }
        }
        val tempInfo = privateInfo.temp_Info
        with(tempInfo.Upload) {
            // Upload-level flags show max and min and hide the average. fontSize is the
            // screen-scaled large size narrowed to a Byte, which gives 23 at a screen height of
            // 720.
            bFreez = 0
            update_enable = 0
            u8TMInfoPosition = 0
            bShowMaxTemp = 1
            bShowMinTemp = 1
            bShowAvgTemp = 0
            tmProssMode = 0
            fontSize = getFontSizeLarge().toByte()
        }
        with(tempInfo.Upload) {
            version = 0
            // The three rule colors are narrowed to Short, which keeps the low 16 bits of the
            // packed Int, meaning the red and green bytes.
            normalRGB = NORMAL_GREEN.toShort()
            preAlarmRGB = ALARM_PINK.toShort()
            alarmRGB = ALARM_RED.toShort()
            presetId = 0
            zoomRatio = 1
            digitalZoomRatio = 100
            // Upload carries the same mapped unit as GlobalInfo. refreshThermalPrivateInfo reads
            // the GlobalInfo copy to turn stored readings back into Celsius.
            this@with.tempUnit = tempUnit
            with(ifrOutcomeList) {
                with(regionNum) {
                    // The per-type counts are copied from the upload as they are. They are not
                    // checked against the entries actually present in ifrOutcomeInfoArr.
                    pointNum = uploadInfo.pointNum
                    boxNum = uploadInfo.boxNum
                    lineNum = uploadInfo.lineNum
                    total = uploadInfo.total
                }
                // Every ifrOutcome slot is replaced with a new IFR_OUTCOME_INFO whose point and
                // polygon lists hold new IFR_POINTs. The loop below can then write x and y
                // directly, and slots with no upload entry stay blank.
                val count = ifrOutcome.size
                for (idx in 0 until count) {
                    ifrOutcome[idx] = HCUSBCameraSDKByJNA.IFR_OUTCOME_INFO()
                    val ptsCount = ifrOutcome[idx].points.size
                    for (i in 0 until ptsCount) ifrOutcome[idx].points[i] = HCUSBCameraSDKByJNA.IFR_POINT()
                    val polyPtsCount = ifrOutcome[idx].polygon.pointList.size
                    for (i in 0 until polyPtsCount) {
                        ifrOutcome[idx].polygon.pointList[i] = HCUSBCameraSDKByJNA.IFR_POINT()
                    }
                }
            }
        }
        val arr = uploadInfo.ifrOutcomeInfoArr
        val ifrOutcome = privateInfo.temp_Info.Upload.ifrOutcomeList.ifrOutcome
        // The three counters number rules per type in array order across the whole upload. With
        // types box, line, box the names are R1, L1, R2, and any unknown type is named K0.
        var lineIndex = 0
        var regionIndex = 0
        var pointIndex = 0
        val k0 = "K0"

        val size = arr.size
        // Entry i of the upload array is written into ifrOutcome entry i, so both arrays keep the
        // same order and fillTempShow can pair them by index. ifrOutcome must be at least as long
        // as the upload array. Null upload entries are skipped and keep the blank slot made above.
        for (index in 0 until size) {
            val outcomeInfo = arr[index]
            if (null != outcomeInfo) {
                val klass = ifrOutcome[index] ?: continue
                with(klass) {
                    enable = outcomeInfo.enable.toInt()
                    regionId = outcomeInfo.regionld
                    u8maxTmpStat = outcomeInfo.u8maxTmpStat
                    u8minTmpStat = outcomeInfo.u8minTmpStat
                    u8avgTmpStat = outcomeInfo.u8avgTmpStat
                    val outcomeRegionType = outcomeInfo.regiontype
                    this.regiontype = outcomeRegionType
                    // Region type codes used throughout the object are 1 box, 2 line and 3 point.
                    val isPointType = 3 == outcomeRegionType

                    // 按区域类型编号：R 区域框，L 测温线，P 测温点
                    val nameBytes = when (outcomeRegionType) {
                        1 -> {
                            // The counter is increased before it is formatted, so numbering starts
                            // at 1.
                            regionIndex++
                            ("R$regionIndex").toByteArray()
                        }
                        2 -> {
                            lineIndex++
                            ("L$lineIndex").toByteArray()
                        }
                        3 -> {
                            pointIndex++
                            ("P$pointIndex").toByteArray()
                        }
                        else -> k0.toByteArray()
                    }
                    // 只填充前两个字节
                    nameBytes.copyInto(outcomeInfo.name, 0, 0, 2)

                    // The name comes from the upload array after the two-byte overwrite above, so
                    // temp_Info and the upload hold the same label text.
                    name = outcomeInfo.name
                    emissionRate = outcomeInfo.emissionRate
                    minTmp = toDisplayTemp(TemperatureUtils.clampTemperature(outcomeInfo.minTmp, tmpLevelCode, moduleType), tempUnit)
                    // For point rules maxTmp is also filled from minTmp, so a point stores one
                    // reading in both fields. fillTempShow uses the same choice when it picks a
                    // point's label value.
                    maxTmp = toDisplayTemp(TemperatureUtils.clampTemperature(if (isPointType) outcomeInfo.minTmp else outcomeInfo.maxTmp, tmpLevelCode, moduleType), tempUnit)
                    avrTmp = toDisplayTemp(TemperatureUtils.clampTemperature(outcomeInfo.avrTmp, tmpLevelCode, moduleType), tempUnit)

                    // Single points here go through adjustStreamPointForOverlay, while polygon
                    // vertices below use adjustStreamPointForDisplay. The two kinds of coordinates
                    // are transformed by different functions.
                    val ifrPointArray = outcomeInfo.points
                    val ifrPoint0 = ifrPointArray[0]
                    if (null != ifrPoint0) {
                        val adjustedPoint = PointRotator.adjustStreamPointForOverlay(Point(ifrPoint0.x, ifrPoint0.y), previewRotateDegree)
                        points[0].x = adjustedPoint.x
                        points[0].y = adjustedPoint.y
                    }

                    val ifrPoint1 = outcomeInfo.points[1]
                    if (null != ifrPoint1) {
                        val adjustedPoint = PointRotator.adjustStreamPointForOverlay(Point(ifrPoint1.x, ifrPoint1.y), previewRotateDegree)
                        points[1].x = adjustedPoint.x
                        points[1].y = adjustedPoint.y
                    }
                    // pointNum is stored as the upload gives it, even when fewer vertices are
                    // copied below. fillTempShow and the refresh step read this value to find
                    // two-point boxes.
                    val currentPointNum = outcomeInfo.pointNum
                    polygon.pointNum = currentPointNum

                    // At most pointNum recorded vertices are copied. Copying stops early when
                    // recod holds fewer entries, and unfilled polygon slots keep their fresh
                    // default points.
                    for (idx in 0 until currentPointNum) {
                        if (idx >= outcomeInfo.recod.size) {
                            break
                        }
                        val loyalPoint = outcomeInfo.recod[idx]

                        val adjustedPointForDisplay = PointRotator.adjustStreamPointForDisplay(Point(loyalPoint.x, loyalPoint.y), previewRotateDegree)
                        polygon.pointList[idx].x = adjustedPointForDisplay.x
                        polygon.pointList[idx].y = adjustedPointForDisplay.y
                    }

                    // 设备类型 12 的矩形区域处理
                    if (12 == CameraConfig.provider.deviceType && outcomeRegionType == 1) {
                        // 确保pointList有足够的点
                        if (polygon.pointList.size >= 4) {
                            // 计算前四个点的边界框
                            var minX = polygon.pointList[0].x
                            var minY = polygon.pointList[0].y
                            var maxX = minX
                            var maxY = minY
                            
                            for (i in 0 until 4) {
                                minX = minOf(minX, polygon.pointList[i].x)
                                minY = minOf(minY, polygon.pointList[i].y)
                                maxX = maxOf(maxX, polygon.pointList[i].x)
                                maxY = maxOf(maxY, polygon.pointList[i].y)
                            }
                            
                            // 重新设置四个点，形成轴对齐的矩形
                            polygon.pointList[0].x = minX  // 左上角
                            polygon.pointList[0].y = minY
                            polygon.pointList[1].x = maxX  // 右上角
                            polygon.pointList[1].y = minY
                            polygon.pointList[2].x = maxX  // 右下角
                            polygon.pointList[2].y = maxY
                            polygon.pointList[3].x = minX  // 左下角
                            polygon.pointList[3].y = maxY
                        }
                    }
                } // end with
            } // end if null
        } // end for

        val tempInfoAfterIf = privateInfo.temp_Info
        // Global enable flags turn slots 0 and 2 on and slot 1 off. enableCnt is 2, matching the
        // two flags that are set.
        with(tempInfoAfterIf) {
            enable[0] = 1
            enable[1] = 0
            enable[2] = 1
            enableCnt = 2
        }
    }

    /**
     * Fills temp_show, the display controls the overlay reads. In order, it sets the global
     * top-left list (centre, max, min) at x 20, the global rule label, and the three global
     * cursors. Then it builds one show control per rule with name, temperature rows, cursors and
     * rule shape, and finally packs each enabled box or line's visible rows. It reads names and
     * raw readings from the upload and polygon, enable and type from temp_Info, so fillTempInfo
     * must already have run on the same structure and upload.
     */
    private fun fillTempShow(
        privateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO,
        uploadInfo: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO,
        enableCenterTem: Boolean,
        enableHighTem: Boolean,
        enableLowTem: Boolean,
        thermometryRegionExperts: List<ThermometryRegionExpertBean>,
        isIndustryType: Boolean,
        alarmTempStatus: Int,
        alarmTempHighC: String,
        alarmTempLowC: String,
        tempAlarmCount: Int,
        tmpLevelCode: Int,
        moduleType: ModuleType
    ) {
        // The count of enabled global rows selects winHeight, the pixel height of the global list:
        // 38 for one row, 75 for two, 111 for three and 0 for none.
        var firstColumnItemCount = if (enableCenterTem) 1 else 0
        if (enableHighTem) firstColumnItemCount += 1
        if (enableLowTem) firstColumnItemCount += 1
        // 垂直偏移值：USB设备66，非USB设备13
        var firstColWinOverHeight = if (DeviceManager.isUsbSupported()) 66 else 13
        var winHeight = when (firstColumnItemCount) {
            1 -> 38
            2 -> 75
            3 -> 111
            else -> 0
        }
        // 固定字符串
        val defaultPreBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
            len = 3
            "123".toByteArray().copyInto(buf, 0, 0, 3)
        }
        // The first pass replaces every global tempSC entry with a fresh control. It must come
        // before the pass below that configures entries 0 to 2, or those settings would be
        // overwritten.
        with(privateInfo.temp_show) {
            // 全局温度 左上角显示框
            with(Global_SC.tempListSC.lefTopSC) {
                bShow = 1
                nameSC.run {
                    bShow = 1
                    // Name controls always get the fixed value 43 for temperature_accuracy.
                    // Temperature rows instead get a code from TemperatureUtils.getTempSymbolCode.
                    temperature_accuracy = 43
                    colorRGBA = ALARM_PINK
                    fontSize = getFontSizeSmall()
                }
                Global_SC.tempListSC.lefTopSC.nameSC.run {
                    preBuf = defaultPreBuf
                    background.run {
                        bShow = 1
                        colorRGBA = BLACK
                        fAlpha = 0.5f
                    }
                }
                // 全局最大/最小/中心温度 显示控制
                val length = tempSC.size
                for (idx in 0 until length) {
                    tempSC[idx] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                    tempSC[idx].fontSize = getFontSizeSmall()
                }
            }
        }
        with(privateInfo.temp_show) {
            // 全局中心温度 显示控制
            with(Global_SC.tempListSC.lefTopSC) {
                // 固定字符串
                val cenPreBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                    len = 4
                    "Cen ".toByteArray().copyInto(buf, 0, 0, 4)
                }
                // 第一条中心温度 Cen
                tempSC[0].run {
                    bShow = (if (enableCenterTem) {
                        1
                    } else {
                        0
                    }).toByte()
                    val finalTemp = uploadInfo.fAvrTmp
                    // The symbol code is computed from the raw upload reading, not from the
                    // clamped and converted value stored in temp_Info.
                    temperature_accuracy = TemperatureUtils.getTempSymbolCode(finalTemp, tmpLevelCode, moduleType)
                    colorRGBA = AVG_LABEL
                    fontSize = getFontSizeSmall()
                    background.run {
                        bShow = 0
                        colorRGBA = BLACK
                        fAlpha = 0.5f
                    }
                    preBuf = cenPreBuf
                }
                // 第二条最高温度 Max
                tempSC[1].run {
                    bShow = (if (enableHighTem) {
                        1
                    } else {
                        0
                    }).toByte()
                    val finalTemp = uploadInfo.fMaxTmp
                    temperature_accuracy = TemperatureUtils.getTempSymbolCode(finalTemp, tmpLevelCode, moduleType)
                    colorRGBA = MAX_LABEL
                    fontSize = getFontSizeSmall()
                    background.run {
                        bShow = 0
                        colorRGBA = BLACK
                        fAlpha = 0.5f
                    }
                    preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                        len = 4
                        "Max ".toByteArray().copyInto(buf, 0, 0, 4)
                    }
                }
                // 第三条最低温度 Min
                tempSC[2].run {
                    bShow = (if (enableLowTem) {
                        1
                    } else {
                        0
                    }).toByte()
                    val finalTemp = uploadInfo.fMinTmp
                    temperature_accuracy = TemperatureUtils.getTempSymbolCode(finalTemp, tmpLevelCode, moduleType)
                    colorRGBA = MIN_LABEL
                    fontSize = getFontSizeSmall()
                    background.run {
                        bShow = 0
                        colorRGBA = BLACK
                        fAlpha = 0.5f
                    }
                    preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                        len = 4
                        "Min ".toByteArray().copyInto(buf, 0, 0, 4)
                    }
                }
                // The global list is anchored at x 20 and at the y chosen above, 66 with USB
                // support or 13 without. Per-rule lists below are placed relative to the same y.
                pos.x = 20
                pos.y = firstColWinOverHeight
            }
            // 全局温度 测温区域边框 显示控制
            with(Global_SC.tempListSC.ruleAroundSC) {
                bShow = 1
                nameSC.run {
                    bShow = 1
                    temperature_accuracy = 43
                    colorRGBA = ALARM_PINK
                    fontSize = getFontSizeSmall()
                    preBuf = defaultPreBuf
                    background.run {
                        bShow = 0
                        colorRGBA = ALARM_PINK
                        fAlpha = 0.5f
                    }
                }
                val length = tempSC.size
                for (idx in 0 until length) {
                    tempSC[idx] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                    tempSC[idx].fontSize = getFontSizeLarge()
                }
                // 平均温度
                tempSC[0].run {
                    bShow = 0
                    val finalTemp = uploadInfo.fAvrTmp
                    temperature_accuracy = TemperatureUtils.getTempSymbolCode(finalTemp, tmpLevelCode, moduleType)
                    colorRGBA = NORMAL_GREEN
                    preBuf = defaultPreBuf
                    background.run {
                        bShow = 0
                        colorRGBA = ALARM_PINK
                        fAlpha = 0.5f
                    }
                }
                // 最高温度
                tempSC[1].run {
                    bShow = 0
                    val finalTemp = uploadInfo.fMaxTmp
                    temperature_accuracy = TemperatureUtils.getTempSymbolCode(finalTemp, tmpLevelCode, moduleType)
                    colorRGBA = ALARM_PINK
                    preBuf = defaultPreBuf
                    background.run {
                        bShow = 0
                        colorRGBA = ALARM_PINK
                        fAlpha = 0.5f
                    }
                }
                // 最低温度
                tempSC[2].run {
                    bShow = 0
                    val finalTemp = uploadInfo.fMinTmp
                    temperature_accuracy = TemperatureUtils.getTempSymbolCode(finalTemp, tmpLevelCode, moduleType)
                    colorRGBA = CURSOR_TEAL
                    preBuf = defaultPreBuf
                    background.run {
                        bShow = 0
                        colorRGBA = ALARM_PINK
                        fAlpha = 0.5f
                    }
                }
            }
            // 全局温度 光标显示控制
            with(Global_SC.cursorSC) {
                val length = size
                for (idx in 0 until length) {
                    this@with[idx] = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
                }
                // 全局中心温度光标
                this@with[0].run {
                    bShow = (if (enableCenterTem) {
                        1
                    } else {
                        0
                    }).toByte()
                    colorRGBA = NORMAL_GREEN
                    type = 1
                    size = getCursorSize()
                    res[0] = getCursorResX()
                    res[1] = getCursorResY()
                }
                // 全局最高温度光标
                this@with[1].run {
                    bShow = (if (enableHighTem) {
                        1
                    } else {
                        0
                    }).toByte()
                    colorRGBA = ALARM_PINK
                    type = 1
                    size = getCursorSize()
                    res[0] = getCursorResX()
                    res[1] = getCursorResY()
                }
                // 全局最低温度光标
                this@with[2].run {
                    bShow = (if (enableLowTem) {
                        1
                    } else {
                        0
                    }).toByte()
                    colorRGBA = CURSOR_TEAL
                    type = 1
                    size = getCursorSize()
                    res[0] = getCursorResX()
                    res[1] = getCursorResY()
                }
            }
        }
        // 测温规则
        val jSetOfOver = uploadInfo.ifrOutcomeInfoArr
        val jSetOfUser = privateInfo.temp_Info.Upload.ifrOutcomeList.ifrOutcome
        val tempListSC = privateInfo.temp_show.Upload_SC.ifrOutcomeList_SC
        // regionNum is set to 3 whatever number of rules the upload contains.
        tempListSC.regionNum = 3
        val outcomeTempCount = tempListSC.ifrOutcome_SC.size
        run {
            // winHeightOff counts the enabled box and line rules seen so far, including the
            // current one. It decides where each rule's top-left list is placed.
            var winHeightOff = 0
            for (idx in 0 until outcomeTempCount) {
                // The show-control slot is reset before the null checks, so a rule with no data
                // still ends up with a default control.
                tempListSC.ifrOutcome_SC[idx] = HCUSBCameraSDKByJNA.IFR_OUTCOME_INFO_SHOW_CONTROL()
                jSetOfOver[idx] ?: continue
                val userInfo = jSetOfUser[idx] ?: continue
                
                // 根据名称判断预警类型，默认白色
                var nameColor = WHITE
                val nameStr = String(jSetOfOver[idx].name)
                when {
                    nameStr.startsWith("R1") -> {
                        // _C2: 规则1预警逻辑
                        "onTempAlarmCallback _C2: alarmTempStatus=$alarmTempStatus maxTmp=${jSetOfOver[idx].maxTmp} minTmp=${jSetOfOver[idx].minTmp} tempAlarmCount=$tempAlarmCount"
                        when (alarmTempStatus) {
                            1 -> { // 高温预警模式
                                // The threshold string is parsed with toFloat before the count
                                // check and throws NumberFormatException if it is not a number.
                                // Callers must pass numeric strings whenever the status is 1 or 2
                                // and an R1 rule exists.
                                nameColor = if (jSetOfOver[idx].maxTmp > alarmTempHighC.toFloat() && tempAlarmCount > 1) {
                                    ALARM_RED
                                } else {
                                    WHITE
                                }
                            }
                            2 -> { // 低温预警模式
                                nameColor = if (jSetOfOver[idx].minTmp < alarmTempLowC.toFloat() && tempAlarmCount > 1) {
                                    ALARM_YELLOW
                                } else {
                                    WHITE
                                }
                            }
                        }
                    }
                    nameStr.startsWith("R2") -> {
                        nameColor = WHITE
                    }
                    nameStr.startsWith("R3") -> {
                        nameColor = WHITE
                    }
                    else -> {
                        nameColor = WHITE
                        // 其他名称保持默认白色
                    }
                }
                
                // enable is a Byte in the upload outcome, so it is widened before comparing. Only
                // the value 1 counts as enabled.
                val isRuleEnabled =     jSetOfOver[idx].enable.toInt() == 1
                val outcomeRegionType = jSetOfOver[idx].regiontype
                val isRect =       1 == outcomeRegionType
                val isLine =       2 == outcomeRegionType
                val isPoint =      3 == outcomeRegionType
                if (isRuleEnabled && (isRect || isLine)) winHeightOff++
                val jSetOfOverInfo = privateInfo.temp_show.Upload_SC.ifrOutcomeList_SC
                // The three flags mean 1 shown and 0 hidden for the max, min and average rows.
                // They come from the expert entry at the same index only on device type 12 when
                // that entry is enabled. In every other case all three rows are shown.
                val disableHighTem: Int // 1:Y,  0:N
                val disableLowTem: Int
                val disableAvgTem: Int
                if (12 == CameraConfig.provider.deviceType && idx < thermometryRegionExperts.size && thermometryRegionExperts[idx].enable) {
                    val regionConfig = thermometryRegionExperts[idx]
                    disableHighTem = if (regionConfig.enableHighTmp) 1 else 0
                    disableLowTem = if (regionConfig.enableLowTmp) 1 else 0
                    disableAvgTem = if (regionConfig.enableAvgTmp) 1 else 0
                } else {
                    disableHighTem = 1
                    disableLowTem = 1
                    disableAvgTem = 1
                }
                with(jSetOfOverInfo.ifrOutcome_SC[idx].tempListSC) {
                    // 区域框名称
                    lefTopSC.run {
                        // A point rule gets no top-left list. Its reading is drawn beside the
                        // point through ruleAroundSC instead.
                        bShow = (if (isPoint) {
                            0
                        } else {
                            1
                        }).toByte() // 点测温 没有测温框
                        nameSC.run {
                            bShow = 1
                            temperature_accuracy = 43
                            colorRGBA = NAME_LABEL
                            fontSize = getFontSizeLarge()
                            preBuf = defaultPreBuf
                            background.run {
                                bShow = 0
                                colorRGBA = BLACK
                                fAlpha = 0.5f
                            }
                        }
                        // Every row of the rule's list first becomes a new control that is shown,
                        // in the name color and large font. Rows 1 to 3 are then set from the
                        // flags, and row 0 keeps the 1 from this loop.
                        val length = tempSC.size
                        for (i in 0 until length) {
                            tempSC[i] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                            tempSC[i].bShow = 1
                            tempSC[i].colorRGBA = NAME_LABEL
                            tempSC[i].fontSize = getFontSizeLarge()
                            tempSC[i].background.run {
                                bShow = 0
                                colorRGBA = BLACK
                                fAlpha = 0.5f
                            }
                        }
                        // 按区域配置控制温度显示
                        tempSC[1].bShow = disableHighTem.toByte() // 最高温度
                        tempSC[2].bShow = disableLowTem.toByte() // 最低温度
                        tempSC[3].bShow = disableAvgTem.toByte() // 平均温度
                        
                        // Each prefix buffer is four bytes long, with a trailing space that
                        // separates the label from the value.
                        val buf1 = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                            len = 4
                            val str = "Max "
                            str.toByteArray().copyInto(buf, 0, 0, 4)
                        }
                        val buf2 = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                            len = 4
                            val str = "Min "
                            str.toByteArray().copyInto(buf, 0, 0, 4)
                        }
                        val buf3 = HCUSBCameraSDKByJNA.FONT_PRE_BUF().apply {
                            len = 4
                            val str = "Avg "
                            str.toByteArray().copyInto(buf, 0, 0, 4)
                        }
                        // 框 最高温度
                        val maxTemp = TemperatureUtils.getTempSymbolCode(jSetOfOver[idx].maxTmp, tmpLevelCode, moduleType)
                        // 框 最低温度
                        val minTemp = TemperatureUtils.getTempSymbolCode(jSetOfOver[idx].minTmp, tmpLevelCode, moduleType)
                        // 框 平均温度
                        val avgTemp = TemperatureUtils.getTempSymbolCode(jSetOfOver[idx].avrTmp, tmpLevelCode, moduleType)
                        
                        tempSC[1].temperature_accuracy = maxTemp
                        tempSC[2].temperature_accuracy = minTemp
                        tempSC[3].temperature_accuracy = avgTemp
                        tempSC[1].preBuf = buf1
                        tempSC[2].preBuf = buf2
                        tempSC[3].preBuf = buf3
                        // Example with base 66 and two global rows (75): the first enabled box
                        // gets 66 + 75 + 19 + 0 = 160, and the second gets 66 + 75 + 38 + 152 =
                        // 331. For enabled boxes and lines this y is replaced by the packing step
                        // at the end.
                        pos.x = 20
                        pos.y = if (firstColumnItemCount > 0) {
                            firstColWinOverHeight + winHeight + 19 * winHeightOff + 152 * (winHeightOff - 1)
                        } else {
                            firstColWinOverHeight + 19 * (winHeightOff - 1) + 152 * (winHeightOff - 1)
                        }
                    }
                    // 区域框 温度
                    with(ruleAroundSC) {
                        bShow = 1
                        nameSC.run {
                            bShow = 1
                            temperature_accuracy = 43
                            colorRGBA = nameColor
                            fontSize = getFontSizeLarge()
                            preBuf = defaultPreBuf
                            background.run {
                                bShow = 0
                                colorRGBA = WHITE
                                fAlpha = 0.5f
                            }
                        }
                        run {
                            val length = tempSC.size
                            for (i in 0 until length) {
                                tempSC[i] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                                tempSC[i].bShow = (if (isPoint) 1 else 0).toByte() // 仅点测温显示
                                tempSC[i].colorRGBA = WHITE
                                tempSC[i].fontSize = getFontSizeLarge()
                                tempSC[i].preBuf = defaultPreBuf
                                tempSC[i].background.run {
                                    bShow = 0
                                    colorRGBA = BLACK
                                    fAlpha = 0.5f
                                }
                            }
                        }
                        // 点测温取最低温度，其余取最高温度
                        val tempTag = if (isPoint) jSetOfOver[idx].minTmp else jSetOfOver[idx].maxTmp
                        val tempCode = TemperatureUtils.getTempSymbolCode(tempTag, tmpLevelCode, moduleType)
                        tempSC[1].temperature_accuracy = tempCode
                        // Slots 2 and 3 hold min and average codes, but for boxes and lines they
                        // stay hidden by the loop above.
                        tempSC[2].temperature_accuracy = TemperatureUtils.getTempSymbolCode(jSetOfOver[idx].minTmp, tmpLevelCode, moduleType)
                        tempSC[3].temperature_accuracy = TemperatureUtils.getTempSymbolCode(jSetOfOver[idx].avrTmp, tmpLevelCode, moduleType)

                        val pointNum = userInfo.polygon.pointNum
                        // When the stored polygon has two points, the label is centred in the box
                        // they span. Example: start (100, 200) and end (40, 80) give px 40 and py
                        // 80, and the centre is 40 + 60/2 = 70, 80 + 120/2 = 140.
                        if (pointNum == 2) { // 两点规则框
                            "configTempShow: outcomeInfo.pointNum=${userInfo.polygon.pointNum} ------------"
                            // 算出矩形框x, y坐标
                            val startP = userInfo.polygon.pointList[0]
                            val endP   = userInfo.polygon.pointList[1]
                            val px = Math.min(startP.x, endP.x)
                            val py = Math.min(startP.y, endP.y)
                            "configTempShow: recod startP X=${startP.x} Y=${startP.y}} ------------"
                            "configTempShow: recod endP X=${endP.x} Y=${endP.y}} ------------"

                            ruleAroundSC.pos.x = px + Math.abs(endP.x - startP.x) / 2 // 该框中心x坐标
                            ruleAroundSC.pos.y = py + Math.abs(endP.y - startP.y) / 2 // 该框中心y坐标
                        }
                    }
                    // 每个区域框的光标显示控制
                    with(jSetOfOverInfo.ifrOutcome_SC[idx].cursorSC) {
                        // The loop variable shadows the outer idx only inside this loop. The
                        // show-control slot was already picked through the outer index.
                        val length = size
                        for (idx in 0 until length) {
                            this[idx] = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
                        }
                        with(this[0]) {
                            // The pink max cursor and the teal min cursor appear only for box and
                            // line rules whose matching row flag is 1.
                            bShow = (if (!isPoint && disableHighTem != 0) {
                                1
                            } else {
                                0
                            }).toByte()
                            colorRGBA = ALARM_PINK
                            type = 1
                            size = getCursorSize()
                            res[0] = getCursorResX()
                            res[1] = getCursorResY()
                        }
                        with(this[1]) {
                            bShow = (if (!isPoint && disableLowTem != 0) {
                                1
                            } else {
                                0
                            }).toByte()
                            colorRGBA = CURSOR_TEAL
                            type = 1
                            size = getCursorSize()
                            res[0] = getCursorResX()
                            res[1] = getCursorResY()
                        }
                    }
                    // 测温规则 图形
                    with(jSetOfOverInfo.ifrOutcome_SC[idx].ruleSC) {
                        // The rule shape always takes nameColor, so an R1 alarm colors both the
                        // shape and its label.
                        bShow = 1
                        colorRGBA = nameColor
                        type = 1
                        size = 3
                    }
                }
            }
        }

        // 以下针对 多个区域规则框,进行数据重排
        with(privateInfo.temp_show.Upload_SC.ifrOutcomeList_SC) {
            // tempCounts is a shared list in DeviceManager. It is cleared here and then gets one
            // entry per enabled box or line, in array order, giving how many rows that rule shows.
            DeviceManager.tempCounts.clear() // 清空温度计数
            var shiftUpY = 0 // 累计偏移的像素值
            // From here firstColWinOverHeight is the y of the first rule list: base plus global
            // list plus a 19 pixel gap, for example 66 + 75 + 19 = 160. With no global rows it
            // stays at the base.
            if (firstColumnItemCount > 0) {
                firstColWinOverHeight = firstColWinOverHeight + winHeight + 19
            }
            val length = ifrOutcome_SC.size
            for (idx in 0 until length) {
                val nextStru = jSetOfUser[idx]
                // Only enabled box and line rules are packed. Point rules and disabled rules keep
                // the rows and y set above.
                val isRuleEnabled = nextStru.enable == 1
                val isArea = (1 == nextStru.regiontype) || (2 == nextStru.regiontype)
                if (!isRuleEnabled || !isArea) continue // 规则未启用或非区域框，跳过
                // 收集需要显示的温度及其显示控制
                val temps: MutableList<Float> = ArrayList()
                val tempShows = arrayListOf<HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL>()
                val isHighShow: Boolean = ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[1].bShow == 1.toByte()
                val isLowShow: Boolean  = ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[2].bShow == 1.toByte()
                val isAvgShow: Boolean  = ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[3].bShow == 1.toByte()
                if (isHighShow) {
                    temps.add(nextStru.maxTmp)
                    tempShows.add(ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[1])
                }
                if (isLowShow) {
                    temps.add(nextStru.minTmp)
                    tempShows.add(ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[2])
                }
                if (isAvgShow) {
                    temps.add(nextStru.avrTmp)
                    tempShows.add(ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[3])
                }
                // 清空原有的显示控制数组
                ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[1] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[2] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[3] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                // 显示项依次前移：第一排
                if (temps.size > 0) {
                    // Moving rows up also rewrites temp_Info's readings. In the example above,
                    // maxTmp takes the min reading and minTmp takes the average, while avrTmp is
                    // left unchanged.
                    nextStru.maxTmp = temps[0]
                    ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[1] = tempShows[0]
                    ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[1].bShow = 1
                }
                // 第二排
                if (temps.size > 1) {
                    nextStru.minTmp = temps[1]
                    ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[2] = tempShows[1]
                    ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[2].bShow = 1
                }
                // 第三排
                if (temps.size > 2) {
                    nextStru.avrTmp = temps[2]
                    ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[3] = tempShows[2]
                    ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[3].bShow = 1
                }
                DeviceManager.tempCounts.add(temps.size)
                // Each rule's list sits below the previous one. The step is 38 per row plus one
                // more 38 and a 19 gap, so three rows give 38 * 4 + 19 = 171 and the lists land at
                // 160 and 331, the same as the earlier formula.
                ifrOutcome_SC[idx].tempListSC.lefTopSC.pos.y = (firstColWinOverHeight + shiftUpY)
                shiftUpY += 38*(1+temps.size)+19 // 38 一排温度高度
            }
        }
    }

    /**
     * Converts a Celsius value for a unit code from mapTempUnit: 1 gives Fahrenheit, 2 gives
     * Kelvin, and anything else is returned unchanged. Example: 25 with unit 1 gives 77.
     */
    fun toDisplayTemp(tempValueC: Float, tempUnit: Int): Float {
        return when (tempUnit) {
            1 -> TemperatureConverter.toFahrenheit(tempValueC)
            2 -> TemperatureConverter.toKelvin(tempValueC)
            else -> tempValueC
        }
    }

    /**
     * Reverses toDisplayTemp for the same codes. Example: (77 - 32) * 5 / 9 = 25. The refresh step
     * uses it to compare stored readings with the Celsius alarm thresholds.
     */
    fun toCelsiusTemp(tempValue: Float, tempUnit: Int): Float {
        return when (tempUnit) {
            1 -> (tempValue - 32f) * 5f / 9f
            2 -> TemperatureConverter.fromKelvin(tempValue)
            else -> tempValue
        }
    }

    /**
     * For the F23 module or device type 12 the code passes through unchanged. Otherwise 1, 2 and 3
     * move down to 0, 1 and 2, and other values pass through. Example: a raw 2 becomes 1
     * (Fahrenheit) elsewhere but stays 2 (Kelvin) on device type 12.
     */
    fun mapTempUnit(enumTempUnit: Int, moduleType: ModuleType): Int {
        if (moduleType == ModuleType.F2ModuleType.F23 || CameraConfig.provider.deviceType == 12) {
            return enumTempUnit
        }
        return when (enumTempUnit) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> enumTempUnit
        }
    }

    /*
     * 根据实时测温结果构建热成像私有信息
     */
    fun buildThermalPrivateInfo(
        uploadInfo: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO,
        eCenterTem: Boolean,
        eHighTem: Boolean,
        eLowTem: Boolean,
        thermometryRegionExperts: List<ThermometryRegionExpertBean>,
        isIndustryType: Boolean,
        alarmTempStatus: Int,
        alarmTempHighC: String,
        alarmTempLowC: String,
        tempAlarmCount: Int,
        tmpLevelCode: Int,
        moduleType: ModuleType,
        previewRotateDegree: Int
    ): HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO {
        // A new structure is made on each call. The fill order is required because fillTempShow
        // reads names and polygons that fillTempInfo writes, and building also overwrites the
        // outcome names inside uploadInfo.
        val tempPrivateInfo = HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO()
        fillPrivateHeader(tempPrivateInfo)
        fillTempInfo(tempPrivateInfo, uploadInfo, isIndustryType, tmpLevelCode, moduleType, previewRotateDegree)
        fillTempShow(
            tempPrivateInfo,
            uploadInfo,
            eCenterTem,
            eHighTem,
            eLowTem,
            thermometryRegionExperts,
            isIndustryType,
            alarmTempStatus,
            alarmTempHighC,
            alarmTempLowC,
            tempAlarmCount,
            tmpLevelCode,
            moduleType
        )
        return tempPrivateInfo
    }

    /*
     * 刷新已有私有信息的坐标、字号、预警颜色与OSD显示
     */
    fun refreshThermalPrivateInfo(
        thermalPrivateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO,
        osdEnable: Boolean,  // 画面的OSD数据是否显示
        alarmTempStatus: Int,
        alarmTempHighC: String,
        alarmTempLowC: String,
        tempAlarmCount: Int,
        previewRotateDegree: Int
    ): HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO {

        // The global row count is read back from the bShow values already in the structure. After
        // a refresh with osdEnable false these read 0, and rule lists are then laid out as if no
        // global rows existed.
        var firstColumnItemCount = 0
        if (thermalPrivateInfo.temp_show.Global_SC.tempListSC.lefTopSC.tempSC[0].bShow == 1.toByte()) firstColumnItemCount += 1
        if (thermalPrivateInfo.temp_show.Global_SC.tempListSC.lefTopSC.tempSC[1].bShow == 1.toByte()) firstColumnItemCount += 1
        if (thermalPrivateInfo.temp_show.Global_SC.tempListSC.lefTopSC.tempSC[2].bShow == 1.toByte()) firstColumnItemCount += 1
        val winHeight = when (firstColumnItemCount) {
            0 -> 0
            1 -> 38
            2 -> 75
            3 -> 111
            else -> 0
        }

        // 更新用户设置的温度格式化字符
        with(thermalPrivateInfo.temp_Info.Upload) {
            // jSetOfUser here is temp_Info's outcome array, the same data fillTempInfo wrote.
            val jSetOfUser = ifrOutcomeList.ifrOutcome
            fontSize = getFontSizeLarge().toByte()//温度数据格式化字符串大小，值范围0-255
            
            // 更新全局温度点坐标
            val sdkPoints = thermalPrivateInfo.temp_Info.GlobalInfo.points
            sdkPoints.forEach { sdkPoint ->
                val adjustedPoint = PointRotator.adjustStreamPoint(Point(sdkPoint.x, sdkPoint.y), previewRotateDegree)
                sdkPoint.x = adjustedPoint.x
                sdkPoint.y = adjustedPoint.y
            }
            
            // 重新编号并更新规则框坐标
            var rtNum = 0
            var lnNum = 0
            var byNum = 0
            val k0 = "K0"
            // Null entries are skipped by returning from the lambda for that element only, so the
            // remaining rules are still processed.
            jSetOfUser.forEach { outcomeInfo ->
                outcomeInfo ?: return@forEach
                val nameString = when (outcomeInfo.regiontype) {
                    1 -> { // 区域框
                        rtNum++
                        "R$rtNum"
                    }
                    2 -> { // 测温线区域
                        lnNum++
                        "L$lnNum"
                    }
                    3 -> { // 点测温
                        byNum++
                        "P$byNum"
                    }
                    else -> k0
                }
                nameString.toByteArray().copyInto(outcomeInfo.name, 0, 0, 2)
                // 单温度点坐标更新
                val ifrPointArray = outcomeInfo.points
                // Single points are written back into the same IFR_POINT objects, through the
                // overlay transform as in fillTempInfo.
                val ifrPoint0 = ifrPointArray[0]
                if (null != ifrPoint0) {
                    val adjustedPoint = PointRotator.adjustStreamPointForOverlay(Point(ifrPoint0.x, ifrPoint0.y), previewRotateDegree)
                    
                    ifrPoint0.x = adjustedPoint.x
                    ifrPoint0.y = adjustedPoint.y
                }
                val ifrPoint1 = outcomeInfo.points[1]
                if (null != ifrPoint1) {
                    val adjustedPoint = PointRotator.adjustStreamPointForOverlay(Point(ifrPoint1.x, ifrPoint1.y), previewRotateDegree)
                    
                    ifrPoint1.x = adjustedPoint.x
                    ifrPoint1.y = adjustedPoint.y
                }
                // 区域框边界 多个点，更新
                outcomeInfo.polygon.pointList.forEachIndexed { index, ifrPoint ->
                    if (index >= outcomeInfo.polygon.pointNum) return@forEachIndexed
                    // 对区域框点进行 坐标变换
                    val adjustedPoint = PointRotator.adjustStreamPointForDisplay(Point(ifrPoint.x, ifrPoint.y), previewRotateDegree)
                    ifrPoint.x = adjustedPoint.x
                    ifrPoint.y = adjustedPoint.y
                }
                
                // 设备类型 12 的矩形区域处理
                if (12 == CameraConfig.provider.deviceType && outcomeInfo.regiontype == 1) {
                    // 确保pointList有足够的点
                    if (outcomeInfo.polygon.pointList.size >= 4) {
                        // 计算前四个点的边界框
                        var minX = outcomeInfo.polygon.pointList[0].x
                        var minY = outcomeInfo.polygon.pointList[0].y
                        var maxX = minX
                        var maxY = minY
                        
                        for (i in 0 until 4) {
                            minX = minOf(minX, outcomeInfo.polygon.pointList[i].x)
                            minY = minOf(minY, outcomeInfo.polygon.pointList[i].y)
                            maxX = maxOf(maxX, outcomeInfo.polygon.pointList[i].x)
                            maxY = maxOf(maxY, outcomeInfo.polygon.pointList[i].y)
                        }
                        
                        // 重新设置四个点，形成轴对齐的矩形
                        outcomeInfo.polygon.pointList[0].x = minX  // 左上角
                        outcomeInfo.polygon.pointList[0].y = minY
                        outcomeInfo.polygon.pointList[1].x = maxX  // 右上角
                        outcomeInfo.polygon.pointList[1].y = minY
                        outcomeInfo.polygon.pointList[2].x = maxX  // 右下角
                        outcomeInfo.polygon.pointList[2].y = maxY
                        outcomeInfo.polygon.pointList[3].x = minX  // 左下角
                        outcomeInfo.polygon.pointList[3].y = maxY
                    }
                }
            } // end forEach


        } // end with 数据更新完毕
        // 更新温度格式化字符串显示方式
        with(thermalPrivateInfo.temp_show) {
            // 左上角全局温度 设置字体大小
            Global_SC.tempListSC.lefTopSC.nameSC.fontSize = getFontSizeSmall()
            val length = Global_SC.tempListSC.lefTopSC.tempSC.size
            for (i in 0 until length) {
                Global_SC.tempListSC.lefTopSC.tempSC[i].fontSize = getFontSizeSmall()
            }
            Global_SC.tempListSC.lefTopSC.tempSC[0].fontSize = getFontSizeSmall()
            Global_SC.tempListSC.lefTopSC.tempSC[1].fontSize = getFontSizeSmall()
            Global_SC.tempListSC.lefTopSC.tempSC[2].fontSize = getFontSizeSmall()
            Global_SC.tempListSC.ruleAroundSC.nameSC.fontSize = getFontSizeSmall()
            val length2 = Global_SC.tempListSC.ruleAroundSC.tempSC.size
            for (i in 0 until length2) {
                Global_SC.tempListSC.ruleAroundSC.tempSC[i].fontSize = getFontSizeLarge()
            }
            // 光标
            Global_SC.cursorSC[0].size = getCursorSize()
            Global_SC.cursorSC[1].size = getCursorSize()
            Global_SC.cursorSC[2].size = getCursorSize()
            Global_SC.cursorSC[0].res[0] = getCursorResX()
            Global_SC.cursorSC[0].res[1] = getCursorResY()
            Global_SC.cursorSC[1].res[0] = getCursorResX()
            Global_SC.cursorSC[1].res[1] = getCursorResY()
            Global_SC.cursorSC[2].res[0] = getCursorResX()
            Global_SC.cursorSC[2].res[1] = getCursorResY()
            // 控制画面的OSD数据是否显示
            if (!osdEnable) {
                Global_SC.tempListSC.lefTopSC.nameSC.bShow = 0
                Global_SC.tempListSC.lefTopSC.tempSC[0].bShow = 0 // 中心温度
                Global_SC.tempListSC.lefTopSC.tempSC[1].bShow = 0 // 最高温度
                Global_SC.tempListSC.lefTopSC.tempSC[2].bShow = 0 // 最低温度
                // 关闭 测温规则区域框
                Global_SC.tempListSC.ruleAroundSC.bShow = 0
                Global_SC.tempListSC.ruleAroundSC.nameSC.bShow = 0
                // 关闭 全局的中心点、最大、最小点光标
                Global_SC.cursorSC[0].bShow = 0
                Global_SC.cursorSC[1].bShow = 0
                Global_SC.cursorSC[2].bShow = 0
            }

        }
        // 测温规则
        with(thermalPrivateInfo.temp_show.Upload_SC) {
            val jSetOfOverSC = ifrOutcomeList_SC
            // jSetOfOver here means temp_Info's outcomes, holding readings in the display unit.
            // This differs from fillTempShow, where the same name refers to raw upload outcomes.
            val jSetOfOver = thermalPrivateInfo.temp_Info.Upload.ifrOutcomeList.ifrOutcome
            val total = jSetOfOverSC.ifrOutcome_SC.size
            var areaCount = 0
            (0 until total).forEach { idx ->
                if (jSetOfOver[idx] == null) return@forEach
                // Stored readings are turned back into Celsius before they are compared with the
                // thresholds. Example: a stored 104 with unit 1 becomes 40.
                val tempUnit = thermalPrivateInfo.temp_Info.GlobalInfo.tempUnit
                val maxTmpC = toCelsiusTemp(jSetOfOver[idx].maxTmp, tempUnit)
                val minTmpC = toCelsiusTemp(jSetOfOver[idx].minTmp, tempUnit)
                // 根据名称判断预警类型，默认白色
                var nameColor = WHITE
                val nameStr = String(jSetOfOver[idx].name)
                
                val isRuleEnabled =     jSetOfOver[idx].enable == 1
                val outcomeRegionType = jSetOfOver[idx].regiontype
                val isRect =       1 == outcomeRegionType
                val isLine =       2 == outcomeRegionType
                val isPoint =      3 == outcomeRegionType
                // The alarm color follows the same rules as in fillTempShow: R1 only, status 1 red
                // above the high threshold, status 2 yellow below the low threshold, and both need
                // tempAlarmCount above 1. The thresholds must parse as numbers.
                if (nameStr.startsWith("R1")) {
                    // _C1: 规则1预警逻辑
                    "_C1: alarmTempStatus=$alarmTempStatus rMaxC=$maxTmpC rMinC=$minTmpC tempAlarmCount=$tempAlarmCount"
                    when (alarmTempStatus) {
                        1 -> { // 高温预警模式
                            nameColor = if (maxTmpC > alarmTempHighC.toFloat() && tempAlarmCount > 1) {
                                ALARM_RED
                            } else {
                                WHITE
                            }
                        }
                        2 -> { // 低温预警模式
                            nameColor = if (minTmpC < alarmTempLowC.toFloat() && tempAlarmCount > 1) {
                                ALARM_YELLOW
                            } else {
                                WHITE
                            }
                        }
                    }
                }
                with(jSetOfOverSC.ifrOutcome_SC[idx].tempListSC) {
                    // 点测温 没有测温框
                    lefTopSC.bShow = (if (isPoint) 0 else 1).toByte()
                    lefTopSC.nameSC.fontSize = getFontSizeLarge() // 区域框名称
                    jSetOfOverSC.ifrOutcome_SC[idx].cursorSC[0].size = getCursorSize()
                    jSetOfOverSC.ifrOutcome_SC[idx].cursorSC[1].size = getCursorSize()
                    // 框 温度显示
                    val length2 = jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC.size
                    for (i in 0 until length2) {
                        jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.lefTopSC.tempSC[i].fontSize = getFontSizeLarge()   //最高温度，平均温度，最低温度字体
                        jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.ruleAroundSC.tempSC[i].fontSize = getFontSizeLarge() //框内，最高，平均，最低字体
                    }
                    // 区域框名称的字号
                    jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.ruleAroundSC.nameSC.fontSize = getFontSizeLarge()
                    // 区域框名称的颜色 - 规则预警颜色
                    jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.ruleAroundSC.nameSC.colorRGBA = nameColor
                    jSetOfOverSC.ifrOutcome_SC[idx].cursorSC[0].res[0] = getCursorResX()
                    jSetOfOverSC.ifrOutcome_SC[idx].cursorSC[0].res[1] = getCursorResY()
                    jSetOfOverSC.ifrOutcome_SC[idx].cursorSC[1].res[0] = getCursorResX()
                    jSetOfOverSC.ifrOutcome_SC[idx].cursorSC[1].res[1] = getCursorResY()
                    // 测温规则图标颜色更新
                    jSetOfOverSC.ifrOutcome_SC[idx].ruleSC.colorRGBA = nameColor
                    // 关闭OSD时 关闭所有 框显示
                    if (!osdEnable) {
                        with(jSetOfOverSC.ifrOutcome_SC[idx]) {
                            this.tempListSC.lefTopSC.run {
                                bShow = 0
                                nameSC.bShow = 0
                                tempSC[1].bShow = 0
                                tempSC[2].bShow = 0
                                tempSC[3].bShow = 0
                            }
                            this.tempListSC.ruleAroundSC.run {
                                bShow = 0 // 区域温度边框显示
                                nameSC.bShow = 0 // 区域名称的显示
                                tempSC[1].bShow = 0
                                tempSC[2].bShow = 0
                                tempSC[3].bShow = 0
                            }
                            cursorSC[0].run {
                                bShow = 0
                                res[0] =  0
                                res[1] =  0
                            }
                            cursorSC[1].run {
                                bShow = 0
                                res[0] =  0
                                res[1] =  0
                            }
                            ruleSC.run {
                                bShow = 0
                                size =  0
                            }
                        }
                    }
                    // 统计启用的区域框和测温线数量
                    if (isRuleEnabled && (isRect || isLine)) {
                        areaCount++
                    }
                    // The base here is fixed at 13 instead of the USB check used in fillTempShow.
                    // Example with two global rows: the first enabled box gets 13 + 75 + 19 = 107.
                    lefTopSC.pos.y = if (firstColumnItemCount > 0) {
                        13 + winHeight + 19 * areaCount + 152 * (areaCount - 1)
                    } else {
                        13 + 19 * (areaCount - 1) + 152 * (areaCount - 1)
                    }
                    val pointNum = jSetOfOver[idx].polygon.pointNum
                    // Two-point boxes get their label centred again from the transformed points,
                    // with the same arithmetic as in fillTempShow.
                    if (pointNum == 2) { // 两点规则框
                        val startP = jSetOfOver[idx].polygon.pointList[0]
                        val endP = jSetOfOver[idx].polygon.pointList[1]
                        val px = Math.min(startP.x, endP.x)
                        val py = Math.min(startP.y, endP.y)
                        "getThermalPrivateInfo: 预览坐标 startP X=${startP.x} startP Y=${startP.y}"
                        "getThermalPrivateInfo: 预览坐标 endP X=${endP.x} endP Y=${endP.y}"
                        jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.ruleAroundSC.pos.x = px + Math.abs(endP.x - startP.x) / 2 // 该框中心x坐标
                        jSetOfOverSC.ifrOutcome_SC[idx].tempListSC.ruleAroundSC.pos.y = py + Math.abs(endP.y - startP.y) / 2 // 该框中心y坐标
                    }
                }
            } // end forEach
        }

        // 以下针对 多个区域规则框,进行数据重排
        val predifrOutcome = thermalPrivateInfo.temp_show.Upload_SC.ifrOutcomeList_SC.ifrOutcome_SC
        val jSetOfOver = thermalPrivateInfo.temp_Info.Upload.ifrOutcomeList.ifrOutcome
        with(thermalPrivateInfo.temp_show.Upload_SC.ifrOutcomeList_SC) {
            DeviceManager.tempCounts.clear() // 清空温度计数
            var shiftUpY = 0 // 累计偏移的像素值
            // Example: with three global rows the first rule list starts at 13 + 111 + 19 = 143,
            // and with none it starts at 13.
            val firstColWinOverHeight = if (firstColumnItemCount > 0) {
                13 + winHeight + 19
            } else {
                13
            }
            val length = ifrOutcome_SC.size
            for (idx in 0 until length) {
                val nextStru = jSetOfOver[idx]
                val isRuleEnabled = nextStru.enable == 1
                val isArea = (1 == nextStru.regiontype) || (2 == nextStru.regiontype)
                if (!isRuleEnabled || !isArea) continue // 规则未启用或非区域框，跳过
                // 收集需要显示的温度及其显示控制
                val temps: MutableList<Float> = ArrayList()
                val tempShows = arrayListOf<HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL>()
                val isHighShow: Boolean = predifrOutcome[idx].tempListSC.lefTopSC.tempSC[1].bShow == 1.toByte()
                val isLowShow: Boolean  = predifrOutcome[idx].tempListSC.lefTopSC.tempSC[2].bShow == 1.toByte()
                val isAvgShow: Boolean  = predifrOutcome[idx].tempListSC.lefTopSC.tempSC[3].bShow == 1.toByte()
                if (isHighShow) {
                    temps.add(nextStru.maxTmp)
                    tempShows.add(predifrOutcome[idx].tempListSC.lefTopSC.tempSC[1])
                }
                if (isLowShow) {
                    temps.add(nextStru.minTmp)
                    tempShows.add(predifrOutcome[idx].tempListSC.lefTopSC.tempSC[2])
                }
                if (isAvgShow) {
                    temps.add(nextStru.avrTmp)
                    tempShows.add(predifrOutcome[idx].tempListSC.lefTopSC.tempSC[3])
                }
                // 清空原有的显示控制数组
                predifrOutcome[idx].tempListSC.lefTopSC.tempSC[1] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                predifrOutcome[idx].tempListSC.lefTopSC.tempSC[2] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                predifrOutcome[idx].tempListSC.lefTopSC.tempSC[3] = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
                // 显示项依次前移：第一排
                if (temps.size > 0) {
                    nextStru.maxTmp = temps[0]
                    predifrOutcome[idx].tempListSC.lefTopSC.tempSC[1] = tempShows[0]
                    predifrOutcome[idx].tempListSC.lefTopSC.tempSC[1].bShow = 1
                }
                // 第二排
                if (temps.size > 1) {
                    nextStru.minTmp = temps[1]
                    predifrOutcome[idx].tempListSC.lefTopSC.tempSC[2] = tempShows[1]
                    predifrOutcome[idx].tempListSC.lefTopSC.tempSC[2].bShow = 1
                }
                // 第三排
                if (temps.size > 2) {
                    nextStru.avrTmp = temps[2]
                    predifrOutcome[idx].tempListSC.lefTopSC.tempSC[3] = tempShows[2]
                    predifrOutcome[idx].tempListSC.lefTopSC.tempSC[3].bShow = 1
                }
                DeviceManager.tempCounts.add(temps.size)
                predifrOutcome[idx].tempListSC.lefTopSC.pos.y = (firstColWinOverHeight + shiftUpY)
                shiftUpY += 38*(1+temps.size)+19 // 38 一排温度高度
            }
        }

        // The same object that was passed in is returned, after being changed in place.
        return thermalPrivateInfo
    }

        /**
         * Scaled to screen height against 1440: 380 at height 1440 and 190 at height 720.
         */
        private fun getCursorResX(): Int {
            val finalScale = DeviceManager.screenSize.height * 1.0f / 1440
            return (finalScale * 3.8 * 100).toInt()
        }

        /**
         * Uses the same scale with a larger factor: 1380 at height 1440 and 690 at height 720.
         */
        private fun getCursorResY(): Int {
            val finalScale = DeviceManager.screenSize.height * 1.0f / 1440
            return (finalScale * 13.8 * 100).toInt()
        }

        /**
         * Cursor size at the same scale: 400 at height 1440 and 200 at height 720.
         */
        private fun getCursorSize(): Int {  // 光标大小
            val finalScale = DeviceManager.screenSize.height * 1.0f / 1440
            return (finalScale * 4.0 * 100).toInt()
        }
        /**
         * Both font helpers compute height / 1440 * 46 and truncate it, giving 46 at 1440 and 23
         * at 720. They are separate calls, so either size can be changed alone.
         */
        private fun getFontSizeSmall(): Int  = (DeviceManager.screenSize.height * 1.0f / 1440 * 46).toInt()
        private fun getFontSizeLarge(): Int  = (DeviceManager.screenSize.height * 1.0f / 1440 * 46).toInt()

        /**
         * Packs red into bits 0 to 7, green into 8 to 15 and blue into 16 to 23, and leaves the
         * top byte 0.
         */
        private fun rgb(red: Int, green: Int, blue: Int): Int = red or (green shl 8) or (blue shl 16)

}
