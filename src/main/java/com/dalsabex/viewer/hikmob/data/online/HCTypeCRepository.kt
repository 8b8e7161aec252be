/*
 * Sends display, measurement, palette and picture-capture settings to a thermal USB camera through
 * a native SDK reached over JNA, and reports the results as LiveData, RxJava, coroutine Flow or
 * plain Result values. Each direct SDK call follows one pattern: fill a JNA structure, write() it
 * to native memory, put a message type, byte length and that structure's pointer into a
 * THERMAL_MSG_Config, write() the config, then pass its pointer to thermal_function_set_msg or
 * thermal_function_get_msg, where 0 is treated as success. Reads then call read() so the Java
 * fields pick up what the SDK filled in. The LiveData methods post a start state at once and do
 * the blocking work on the injected Executor, several by delegating to hcTypeCSDKApi.
 * saveOfflinePicFile writes a thumbnail plus one combined picture file on the IO dispatcher.
 */
package com.dalsabex.viewer.hikmob.data.online

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import com.google.gson.Gson
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import com.libyuv.util.YuvUtil
import app.thermal3.SdkErrorException
import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.entry.ThermometryPresetInfo
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.entry.getThermometryUnitType
import hik.common.yyrj.businesscommon.repository.ErrorType
import hik.common.yyrj.businesscommon.repository.HCUSBError
import hik.common.yyrj.businesscommon.repository.Result
import hik.common.yyrj.businesscommon.repository.Status
import hik.common.yyrj.businesscommon.repository.UsbResource
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.log3.LogFacade
import app.online.OfflinePicBean
import app.online.OfflinePicConfig
import app.online.OfflinePicYQKInfo
import app.online.OfflinePicKJGBean
import io.reactivex.Completable
import io.reactivex.Single
import app.thermal2.ModelFiles
import app.media2.ScopedStorage
import app.media2.saveCaptureThumbnail
import app.media2.writeByteArrayToJpeg
import app.media2.writeBytesToFile
/**
 * hcTypeCSDKApi serves the calls that already return a Result (adjusting, palettes, global
 * temperature info, temperature control), and worker runs the work behind every LiveData method
 * here. The remaining methods call the SDK singleton directly, on whatever thread or dispatcher
 * the caller or subscriber uses.
 */
class HCTypeCRepository(
    internal val hcTypeCSDKApi: HcTypeCSDKApi,
    private val worker: Executor
) {
    /**
     * Message type that getMsg4GetOfflinePic puts into config.type; every other message type in
     * this class is written as a literal at its call site.
     */
    private val THERMAL_MSG_TYPE_GET_OFFLINE_PIC = 9

    /**
     * The LiveData gets the start state first and SUCCESS or FAILED later from the worker. Both
     * are sent with postValue, so if the worker finishes before the main thread dispatches, an
     * observer may see only the final state.
     */
    fun adjusting(): LiveData<UsbResource<Unit>> {
        return MutableLiveData<UsbResource<Unit>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val result = hcTypeCSDKApi.adjusting()
                // success carries the value, failure carries the SDK error
                if (result.isSuccess) {
                    // The isError check keeps an error value from being cast to Unit; a result
                    // marked both success and error ends up as SUCCESS with null data.
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as Unit? else null))
                } else {
                    // A failure that is not marked isError is posted as FAILED with no error
                    // object, so observers must allow a null error.
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    /**
     * The first log runs when the Single is built; the device read runs only on subscription, on
     * the subscriber's thread, and blocks it during the SDK call.
     */
    fun getAllDeviceInfo(): Single<ThermometryDevice> {
        LogFacade.logInfo(
            TAG,
            "getAllDeviceInfo before request"
        )
        return Single.create<ThermometryDevice> { emitter ->
            LogFacade.logInfo(
                TAG,
                "getAllDeviceInfo request"
            )

            // Only emissivity, distance and the temperature unit are filled in, by getTempCTRL;
            // every other field keeps the ThermometryDevice default.
            val thermometryDevice = ThermometryDevice()
            // Disposal is checked before the blocking SDK read, so a subscription already disposed
            // skips the device call entirely.
            if (emitter.isDisposed) {
                LogFacade.logDebug(
                    TAG,
                    "getAllDeviceInfo isDisposed"
                )
                return@create
            }

            val ret = getTempCTRL(thermometryDevice)
            // A non-zero SDK code is turned into SdkErrorException carrying that code; onError is
            // guarded because RxJava sends an error emitted after disposal to its global error
            // handler instead of dropping it.
            if (ret != 0) {
                if (!emitter.isDisposed) {
                    emitter.onError(SdkErrorException(ret))
                }
                return@create
            }
            // A late onSuccess after disposal is simply ignored by the RxJava emitter, so it needs
            // no guard.
            emitter.onSuccess(thermometryDevice)
        }
    }

    /**
     * The flow is cold: nothing is sent to the device until it is collected. It emits exactly one
     * Boolean, and flowOn moves the SDK call onto Dispatchers.IO; the error code from a failed
     * call is reduced to false.
     */
    suspend fun getConfigForGetOfflinePic(offlinePicConfig: OfflinePicConfig): Flow<Boolean> {
        return flow {
            emit(
                getMsg4GetOfflinePic(offlinePicConfig).isSuccess
            )
        }.flowOn(Dispatchers.IO)
    }

    //获取红外图和可见光图,TYPE:9
    fun getMsg4GetOfflinePic(offlinePicConfig: OfflinePicConfig): Result<Boolean> {

        // Builds and sends one offline-picture request. The visible image size, fusion scale and
        // offsets, process mode and frame timestamp come from offlinePicConfig. The structures are
        // not read back after the call, so the Result only says whether the SDK accepted the
        // request.
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val offlinePic = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_OFFLINE_PIC()
        offlinePic.type = 0

        offlinePic.vis_pic.vis_width = offlinePicConfig.size.width
        offlinePic.vis_pic.vis_height = offlinePicConfig.size.height

        // One scale value drives both axes, so the fusion is never stretched differently
        // vertically and horizontally.
        offlinePic.fusion_param.scale_ver = offlinePicConfig.scale
        offlinePic.fusion_param.scale_hor = offlinePicConfig.scale

        // top maps to the vertical offset and left to the horizontal offset.
        offlinePic.fusion_param.offset_ver = offlinePicConfig.top
        offlinePic.fusion_param.offset_hor = offlinePicConfig.left
        offlinePic.fusion_param.proc_mode = offlinePicConfig.procMode
        offlinePic.dsp_std_stamp = offlinePicConfig.frameTime

        // The inner structure must be written before the config takes its pointer; otherwise the
        // SDK would read its native memory without these field values.
        offlinePic.write()

        config.type = THERMAL_MSG_TYPE_GET_OFFLINE_PIC
        // The length comes from size() of the JNA structure, while the other messages in this
        // class pass literal byte counts.
        config.len = offlinePic.size()
        config.devInfo = offlinePic.pointer
        config.write()

        // The whole OfflinePicConfig is serialised with a fresh Gson instance on each call just
        // for this log line.
        LogFacade.logInfo(
            "HCTypeCRepository",
            "getConfigForGetOfflinePic offlinePic " + Gson().toJson(offlinePicConfig)
        )

        val ret = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        LogFacade.logInfo(
            "HcTypeCSDKThermalRepositoryImpl",
            "getConfigForGetOfflinePic: $ret"
        )
        // A non-zero code is returned inside Result as an HCUSBError of type NET_SDK, not thrown.
        return if (ret == 0) {
            Result(true)
        } else {
            Result(HCUSBError(ErrorType.NET_SDK, ret))
        }
    }

    /**
     * Delegates to hcTypeCSDKApi.getPalette on the worker and wraps the result exactly as
     * adjusting does, with ThermometryDevice as the data type.
     */
    fun getPalette(): LiveData<UsbResource<ThermometryDevice>> {
        return MutableLiveData<UsbResource<ThermometryDevice>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val result = hcTypeCSDKApi.getPalette()
                if (result.isSuccess) {
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as ThermometryDevice? else null))
                } else {
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    fun operateNewThermometryPresetInfo(temPresetInfos: List<ThermometryPresetInfo>): Completable {

        return Completable.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            val ret = 0
            LogFacade.logInfo(
                TAG,
                "operateNewIxsavelPresetInfo 111111111111: $ret"
            )
            emitter.onComplete()
        }
    }

    /**
     * Produces one thumbnail file and one combined picture file. In order, the combined file
     * receives the offlinePicRE bytes, then the offlinePicKJG frame encoded as JPEG with isAppend
     * = true, then the offlinePicYQKInfo bytes with the append flag true. The flow runs on
     * Dispatchers.IO and reports through kotlin.Result, so callers must read failures from the
     * items emitted, not from exceptions.
     */
    suspend fun saveOfflinePicFile(
        fileName: String, offlinePicThumbnail: OfflinePicBean,
        offlinePicRE: OfflinePicBean,
        offlinePicKJG: OfflinePicKJGBean,
        offlinePicYQKInfo: OfflinePicYQKInfo
    ): Flow<kotlin.Result<Any>> {

        return flow {

            try {
                // A null picture path sends control to the else branch below before anything is
                // written; any exception from these path lookups lands in the catch block.
                val pictureFilePath = ScopedStorage.getInstance().getCaptureFileWithExt(fileName, true)
                StringBuilder().append("saveOfflinePicFile: pictureFilePath ")
                    .append(pictureFilePath)
                val thumbnailFilePath = ScopedStorage.getInstance().getPictureFilePath(fileName, true)

                // 保存缩略图
                if (pictureFilePath != null) {
                    // The thumbnail goes to its own path, separate from pictureFilePath.
                    val resultThumbnail = saveCaptureThumbnail(
                        thumbnailFilePath,
                        offlinePicThumbnail.picByteArray,
                        offlinePicThumbnail.picByteLen
                    )
                    StringBuilder().append("saveOfflineThumbnailFile:thumbnailFilePath ")
                        .append(thumbnailFilePath)

                    // This write passes false where the YQK write passes true, so the offlinePicRE
                    // bytes are the first content of pictureFilePath and the later two writes
                    // follow them.
                    val resultRE = writeBytesToFile(
                        offlinePicRE.picByteArray,
                        offlinePicRE.picByteLen,
                        pictureFilePath,
                        false
                    )
                    StringBuilder().append("saveOfflinePicFile:offlinePicRE width ")
                        .append(offlinePicRE.picSize.width)
                    StringBuilder().append("saveOfflinePicFile:offlinePicRE height ")
                        .append(offlinePicRE.picSize.height)

                    // NV21 needs width*height luma bytes plus half that for interleaved chroma;
                    // for 640x480 that is 307200 + 153600 = 460800 bytes. The integer division
                    // truncates for odd sizes, and the I420 source array must be at least this
                    // long.
                    val nv21Data =
                        ByteArray(offlinePicKJG.picSize.width * offlinePicKJG.picSize.height * 3 / 2)
                    // Converts the planar I420 frame into NV21 with its interleaved chroma, the
                    // layout this buffer then goes to writeByteArrayToJpeg in.
                    YuvUtil.yuvI420ToNV21(
                        offlinePicKJG.picByteArray,
                        offlinePicKJG.picSize.width,
                        offlinePicKJG.picSize.height,
                        nv21Data
                    )
                    // Appends the JPEG after the offlinePicRE bytes in the same file rather than
                    // creating a separate image file.
                    val resultKJG = writeByteArrayToJpeg(
                        nv21Data,
                        imageSize = offlinePicKJG.picSize,
                        filePath = pictureFilePath,
                        isAppend = true
                    )
                    StringBuilder().append("saveOfflinePicFile:offlinePicKJG width ")
                        .append(offlinePicKJG.picSize.width)
                    StringBuilder().append("saveOfflinePicFile:offlinePicKJG height ")
                        .append(offlinePicKJG.picSize.height)

                    // The info bytes go last, after the JPEG, so the file order stays RE bytes,
                    // JPEG, info bytes.
                    val resultYQKInfo = writeBytesToFile(
                        offlinePicYQKInfo.byteArray,
                        offlinePicYQKInfo.byteArrayLen,
                        pictureFilePath,
                        true
                    )

                    // Each failed write emits its own failure, and the success is emitted only
                    // when every write succeeded.
                    if (!resultThumbnail) {
                        emit(kotlin.Result.failure(Throwable("result is false")))
                    }
                    if (!resultRE) {
                        emit(kotlin.Result.failure(Throwable("result1 is false")))
                    }
                    if (!resultKJG) {
                        emit(kotlin.Result.failure(Throwable("result2 is false")))
                    }
                    if (!resultYQKInfo) {
                        emit(kotlin.Result.failure(Throwable("result3 is false")))
                    }
                    // Worked case: with resultRE and resultKJG false, the flow emits two failures,
                    // "result1 is false" then "result2 is false", and no success item.
                    if (resultThumbnail && resultRE && resultKJG && resultYQKInfo) {
                        emit(kotlin.Result.success(Pair(thumbnailFilePath, pictureFilePath)))
                    }
                } else {
                    // Nothing was written when pictureFilePath is null.
                    emit(kotlin.Result.failure(Throwable("pictureFilePath is null")))
                }
            } catch (e: Exception) {
                // Any exception, for example a too-short source array during the YUV conversion,
                // becomes a single failure item; files already written before it are left on disk.
                emit(kotlin.Result.failure(e))
            }

        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends message type 14 with a 4-byte length and an unfilled structure. The return code is
     * only logged, so callers cannot tell whether the device accepted it.
     */
    fun setDevDettach() {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val msgTypeSetDevDettach = HCUSBCameraSDKByJNA.THERMAL_MSG_TYPE_SET_DEV_DETTACH()
        msgTypeSetDevDettach.write()

        config.type = 14
        config.len = 4
        config.devInfo = msgTypeSetDevDettach.pointer
        config.write()
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        LogFacade.logInfo(
            TAG,
            "setDevDettach: $ret"
        )
    }

    /**
     * Delegates to hcTypeCSDKApi.setGlobleTempInfo on the worker, passing isIndustryType through,
     * and wraps the result like adjusting.
     */
    fun setGlobleTempInfo(isIndustryType: Boolean): LiveData<UsbResource<Unit>> {
        return MutableLiveData<UsbResource<Unit>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val result = hcTypeCSDKApi.setGlobleTempInfo(isIndustryType)
                if (result.isSuccess) {
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as Unit? else null))
                } else {
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    suspend fun setLaunchChangePresetBox(temPresetInfos: MutableList<ThermometryPresetInfo>): Result<Boolean> {
        LogFacade.logInfo(TAG, "setLaunchChangePresetBox_start: ")

        val ret = 0
        LogFacade.logInfo(
            TAG,
            "setLaunchChangePresetBox: $ret"
        )
        return Result(true)
    }

    /**
     * Builds one large structure describing colours, fonts and positions for the global, region
     * and point overlays, then sends it as message type 12. The global slots use a fixed index
     * order: 0 centre (green), 1 maximum (red), 2 minimum (teal), the same order as enable[0..2]
     * in switchThermometry. The isIndustryType flag changes only the region section.
     */
    suspend fun setLaunchGlobleTempInfo(isIndustryType: Boolean): Result<Boolean> {

        // The smaller sizes apply when ModelFiles.enabled, and the larger ones otherwise. All
        // font sizes below come from these three values.
        var tmpFontSize = 28
        var tmpBigFontSize = 26
        var tmpSmallFontSize = 28
        if (!ModelFiles.enabled) {
            tmpFontSize = 54
            tmpBigFontSize = 32
            tmpSmallFontSize = 36
        }

        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val tempShowControl = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_TEMP_SHOW_CONTROL()
        val showShape2 = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
        showShape2.bShow = 1
        // Worked value: setRGB(14, 255, 0) = 14 | 65280 | 0 = 65294, which is 0x00FF0E.
        showShape2.colorRGBA = setRGB(14, 255, 0)
        showShape2.size = 1
        val showShape = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
        showShape.bShow = 1
        // setRGB(255, 104, 115) packs to 0x7368FF; the same colour is used for the maximum text
        // below.
        showShape.colorRGBA = setRGB(255, 104, 115)
        showShape.size = 1
        val showShape1 = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
        showShape1.bShow = 1
        showShape1.colorRGBA = setRGB(48, 212, 197)
        showShape1.size = 1

        // Cursor index matches the text slot index set further down, so each marker and its label
        // share a colour.
        tempShowControl.globle.cursorSC.set(0, showShape2)
        tempShowControl.globle.cursorSC.set(1, showShape)
        tempShowControl.globle.cursorSC.set(2, showShape1)

        tempShowControl.globle.tempListSC.lefTopSC.bShow = 1

        // This position equals leftTopList.startPos set later in this method, so the global list
        // starts at the same spot.
        tempShowControl.globle.tempListSC.lefTopSC.pos.x = 12
        tempShowControl.globle.tempListSC.lefTopSC.pos.y = 66

        //中心温度信息属性

        val showFont2 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
        showFont2.bShow = 1
        showFont2.colorRGBA = setRGB(14, 255, 0)
        showFont2.fontSize = tmpFontSize
        val preBuf2 = HCUSBCameraSDKByJNA.FONT_PRE_BUF()
        preBuf2.len = 3
        // len tells the SDK how many bytes of buf form the label; it must match the number of
        // bytes copied, and arraycopy throws if buf is shorter than 3.
        val c2 = "Cen".toByteArray(Charsets.UTF_8)
        System.arraycopy(c2, 0, preBuf2.buf, 0, 3)
        showFont2.preBuf = preBuf2

        //  全局最高温信息属性
        val showFont = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
        showFont.bShow = 1
        showFont.colorRGBA = setRGB(255, 104, 115)
        showFont.fontSize = tmpFontSize
        val preBuf = HCUSBCameraSDKByJNA.FONT_PRE_BUF()
        preBuf.len = 3
        val c = "Max".toByteArray(Charsets.UTF_8)
        System.arraycopy(c, 0, preBuf.buf, 0, 3)
        showFont.preBuf = preBuf

        // 全局最低温信息属性
        val showFont1 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
        showFont1.bShow = 1
        showFont1.colorRGBA = setRGB(48, 212, 197)
        showFont1.fontSize = tmpFontSize
        val preBuf1 = HCUSBCameraSDKByJNA.FONT_PRE_BUF()
        preBuf1.len = 3
        val c1 = "Min".toByteArray(Charsets.UTF_8)
        System.arraycopy(c1, 0, preBuf1.buf, 0, 3)
        showFont1.preBuf = preBuf1

        tempShowControl.globle.tempListSC.lefTopSC.tempSC.set(0, showFont2)
        tempShowControl.globle.tempListSC.lefTopSC.tempSC.set(1, showFont)
        tempShowControl.globle.tempListSC.lefTopSC.tempSC.set(2, showFont1)

        //温度信息文本背景
        for (i in 0..2) {
            // tempSC[i] returns the font objects stored just above, so these changes land on
            // showFont2, showFont and showFont1.
            val background = tempShowControl.globle.tempListSC.lefTopSC.tempSC[i].background
            background.bShow = 0
            background.colorRGBA = 0x362A28
            background.fAlpha = 0.4f
        }

        // Two white fonts at tmpBigFontSize with no prefix label, placed in pseudoSC slots 0 and
        // 1.
        val showFontShapeArrayElement = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
        showFontShapeArrayElement.bShow = 1
        showFontShapeArrayElement.colorRGBA = setRGB(255, 255, 255)
        showFontShapeArrayElement.fontSize = tmpBigFontSize
        val showFontShapeArrayElement1 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
        showFontShapeArrayElement1.bShow = 1
        showFontShapeArrayElement1.colorRGBA = setRGB(255, 255, 255)
        showFontShapeArrayElement1.fontSize = tmpBigFontSize

        tempShowControl.globle.pseudoSC.set(0, HCUSBCameraSDKByJNA.TEMP_INFO_SINGLE_SHOW_CONTROL().apply {
            tempSC = showFontShapeArrayElement
        })
        tempShowControl.globle.pseudoSC.set(1, HCUSBCameraSDKByJNA.TEMP_INFO_SINGLE_SHOW_CONTROL().apply {
            tempSC = showFontShapeArrayElement1
        })


        // region
        tempShowControl.region.ruleSC = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL().apply {
            bShow = 1
            colorRGBA = setRGB(255, 255, 255)
            size = 3
        }

        tempShowControl.leftTopList.startPos.x = 12
        tempShowControl.leftTopList.startPos.y = 66
        // The region and global heights are swapped in size between the two modes: 230/160 when
        // ModelFiles.enabled, and 168/200 otherwise.
        if (ModelFiles.enabled) {
            tempShowControl.leftTopList.regionHeight = 230
        } else {
            tempShowControl.leftTopList.regionHeight = 168
        }
        if (ModelFiles.enabled) {
            tempShowControl.leftTopList.globleHeight = 160
        } else {
            tempShowControl.leftTopList.globleHeight = 200
        }
        // Industry mode fills the region cursors and a yellow left-top list with Max, Min and Avg
        // labels in slots 1 to 3, leaving slot 0 unset. The other mode only shows ruleAroundSC
        // with one red font in slot 1.
        if (isIndustryType) {
            //region
            val showShapeArrayElement2 = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
            showShapeArrayElement2.bShow = 1
            showShapeArrayElement2.colorRGBA =
                setRGB(
                    0xFF,
                    0x68,
                    0x73
                )
            showShapeArrayElement2.size = 1
            tempShowControl.region.cursorSC.set(0, showShape)
            val showShapeArrayElement3 = HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL()
            showShapeArrayElement3.bShow = 1
            showShapeArrayElement3.colorRGBA =
                setRGB(
                    0x30,
                    0xD4,
                    0xC5
                )
            showShapeArrayElement3.size = 1
            tempShowControl.region.cursorSC.set(1, showShapeArrayElement3)


            // The region list name and all three labels share the same yellow at tmpSmallFontSize.
            tempShowControl.region.tempListSC.lefTopSC.bShow = 1
            tempShowControl.region.tempListSC.lefTopSC.nameSC.bShow = 1
            tempShowControl.region.tempListSC.lefTopSC.nameSC.colorRGBA =
                setRGB(0xFF, 0xE0, 0x13)
            tempShowControl.region.tempListSC.lefTopSC.nameSC.fontSize = tmpSmallFontSize

            val showFontShapeArrayElement = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
            showFontShapeArrayElement.bShow = 1
            showFontShapeArrayElement.colorRGBA =
                setRGB(
                    0xFF,
                    0xE0,
                    0x13
                )
            showFontShapeArrayElement.fontSize =
                tmpSmallFontSize
            val preBuf3 = HCUSBCameraSDKByJNA.FONT_PRE_BUF()
            preBuf3.len = 3
            val c3 = "Max".toByteArray(Charsets.UTF_8)
            System.arraycopy(c3, 0, preBuf3.buf, 0, 3)
            showFontShapeArrayElement.preBuf = preBuf3

            val showFontShapeArrayElement1 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
            showFontShapeArrayElement1.bShow = 1
            showFontShapeArrayElement1.colorRGBA =
                setRGB(
                    0xFF,
                    0xE0,
                    0x13
                )
            showFontShapeArrayElement1.fontSize =
                tmpSmallFontSize
            val preBuf4 = HCUSBCameraSDKByJNA.FONT_PRE_BUF()
            preBuf4.len = 3
            val c4 = "Min".toByteArray(Charsets.UTF_8)
            System.arraycopy(c4, 0, preBuf4.buf, 0, 3)
            showFontShapeArrayElement1.preBuf = preBuf4


            val showFontShapeArrayElement2 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
            showFontShapeArrayElement2.bShow = 1
            showFontShapeArrayElement2.colorRGBA =
                setRGB(
                    0xFF,
                    0xE0,
                    0x13
                )
            showFontShapeArrayElement2.fontSize =
                tmpSmallFontSize
            val preBuf5 = HCUSBCameraSDKByJNA.FONT_PRE_BUF()
            preBuf5.len = 3
            val c5 = "Avg".toByteArray(Charsets.UTF_8)
            System.arraycopy(c5, 0, preBuf5.buf, 0, 3)
            showFontShapeArrayElement2.preBuf = preBuf5


            tempShowControl.region.tempListSC.lefTopSC.tempSC.set(1, showFontShapeArrayElement)
            tempShowControl.region.tempListSC.lefTopSC.tempSC.set(2, showFontShapeArrayElement1)
            tempShowControl.region.tempListSC.lefTopSC.tempSC.set(3, showFontShapeArrayElement2)


            // In industry mode ruleAroundSC is shown with its name in white at tmpSmallFontSize.
            val showHiTempInfo = tempShowControl.region.tempListSC.ruleAroundSC
            showHiTempInfo.bShow = 1
            showHiTempInfo.nameSC.bShow = 1
            showHiTempInfo.nameSC.preBuf.len = 3
            showHiTempInfo.nameSC.colorRGBA =
                setRGB(
                    0xFF,
                    0xFF,
                    0xFF
                )
            showHiTempInfo.nameSC.fontSize = tmpSmallFontSize
            // The loop covers slots 1 to 3 only, matching the slots filled above; slot 0 keeps its
            // defaults.
            for (i in 1..3){
                val background = tempShowControl.region.tempListSC.lefTopSC.tempSC[i].background
                background.bShow = 0
                background.colorRGBA = 0x362A28
                background.fAlpha = 0.4f
            }



        } else {
            // Outside industry mode only ruleAroundSC slot 1 is configured, and its background is
            // shown (bShow 1), unlike the hidden backgrounds elsewhere.
            val showHiTempInfo = tempShowControl.region.tempListSC.ruleAroundSC
            showHiTempInfo.bShow = 1

            val showHiTempInfo1 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
            showHiTempInfo1.bShow = 1
            showHiTempInfo1.colorRGBA =
                setRGB(
                    0xFF,
                    0x68,
                    0x73
                )
            showHiTempInfo1.fontSize = tmpSmallFontSize
            tempShowControl.region.tempListSC.ruleAroundSC.tempSC.set(1, showHiTempInfo1)

            val background = showHiTempInfo1.background
            background.bShow = 1
            background.colorRGBA = 0x362A28
            background.fAlpha = 0.4f

        }

        //point
        tempShowControl.point.ruleSC.apply {
            bShow = 1
            colorRGBA =
                setRGB(
                    0xFF,
                    0xFF,
                    0xFF
                )
            size = 1
        }
        tempShowControl.point.tempListSC.ruleAroundSC.bShow = 1
        val showHiTempInfo1 = HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL()
        showHiTempInfo1.bShow = 1
        showHiTempInfo1.colorRGBA =
            setRGB(
                0xFF,
                0xFF,
                0xFF
            )
        showHiTempInfo1.fontSize = tmpSmallFontSize
        tempShowControl.point.tempListSC.ruleAroundSC.tempSC[1] = showHiTempInfo1


        // The structure is written only after every nested field is set, so all of the above
        // reaches native memory in one copy. Its length is the literal 3640, not
        // tempShowControl.size(), so it does not follow changes to the JNA layout.
        tempShowControl.write()
        config.type = 12
        config.len = 3640
        config.devInfo = tempShowControl.pointer
        config.write()

        LogFacade.logInfo(
            TAG,
            "thermal_function_set_msg_start"
        )

        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        LogFacade.logInfo(
            TAG,
            "thermal_function_set_msg_start: $ret"
        )

        LogFacade.logInfo(
            TAG,
            "setLaunchGlobleTempInfo: $ret"
        )
        return if (ret == 0) {
            Result(true)
        } else {
            Result(HCUSBError(ErrorType.NET_SDK, ret))
        }
    }

    // Packs the colour as R | G << 8 | B << 16
    private fun setRGB(red: Int, green: Int, blue: Int): Int {
        // Worked value: setRGB(48, 212, 197) = 48 | 54272 | 12910592 = 0xC5D430. The top byte
        // stays 0, and a component above 255 spills into the next channel; red 256 sets the lowest
        // green bit.
        return red or (green shl 8) or (blue shl 16)
    }

    /**
     * Sends the palette as message type 0 with a 4-byte length and returns the SDK code inside
     * Result; it runs on the caller's dispatcher, not the worker.
     */
    suspend fun setLaunchPalette(palette: Palette): Result<Boolean> {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val msgFuncPalette = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_PALETTE()
        // toByte keeps only the low 8 bits, so a palette value of 200 is sent as -56 with the same
        // bit pattern.
        msgFuncPalette.paletteMode = palette.value.toByte()
        msgFuncPalette.write()

        config.type = 0
        config.len = 4
        config.devInfo = msgFuncPalette.pointer
        config.write()
        LogFacade.logInfo(
            TAG,
            "424 setLaunchSwitchIxsavel "
        )
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        LogFacade.logInfo(
            "HcTypeCSDKThermalRepositoryImpl",
            "setValriRel: $ret"
        )
        return if (ret == 0) {
            Result(true)
        } else {
            Result(HCUSBError(ErrorType.NET_SDK, ret))
        }
    }

    /**
     * Sends the same type-10, 28-byte message as switchThermometry, taking the three flags from
     * ThermometryDevice and returning Result instead of a Completable. loadThermometryBasicParam
     * reads these slots back with the same index order.
     */
    suspend fun setLaunchSwitchThermometry(thermometryDevice: ThermometryDevice): Result<Boolean> {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL()
        if (thermometryDevice.enableCenterTem) {
            devInfo.enable[0] = 1
        } else {
            devInfo.enable[0] = 0
        }
        if (thermometryDevice.enableHighTem) {
            devInfo.enable[1] = 1
        } else {
            devInfo.enable[1] = 0
        }

        if (thermometryDevice.enableLowTem) {
            devInfo.enable[2] = 1
        } else {
            devInfo.enable[2] = 0
        }
        devInfo.write()

        config.type = 10
        config.len = 28
        config.devInfo = devInfo.pointer
        config.write()
        LogFacade.logInfo(
            TAG,
            "422 setLaunchSwitchIxsavel"
        )
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        LogFacade.logInfo(
            TAG,
            "424 setLaunchSwitchIxsavel $ret"
        )
        return if (ret == 0) {
            Result(true)
        } else {
            Result(HCUSBError(ErrorType.NET_SDK, ret))
        }
    }


    /**
     * Sends the same type-9, 24-byte message as setTemperatureCompensate, except that industry
     * mode always sends 0 whatever enable says.
     */
    suspend fun setLaunchTemperatureCompensate(
        enable: Boolean,
        isIndustryType: Boolean
    ): Result<Boolean> {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_BODY_TEMP_COMP()
        if (isIndustryType) {
            devInfo.enable = 0
        } else {
            devInfo.enable = if (enable) 1 else 0
        }
        devInfo.write()

        config.type = 9
        config.len = 24
        config.devInfo = devInfo.pointer
        config.write()

        LogFacade.logInfo(
            TAG,
            "setLaunchTemperatureCompensate_start: "
        )
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        LogFacade.logInfo(
            TAG,
            "setLaunchTemperatureCompensate_end: $ret"
        )
        return if (ret == 0) {
            Result(true)
        } else {
            Result(HCUSBError(ErrorType.NET_SDK, ret))
        }
    }

    /**
     * Writes message type 2; getTempCTRL reads the same structure back as type 1 with the same
     * 48-byte length. Emissivity, distance and the unit's value are sent unchanged, while alert
     * and reflectTemp are fixed and both enable flags are forced to 1.
     */
    suspend fun setLaunchThermometryInfo(thermometryDevice: ThermometryDevice): Result<Boolean> {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_TEMP_CTRL()
        devInfo.enable = 1
        devInfo.tempUnit = thermometryDevice.ixsavelUnit.value.toByte()
        devInfo.alarmkey = if (thermometryDevice.alarmkey) 1 else 0
        devInfo.bEnableReflectTemp = 1
        devInfo.emissionRatio = thermometryDevice.emissivity
        devInfo.alert = 37f
        // The alarm is always sent in Celsius. Worked values: 98.6 Fahrenheit gives (98.6 - 32) /
        // 1.8 = 37.0, and 310.15 Kelvin gives 37.0; Celsius and any other unit pass through
        // unchanged.
        devInfo.alarm = when (getThermometryUnitType(thermometryDevice.ixsavelUnit.value)) {
            ThermometryUnitType.IxsavelUnitTypeFahrenheit -> ((thermometryDevice.alarm - 32) / 1.8f)
            ThermometryUnitType.IxsavelUnitTypeKelvin -> (thermometryDevice.alarm - 273.15f)
            else -> (thermometryDevice.alarm)
        }
        devInfo.distance = thermometryDevice.distance
        devInfo.reflectTemp = 10.0f
        devInfo.write()

        config.type = 2
        config.len = 48
        config.devInfo = devInfo.pointer
        config.write()
        LogFacade.logInfo(
            TAG,
            "244 setTempCTRL_start"
        )
        val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
        LogFacade.logInfo(
            "HcTypeCSDKThermalRepositoryImpl",
            "setTempCTRL: $ret"
        )
        return if (ret == 0) {
            Result(true)
        } else {
            Result(HCUSBError(ErrorType.NET_SDK, ret))
        }
    }

    /**
     * Sends message type 8 with the flip style truncated to a byte. The method returns nothing and
     * does not check the SDK's return code.
     */
    fun setPhoneFlip(type: Int) {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val msgTypeSetPhoneFlip = HCUSBCameraSDKByJNA.THERMAL_MSG_TYPE_SET_PHONE_FLIP()
        msgTypeSetPhoneFlip.phoneFlipStyle = type.toByte()
        msgTypeSetPhoneFlip.write()

        config.type = 8
        config.len = 4
        config.devInfo = msgTypeSetPhoneFlip.pointer
        config.write()
        HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
    }

    /**
     * Delegates to hcTypeCSDKApi.setPalette on the worker; success carries the Palette from the
     * API result.
     */
    fun setPalette(palette: Palette): LiveData<UsbResource<Palette>> {
        return MutableLiveData<UsbResource<Palette>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val result = hcTypeCSDKApi.setPalette(palette)
                if (result.isSuccess) {
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as Palette? else null))
                } else {
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    /**
     * Delegates to hcTypeCSDKApi.setTempCTRL on the worker and wraps the result like adjusting.
     */
    fun setTempCTRL(thermometryDevice: ThermometryDevice): LiveData<UsbResource<ThermometryDevice>> {
        return MutableLiveData<UsbResource<ThermometryDevice>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val result = hcTypeCSDKApi.setTempCTRL(thermometryDevice)
                if (result.isSuccess) {
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as ThermometryDevice? else null))
                } else {
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    /**
     * Calls the SDK directly on the worker rather than through hcTypeCSDKApi. Success carries the
     * requested enable value, not a value read back from the device.
     */
    fun setTemperatureCompensate(enable: Boolean): LiveData<UsbResource<Boolean>> {
        return MutableLiveData<UsbResource<Boolean>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
                val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_BODY_TEMP_COMP()
                devInfo.enable = if (enable) 1 else 0
                devInfo.write()

                config.type = 9
                config.len = 24
                config.devInfo = devInfo.pointer
                config.write()
                val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
                val result: Result<Boolean> = if (ret != 0) {
                    Result(HCUSBError(ErrorType.NET_SDK, ret))
                } else {
                    Result(enable)
                }
                if (result.isSuccess) {
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as Boolean? else null))
                } else {
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    /**
     * Makes the same hcTypeCSDKApi.setTempCTRL call as setTempCTRL, so both methods post identical
     * results for the same input.
     */
    fun setThermometryInfo(thermometryDevice: ThermometryDevice): LiveData<UsbResource<ThermometryDevice>> {
        return MutableLiveData<UsbResource<ThermometryDevice>>().apply {
            postValue(UsbResource.start())
            worker.execute {
                val result = hcTypeCSDKApi.setTempCTRL(thermometryDevice)
                if (result.isSuccess) {
                    postValue(UsbResource(Status.SUCCESS, if (!result.isError) result.value as ThermometryDevice? else null))
                } else {
                    postValue(UsbResource(Status.FAILED, null, if (result.isError) result.value as HCUSBError else null))
                }
            }
        }
    }

    /**
     * The SDK call runs on subscription, on the subscriber's thread. Slots 0, 1 and 2 take centre,
     * high and low; a non-zero code becomes SdkErrorException, guarded against disposal as in
     * getAllDeviceInfo.
     */
    fun switchThermometry(center: Boolean, high: Boolean, low: Boolean): Completable {
        return Completable.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }

            val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
            val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL()
            if (center) {
                devInfo.enable[0] = 1
            } else {
                devInfo.enable[0] = 0
            }
            if (high) {
                devInfo.enable[1] = 1
            } else {
                devInfo.enable[1] = 0
            }

            if (low) {
                devInfo.enable[2] = 1
            } else {
                devInfo.enable[2] = 0
            }
            devInfo.write()

            config.type = 10
            config.len = 28
            config.devInfo = devInfo.pointer
            config.write()
            val ret = HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.pointer)
            LogFacade.logInfo(
                TAG,
                "switchIxsavel: $ret"
            )

            if (ret == 0) {
                emitter.onComplete()
            } else {
                if (!emitter.isDisposed) {
                    emitter.onError(SdkErrorException(ret))
                }
            }
        }
    }

    /**
     * Reads message type 1. The blank structure is written first so the native memory the SDK
     * fills starts from the Java defaults, and read() after the call copies the device values
     * back; without it the fields would keep those defaults. Fields are copied even when ret is
     * non-zero, so callers must check the returned code.
     */
    private fun getTempCTRL(thermometryDevice: ThermometryDevice): Int {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()

        val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_TEMP_CTRL()
        devInfo.write()

        config.type = 1
        config.len = 48
        config.devInfo = devInfo.pointer
        config.write()
        val ret = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)
        LogFacade.logInfo(
            TAG,
            "getTempCTRL: $ret"
        )
        devInfo.read()
        config.read()
        thermometryDevice.emissivity = devInfo.emissionRatio
        thermometryDevice.distance = devInfo.distance
        // Only 0 and 1 are matched; any other code, including negative byte values, is taken as
        // Kelvin.
        when (devInfo.tempUnit.toInt()) {
            0 -> thermometryDevice.ixsavelUnit =
                ThermometryUnitType.IxsavelUnitTypeCelsius
            1 -> thermometryDevice.ixsavelUnit =
                ThermometryUnitType.IxsavelUnitTypeFahrenheit
            else -> thermometryDevice.ixsavelUnit = ThermometryUnitType.IxsavelUnitTypeKelvin
        }
        return ret
    }

    /**
     * Reads message type 5 into the same 28-byte structure that the type-10 writes send. A slot
     * counts as enabled only when it is exactly 1, so 2 reads as false. As in getTempCTRL, the
     * flags are copied even when ret is non-zero.
     */
    private fun loadThermometryBasicParam(thermometryDevice: ThermometryDevice): Int {
        val config = HCUSBCameraSDKByJNA.THERMAL_MSG_Config()
        val devInfo = HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL()
        devInfo.write()

        config.type = 5
        config.len = 28
        config.devInfo = devInfo.pointer
        config.write()

        val ret = HCUSBCameraSDK.getInstance().thermal_function_get_msg(config.pointer)

        // This logs under the name switchIxsavel even though the message is a type 5 read.
        LogFacade.logInfo(
            TAG,
            "switchIxsavel: $ret"
        )
        devInfo.read()
        config.read()
        thermometryDevice.enableCenterTem =
            devInfo.enable[0].toInt() == 1
        thermometryDevice.enableHighTem =
            devInfo.enable[1].toInt() == 1
        thermometryDevice.enableLowTem =
            devInfo.enable[2].toInt() == 1
        return ret
    }

    companion object {
        /**
         * Tag for most log calls here; a few calls pass other literal tags instead.
         */
        const val TAG = "HCTypeCRepository"
    }

}
