/*
 * Runs the analysis of one offline thermal picture through OfflineRepositoryImpl and
 * ThermalAnalyzer, then saves the edited result. initAnalyzer reads the rotation angle from
 * offlinePath and initialises the repository on an io thread. On the main thread it stores
 * analyzerInfoPic, caches the full-screen statistics and places the highest, lowest and centre key
 * points. Coordinates move between the view (ruleContainerWidth × ruleContainerHeight) and the
 * sensor matrix (matrixWidth × matrixHeight) through RotationMapper as fractions of each size,
 * using orientation. Single point, line and box measurements build a throwaway MeasureRule for
 * ThermalAnalyzer.measure, while updateAnalyzerPicInfo writes settings and shapes back into
 * analyzerInfoPic before processOlmtOutput renders it again. Every subscription goes into one
 * CompositeDisposable that release clears.
 */
package app.jalvoria

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.RectF
import android.util.Range
import android.util.Size
import android.util.SparseArray
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaltalio.analyzer.sdk.bean.AnalyzerInitResult
import com.zaltalio.analyzer.sdk.offline.OfflineRepositoryImpl
import com.zaltalio.offline.bean.KeyPointInfo
import com.zaltalio.offline.menu.OfflineMenu
import com.ixrania.microsensorsdk.microsmartsensordata.Coordinate2D
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureExpertParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats
import com.ixrania.microsensorsdk.microsmartsensordata.OSDType
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import com.ixrania.microsensorsdk.microsmartsensordata.RuleBaseInfo
import com.ixrania.microsensorsdk.microsmartsensordata.mRegion
import com.hikvision.microjita.bean.AnalyzerInfoPic
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.uicommon.widget.songoku.BoxChangeNotifyInfo
import hik.common.yyrj.uicommon.widget.songoku.BoxPosition
import hik.common.yyrj.uicommon.widget.songoku.BoxRecord
import hik.common.yyrj.uicommon.widget.songoku.ShapeType
import hik.common.yyrj.uicommon.widget.songoku.TemperatureInfo
import hik.common.yyrj.uicommon.widget.songoku.ThermalBox
import hik.common.yyrj.uicommon.widget.songoku.ThermalDataSet
import hik.common.yyrj.uicommon.widget.songoku.ThermalLine
import hik.common.yyrj.uicommon.widget.songoku.ThermalPoint2
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition
import hik.common.yyrj.uicommon.widget.songoku.ThermalShapeType
import hik.common.yyrj.uicommon.widget.songoku.toPoint
import app.sensor.ThermalAnalyzer
import app.thermal3.CodedMessageException
import app.thermal3.fromCelsius
import app.thermal2.ModelFiles
import app.media.PrefsUtil
import app.media2.PictureSaver
import app.media2.JpegData
import app.media2.ScopedStorage
import app.media2.createDefaultFileName
import app.bmp.DebugLogger
import app.bmp.ImageConverter
import app.rotation.RotationMapper
import offline.convert.OfflineParamMapper
import sensor.jni.MicroJITWrapper
import math.fixed.fixed13ToFloat
import math.fixed.fixed6ToFloat
import math.fixed.floatToFixed13
import logging.Logger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt
import kotlin.random.Random
import java.io.File
import java.io.FileOutputStream

/**
 * Holds one offline thermal picture and converts between the view size (ruleContainerWidth ×
 * ruleContainerHeight) and the sensor matrix (matrixWidth × matrixHeight), applying orientation in
 * degrees. offlinePath must be set before initAnalyzer, and analyzerInfoPic is usable only after
 * its success callback has run.
 */
class OfflineViewModel : ViewModel() {
    companion object {}


    /**
     * Assigned only in initAnalyzer's onSuccess. Most methods below read it without an
     * isInitialized check, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyzerInfoPic: AnalyzerInfoPic
//  原始红外长宽
    var matrixWidth: Int = 0
        private set
    /**
     * Both matrix sizes stay 0 until setKeyPoint copies them from mResolution, and they fall back
     * to 0 when that is null. Until then, every fraction divided by them is infinite or NaN.
     */
    var matrixHeight: Int = 0
        private set
    /**
     * Set from outside. Every view-to-matrix and matrix-to-view conversion divides by these two
     * sizes, so they must be non-zero, and they should match the drawn view before any measuring
     * call.
     */
    var ruleContainerWidth = 0
    var ruleContainerHeight = 0
    /**
     * Written only by readRotationAngle, in whole degrees. setPictureRotation maps 90, 180 and 270
     * to EXIF values and treats every other value as normal.
     */
    var orientation = 0
        private set


    /**
     * Both are set together by logResolution from the rule whose region is full screen.
     * setKeyPoint checks isInitialized, so the key points keep their defaults when no such rule
     * exists.
     */
    private lateinit var measureResultFullScreen: MeasurementStats
    private lateinit var fullScreenRule: MeasureRule

    /**
     * Must be set before initAnalyzer reads it. A covering save replaces it with the path returned
     * by the save, and the text after its last '/' is used as the file name.
     */
    lateinit var offlinePath: String

//  用于保存参数
    var levelSpanMode = 0
    /**
     * These are plain copies held by the view model. updateAnalyzerPicInfo copies the level span,
     * manual limits, emissivity, distance, ambient temperature, remark, fusion mode and blending
     * ratio into analyzerInfoPic, and createMeasureExpertParams reads emissivity and distance.
     */
    var manualTempUpper = 0f
    var manualTempLower = 0f
    var displayMode = 0
    var tempOffset= 0f
    var spanValue = 0f
    lateinit var contrastRange: Range<Int>
    var emissivity= 0f
    var reflectTemp = 0f
    var distance= 0f
    /**
     * Besides the setter, processOlmtOutput reloads this value from the picture after each
     * successful render. On a failed render it writes this value back into the picture.
     */
    var ambientTemp = 0f

    var fusionAlpha= 0f
    var palette = 0
    var textRemark : String? = null
    var shapeCount = 0

    /**
     * Turned into a show mode and a fusion type by OfflineParamMapper.imageModeToFusion inside
     * updateAnalyzerPicInfo.
     */
    var fusionMode = 0
    /**
     * 热图白热黑热
     */
    var paletteMode: OfflineMenu.MenuType =
        OfflineMenu.MenuType.PSEUDO_WHITE_HOT
    /**
     * Written to the blending parameter as a Short in updateAnalyzerPicInfo.
     */
    var blendingRatio = 50

    /**
     * Posted once per successful initAnalyzer: true when the picture carries a visible image.
     */
    val hasVisibleImageLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * A single repository instance: initialised by initAnalyzer, used by processOlmtOutput and
     * released by release.
     */
    private val offlineRepository = OfflineRepositoryImpl()
    private val disposables = CompositeDisposable()

    /**
     * Filled from the stored preference after initialisation. While it is still empty,
     * convertTemperature treats the unit as Celsius.
     */
    val temperatureUnitType = MutableLiveData<ThermometryUnitType>()

    /**
     * Carries either the first rendered bitmap or the initialisation error, wrapped in an Event so
     * that it is handled once.
     */
    val olmtStaticOutputData: MutableLiveData<Event<Resource<Bitmap>>> =
        MutableLiveData<Event<Resource<Bitmap>>>()

    /**
     * saveResult reports saves that overwrite offlinePath, and fileResult reports saves that
     * create a new capture file.
     */
    val saveResult = MutableLiveData<Event<Resource<OfflineFileModel>>>()

    val fileResult = MutableLiveData<Event<Resource<OfflineFileModel>>>()
    /**
     * Posted here only from processOlmtOutput's error path, with success(false).
     */
    val measureResult = MutableLiveData<Event<Resource<Boolean>>>()

    /**
     * Filled by setKeyPoint in view coordinates. Only highestPoint and lowestPoint use measured
     * positions; centerPoint is always placed at the middle of the view.
     */
    val centerPoint = KeyPointInfo()
    val highestPoint = KeyPointInfo()
    val lowestPoint = KeyPointInfo()

//  设置旋转角度
    private fun setPictureRotation(path: String) {
        // Rewrites the EXIF orientation tag of an already saved file to match orientation. The
        // ExifInterface constants are Ints, so their numbers are stored as text, and
        // saveAttributes writes the change back into the same file.
        val exif = ExifInterface(path)
        val rotationAngle: Int = orientation
        val rotationString = when (rotationAngle) {
            90 -> ExifInterface.ORIENTATION_ROTATE_90
            180 -> ExifInterface.ORIENTATION_ROTATE_180
            270 -> ExifInterface.ORIENTATION_ROTATE_270
            else -> ExifInterface.ORIENTATION_NORMAL  // 角度为 0 度时，不需要旋转
        }

        exif.setAttribute(ExifInterface.TAG_ORIENTATION, rotationString.toString())
        exif.saveAttributes()
    }

    /**
     * Measures along a line and returns its maximum, minimum and average temperatures. The
     * positions of the hottest and coldest points, converted to view space, are written into the
     * two out-parameters. The line either comes from originEndpoint, which already holds matrix
     * coordinates, or from two view points that are converted through RotationMapper.
     */
    private fun getLineTemperature(
        start: Point,
        end: Point,
        minUiPoint: ThermalPointPosition?,
        maxUiPoint: ThermalPointPosition?,
        originEndpoint: List<Point>?
    ): TemperatureInfo {
        val width = matrixWidth
        val height = matrixHeight
        val p1: Point
        val p2: Point
        // A non-empty originEndpoint must hold at least two points, because index 1 is read.
        // Because width and height equal matrixWidth and matrixHeight, this scaling returns the
        // stored coordinates rounded, without change.
        if (originEndpoint != null && originEndpoint.isNotEmpty()) {
            p1 = Point(
                (originEndpoint[0].x.toFloat() / matrixWidth * width).roundToInt(),
                (originEndpoint[0].y.toFloat() / matrixHeight * height).roundToInt()
            )
            p2 = Point(
                (originEndpoint[1].x.toFloat() / matrixWidth * width).roundToInt(),
                (originEndpoint[1].y.toFloat() / matrixHeight * height).roundToInt()
            )
        } else {
            // View points become fractions of the container before the mapping. For example, x 320
            // on a 640-wide view is passed as 0.5 together with the matrix width.
            p1 = RotationMapper.toMatrixPoint(orientation, start.x * 1f / ruleContainerWidth, width, start.y * 1f / ruleContainerHeight, height)
                .toPoint()
            p2 = RotationMapper.toMatrixPoint(orientation, end.x * 1f / ruleContainerWidth, width, end.y * 1f / ruleContainerHeight, height)
                .toPoint()
        }
        // Both extremes start at the first endpoint, so when the measurement fails the min and max
        // markers land on p1 and the temperatures stay 0.
        val maxPoint: Point = Point(p1.x, p1.y)
        val minPoint: Point = Point(p1.x, p1.y)

        val coordinate2D1 = Coordinate2D().apply {
            this.u32X = p1.x.toLong()
            this.u32Y = p1.y.toLong()
        }
        val coordinate2D2 = Coordinate2D().apply {
            this.u32X = p2.x.toLong()
            this.u32Y = p2.y.toLong()
        }
        // Each call builds a new rule with a random uid through createMeasureRule. The rule is
        // measured directly and never stored in the picture's rule dictionary.
        val result = ThermalAnalyzer.measure(
            createMeasureRule(
                type = RegionType.RuleTypeLine,
                c = arrayOf(coordinate2D1, coordinate2D2),
                measureParams = createMeasureExpertParams(analyzerInfoPic)
            )
        )


        var maxTemp = 0F
        var minTemp = 0F
        var avgTemp = 0F
        // result.first reports success and result.second holds the statistics. On failure, all
        // three temperatures stay 0F.
        if (result.first) {
            val measurementStats = result.second
            maxTemp = measurementStats.struMaxMeasurePt.iTemperatured3.fixed13ToFloat()
            minTemp = measurementStats.struMinMeasurePt.iTemperatured3.fixed13ToFloat()
            avgTemp = measurementStats.iAvgTemperatured3.fixed13ToFloat()
            maxPoint.x = measurementStats.struMaxMeasurePt.struMeasurePos.u32X.toInt()
            maxPoint.y = measurementStats.struMaxMeasurePt.struMeasurePos.u32Y.toInt()
            minPoint.x = measurementStats.struMinMeasurePt.struMeasurePos.u32X.toInt()
            minPoint.y = measurementStats.struMinMeasurePt.struMeasurePos.u32Y.toInt()
        }
        // The matrix positions are turned back into fractions of the matrix and mapped to view
        // pixels. The results are copied into the caller's objects, because the return value
        // carries only temperatures.
        RotationMapper.toPoint(
            orientation,
            maxPoint.x / width.toFloat(),
            ruleContainerWidth,
            maxPoint.y / height.toFloat(),
            ruleContainerHeight
        ).also {
            maxUiPoint?.let {m ->
                m.x = it.x
                m.y = it.y
            }
        }
        RotationMapper.toPoint(
            orientation,
            minPoint.x / width.toFloat(),
            ruleContainerWidth,
            minPoint.y / height.toFloat(),
            ruleContainerHeight
        ).also {
            minUiPoint?.let { m ->
                m.x = it.x
                m.y = it.y
            }
        }
        return TemperatureInfo(maxTemp, minTemp, avgTemp)
    }

    /**
     * Asks MicroJITWrapper for the rotation of the file's bare block. The angle comes back through
     * a one-element array, goes through fixed6ToFloat and is truncated to Int. On failure, only
     * the last error is logged and orientation keeps its previous value, which is 0 on first use.
     */
    private fun readRotationAngle(path: String) {
        val quickModel = ThermalAnalyzer.getBareBlock(path)
        val angle = intArrayOf(0)
        val result = MicroJITWrapper.getRotationAngleQuick(angle, quickModel)
        DebugLogger.log("OfflineViewModel", "MicroJITA.getRotationAngleQuick $result")
        if (!result) {
            DebugLogger.log(
                ThermalAnalyzer.tag,
                " MicroJITA.createFromJPEG  错误码 ${MicroJITWrapper.getLastError()} "
            )
        } else {
            orientation = angle[0].fixed6ToFloat().toInt()
        }
    }

    /**
     * Scans the per-rule statistics for a full-screen region and caches that rule and its result.
     * When the map is null, the previous cache is kept. When several entries match, the last one
     * in iteration order wins.
     */
    private fun logResolution() {
        val stringObjectMutableMap = analyzerInfoPic.mMeasureRuleStats

        if (stringObjectMutableMap != null) {
            stringObjectMutableMap.forEach {
                val rule = it.key
                val value = it.value
                if (rule.struRuleBaseInfo.struRuleRegion.enumType == RegionType.RuleTypeFullScreen) {
                    measureResultFullScreen = value
                    fullScreenRule = rule
                }
            }
        }
    }

    /**
     * Bridges replacePicThumb to an Rx emitter. The !! calls rely on a SUCCESS Resource carrying
     * data and any other status carrying an exception.
     */
    private fun emitSavedFile(
        fileName: String,
        filePath: String,
        thumbImageBuffer: ByteArray,
        size: Size,
        emitter: SingleEmitter<OfflineFileModel>
    ) {
        val pair = replacePicThumb(fileName, filePath, thumbImageBuffer, size)
        if (pair.status == Status.SUCCESS) {
            emitter.onSuccess(pair.data!!)
        } else {
            emitter.onError(pair.exception!!)
        }
    }

    /**
     * Converts a matrix pixel to view coordinates of the given size. For example, (160, 60) on a
     * 320×240 matrix becomes the fractions 0.5 and 0.25 before RotationMapper applies orientation.
     */
    fun toUiPoint(
        matrixPointX: Int,
        matrixPointY: Int,
        uiWidth: Int,
        uiHeight: Int
    ): ThermalPointPosition {
        var percentX = matrixPointX * 1f / matrixWidth
        var percentY = matrixPointY * 1f / matrixHeight
        return RotationMapper.toPoint(orientation, percentX, uiWidth, percentY, uiHeight)
    }

    /**
     * Overwrites an existing picture in two steps: the rendered buffer is saved over filePath,
     * then the same bytes are written as a raw companion file. A missing original and a failed
     * save each return an error before anything is written.
     */
    private fun replacePicThumb(
        fileName: String,
        filePath: String,
        picBuffer: ByteArray,
        size: Size
    ): Resource<OfflineFileModel> {
        val pictureFile = File(filePath)
        //            1.检查原图是否存在
        if (!pictureFile.exists()) {
            return Resource.error(CodedMessageException(10001))
        }
        //   2.替换替换原文件
        val result = ThermalAnalyzer.saveImageToFile(
            ThermalAnalyzer.createCustomImage(picBuffer, size),
            filePath
        )
        // The save result is logged, and a failed save is reported as an error before the raw copy is written.
        Logger.log("OfflineViewModel", "replacePicThumb  $result")
        if (!result) {
            return Resource.error(ThermalOfflinePicLibException(0))
        }

        // The raw name is the picture name with ".raw" appended. For example, "c.jpg" becomes
        // "c.jpg.raw".
        val rawFilePath =
            ScopedStorage.instance.getPictureFilePath(fileName + ".raw", true)
        // Append is false, so an existing raw file is truncated. use closes the stream even if
        // write throws.
        FileOutputStream(rawFilePath, false).use { file ->
            file.write(picBuffer)
            file.flush()
        }

        return Resource.success(OfflineFileModel(fileName, filePath, rawFilePath))
    }

    /**
     * Stores the buffer as a JPEG under the picture directory for fileName. It returns SUCCESS
     * whenever saveJpeg returns without throwing, with picturePath as the file path and the
     * picture directory path as the third field.
     */
    private fun saveOfflinePic2(
        fileName: String,
        picturePath: String,
        offlinePic: ByteArray
    ): Resource<OfflineFileModel> {
        val jpegData = JpegData()
        jpegData.jpegBuffer = offlinePic
        jpegData.jpegSize = offlinePic.size
        val result = ScopedStorage.instance.getPictureFilePath(fileName, true)
        Logger.log("saveOfflinePic", "saveOfflinePic() called with: offlinePic = [ ${offlinePic.size} ]")
        PictureSaver.instanceLazy.saveJpeg(jpegData, result)
        return Resource.success(OfflineFileModel(fileName, picturePath, result))
    }


    /**
     * Creates a new capture under a default name. A null path reports an error at once. Otherwise
     * the buffer is saved as a custom image, and only if that save succeeds is a JPEG copy stored
     * through saveOfflinePic2.
     */
    private fun generateOfflineFile(
        thumbImageBuffer: ByteArray,
        size: Size,
        emitter: SingleEmitter<OfflineFileModel>
    ) {
        val fileName = createDefaultFileName()
        var result = false
        val filePath = ScopedStorage.instance.getCaptureFileWithExt(fileName, true)
        if (filePath == null) {
            emitter.onError(CodedMessageException(10000))
            return
        } else {

            result = ThermalAnalyzer.saveImageToFile(ThermalAnalyzer.createCustomImage(thumbImageBuffer, size), filePath)

            Logger.log("OfflineViewModel", "generateOfflineFile  $result")
        }
        if (result) {
            val result = saveOfflinePic2(fileName, filePath, thumbImageBuffer)
            if (result.status == Status.SUCCESS) {
                emitter.onSuccess(result.data!!)
            } else {
                emitter.onError(result.exception!!)
            }

        } else {
            emitter.onError(ThermalOfflinePicLibException(0))
        }
    }

    /**
     * Single.create defers the file work until subscription, so it runs on the scheduler given to
     * subscribeOn. A throwable raised inside the lambda reaches onError.
     */
    private fun createSaveObservable(
        fileName: String,
        filePath: String,
        thumbImageBuffer: ByteArray,
        size: Size
    ): Single<OfflineFileModel> {
        return Single.create { e ->
            emitSavedFile(
                fileName = fileName,
                filePath = filePath,
                thumbImageBuffer = thumbImageBuffer,
                size = size,
                emitter = e
            )
        }
    }

    /**
     * Same deferral as createSaveObservable, for creating a new file instead of overwriting one.
     */
    private fun createGenerateObservable(
        thumbImageBuffer: ByteArray,
        size: Size
    ): Single<OfflineFileModel> {
        return Single.create { e ->
            generateOfflineFile(
                thumbImageBuffer = thumbImageBuffer,
                size = size,
                emitter = e
            )
        }
    }


//    点测温的方法
    fun getCustomPointTemperature(vcaPoint: Coordinate2D): Float {
        // vcaPoint must already be in matrix coordinates. The reading is the maximum temperature
        // of a one-point rule, and a failed measurement returns 0f, the same as a real reading of
        // zero.
        val apply: MeasureRule = createMeasureRule(
            type = RegionType.RuleTypePoint,
            c = arrayOf(vcaPoint),
            measureParams = createMeasureExpertParams(analyzerInfoPic)
        )
        val resultData = ThermalAnalyzer.measure(apply)
        var temperature = 0f
        if (resultData.first) {
            temperature =
                resultData.second.struMaxMeasurePt.iTemperatured3.fixed13ToFloat()
        }
        return temperature
    }

//    配置几个点的信息
    fun setKeyPoint(refreshVisible: Boolean = true) {
        matrixWidth = analyzerInfoPic.mResolution?.uWidth?.toInt() ?: 0
        matrixHeight = analyzerInfoPic.mResolution?.uHeight?.toInt() ?: 0
        if (this::measureResultFullScreen.isInitialized) {
            highestPoint.point = toUiPoint(
                measureResultFullScreen.struMaxMeasurePt.struMeasurePos.u32X.toInt(),
                measureResultFullScreen.struMaxMeasurePt.struMeasurePos.u32Y.toInt(),
                ruleContainerWidth,
                ruleContainerHeight
            )
            highestPoint.temperature = measureResultFullScreen.struMaxMeasurePt.iTemperatured3.fixed13ToFloat()
            lowestPoint.point = toUiPoint(
                measureResultFullScreen.struMinMeasurePt.struMeasurePos.u32X.toInt(),
                measureResultFullScreen.struMinMeasurePt.struMeasurePos.u32Y.toInt(),
                ruleContainerWidth,
                ruleContainerHeight
            )
            lowestPoint.temperature = measureResultFullScreen.struMinMeasurePt.iTemperatured3.fixed13ToFloat()

            centerPoint.point = ThermalPointPosition(
                ruleContainerWidth / 2f,
                ruleContainerHeight / 2f
            )
            centerPoint.temperature = measureResultFullScreen.struCenMeasurePt.iTemperatured3.fixed13ToFloat()

            // The OSD flags come from OfflineParamMapper as a triple in the order maximum,
            // minimum, centre. Without OSD parameters, visibility is never touched.
            analyzerInfoPic.mOSDInfoParam?.let { osdParam ->
                val osdTriple = OfflineParamMapper.osdDisplayFlags(measureResultFullScreen, osdParam)

                if (refreshVisible) {
                    highestPoint.isShow = osdTriple.first
                    lowestPoint.isShow = osdTriple.second
                    centerPoint.isShow = osdTriple.third
                }
            }

            Logger.log(
                "OfflineViewModel",
                "max: $highestPoint min:$lowestPoint cen: $centerPoint"
            )
        }
    }

//    新的线 创建模型
    fun buildLineModel(
        lineViewId: Int,
        lineId: Int,
        point1: Point,
        point2: Point,
        origin: List<Point>?
    ): BoxChangeNotifyInfo {
        val minUiPoint = ThermalPointPosition(0f, 0f)
        val maxUiPoint = ThermalPointPosition(0f, 0f)
        val temperatureInfo = getLineTemperature(point1, point2, minUiPoint, maxUiPoint , origin)
        return BoxChangeNotifyInfo(
            boxId = lineViewId,
            boxTempDescriptionIndex = lineId,
            maxPointPosition = maxUiPoint,
            minPointPosition = minUiPoint,
            maxTemperature = temperatureInfo.maxTemperature,
            minTemperature = temperatureInfo.minTemperature,
            avgTemperature = temperatureInfo.avgTemperature,
        )
    }



//    自定义点坐标
    fun toCustomPointCoordinate(
        thermalPointPosition: ThermalPointPosition
    ): Coordinate2D {
        // ruleContainerWidth is passed as the target size, so the result is still in view units and is
        // rescaled below. For example, 320 on a 640 view with a 320 matrix gives 160.
        val rotationResult = RotationMapper.toMatrixPoint(orientation, thermalPointPosition.x / ruleContainerWidth, ruleContainerWidth,
            thermalPointPosition.y / ruleContainerHeight, ruleContainerHeight)
        //还原软件给SDK的坐标
        val x = (rotationResult.x * matrixWidth / ruleContainerWidth).roundToInt()
        val y = (rotationResult.y * matrixHeight / ruleContainerHeight).roundToInt()

        return Coordinate2D().apply {
            this.u32X = x.toLong()
            this.u32Y = y.toLong()
        }
    }

//    更新自定义点、线、框给到SDK做分析
    fun updateAnalyzerPicInfo(
        isMaxShow: Boolean,
        isMinShow: Boolean,
        isCenterShow: Boolean,
        presetBoxMap: SparseArray<BoxRecord>,
        offlineCustomPointInfoMap: SparseArray<ThermalPoint2>,
        lineModels: SparseArray<ThermalLine>
    ) {
        val analyzerInfoPic = this.analyzerInfoPic
        analyzerInfoPic.mOSDInfoParam?.let {
            val ruleDict =
                it.struRuleOsdParamDict[0L]
            // The ids default to 0. If an OSD type is absent, the lookups below therefore use key
            // 0.
            var ruleOsdMaxTempId = 0L
            var ruleOsdMinTempId = 0L
            var ruleOsdCenterTempId = 0L
            ruleDict?.struOSDAttributeDict?.forEach {
                val type = it.value.enumOSDType
                if (type == OSDType.OSDMaxTemp) {
                    ruleOsdMaxTempId = it.key
                } else if (type == OSDType.OSDMinTemp) {
                    ruleOsdMinTempId = it.key
                } else if (type == OSDType.OSDCentTemp) {
                    ruleOsdCenterTempId = it.key
                }
            }
            ruleDict?.let { ruleOsdParam ->
                val attributeDict = ruleOsdParam.struOSDAttributeDict
                // Each entry is toggled in place and assigned back to its key. For an id with no
                // entry, the assignment stores null under that key.
                attributeDict?.let { dict ->
                    dict[ruleOsdMaxTempId] =
                        dict[ruleOsdMaxTempId]?.also {max ->
                            max.setBOSDEnable(isMaxShow)
                        }
                    dict[ruleOsdMinTempId] =
                        dict[ruleOsdMinTempId]?.also {min ->
                            min.setBOSDEnable(isMinShow)
                        }
                    dict[ruleOsdCenterTempId] =
                        dict[ruleOsdCenterTempId]?.also {cent ->
                            cent.setBOSDEnable(isCenterShow)
                        }
                }
                ruleOsdParam.struOSDAttributeDict = attributeDict
                // Puts the edited rule OSD parameters back under key 0.
                it.struRuleOsdParamDict.apply {
                    put(0L, ruleOsdParam)
                }
            }
        }

        // imageModeToFusion returns the show mode and fusion type as a pair. Both are written only
        // when the fusion parameters exist.
        val (mode, fusionType) = OfflineParamMapper.imageModeToFusion(fusionMode)
        analyzerInfoPic.mImageFusionParams?.struFusionParams?.enumShowMode = mode
        analyzerInfoPic.mImageFusionParams?.struFusionParams?.enumFusionType = fusionType
        analyzerInfoPic.mImageFusionParams?.struBlendingParam?.u8BlendingRatio =
            blendingRatio.toShort()

        this.analyzerInfoPic.emissivity = emissivity
        this.analyzerInfoPic.distance = distance

        analyzerInfoPic.mMeasurementEnvParams?.iAmbientTempd3 = ambientTemp.floatToFixed13()
        analyzerInfoPic.mLevelSpanParams?.enumMode =
            OfflineParamMapper.agcToLevelSpanMode(levelSpanMode)
        analyzerInfoPic.mLevelSpanParams?.iManualTempUpperd3 =
            manualTempUpper.floatToFixed13()
        analyzerInfoPic.mLevelSpanParams?.iManualTempLowerd3 =
            manualTempLower.floatToFixed13()
        analyzerInfoPic.mImageFeatureInfo?.struTextRemarkInfo?.strTextRemark = textRemark

        // Keys are gathered first and removed in a second loop, so the map is never changed while
        // it is being iterated. Only the rule under key 0 survives.
        analyzerInfoPic.mMeasureRuleDict?.let {
            val modifyIfNeed = mutableSetOf<Long>()
            for (iterator in it) {
                if (iterator.key != 0L) {
                    modifyIfNeed.add(iterator.key)
                }
            }

            for (key in modifyIfNeed) {
                it.remove(key)
            }
        }


//        此层代码遍历三个地方
        var ruleCount = 1L

//        自定义点
        var size = offlineCustomPointInfoMap.size()
        var count = 0
        for (index in 0 until size) {
            val uShapeType = offlineCustomPointInfoMap.keyAt(index)
            val offlinePointInfo = offlineCustomPointInfoMap.valueAt(index)
            val position = offlinePointInfo.thermalPointPosition
            // Points without a view position are skipped and use up neither a uid nor a name
            // number.
            if (position != null) {
                val matrix =

                    if (offlinePointInfo.vcaPointX != (-1).toShort() && offlinePointInfo.vcaPointY != (-1).toShort()) {
                        Coordinate2D().apply {
                            this.u32X = offlinePointInfo.vcaPointX.toLong()
                            this.u32Y = offlinePointInfo.vcaPointY.toLong()
                        }
                    } else {
                        toCustomPointCoordinate(position)
                    }

                // 还原软件给SDK的坐标
                val region = mRegion()
                region.enumType = RegionType.RuleTypePoint
                //坐标点集
                region.struCoordVect.add(matrix)// 点设置

                val ruleBaseInfo = RuleBaseInfo()
                ruleBaseInfo.uid = ruleCount
                ruleBaseInfo.struRuleRegion = region
                count++
                ruleBaseInfo.strName = "P$count"// 点规则名称

                analyzerInfoPic.mMeasureRuleDict?.let {
                    it[ruleCount] = MeasureRule().apply {
                        struRuleBaseInfo = ruleBaseInfo
                        struMeasurementExpertParams = createMeasureExpertParams(this@OfflineViewModel.analyzerInfoPic)
                    }
                }
                ruleCount++
            }
        }


//        自定义线
        size = lineModels.size()
        count = 0
        for (index in 0 until size) {
            val uShapeType = lineModels.keyAt(index)
            val offlinePointInfo = lineModels.valueAt(index)
            // 还原软件给SDK的坐标
            val coord1 = if (offlinePointInfo.originEndpoint.isNotEmpty()) {
                val coord1 = offlinePointInfo.originEndpoint[0]
                val c1 = Coordinate2D().apply {
                    this.u32X = coord1.x.toShort().toLong()
                    this.u32Y = coord1.y.toShort().toLong()
                }
                val coord2 = offlinePointInfo.originEndpoint[1]
                val c2 = Coordinate2D().apply {
                    this.u32X = coord2.x.toShort().toLong()
                    this.u32Y = coord2.y.toShort().toLong()
                }
                Pair(c1, c2)
            } else {
                // Without original endpoints, the two view endpoints are converted. endpoints must
                // then hold at least two entries.
                val c1 = offlinePointInfo.endpoints[0].let {
                    toCustomPointCoordinate(ThermalPointPosition(it.x.toFloat(), it.y.toFloat()))
                }
                val c2 = offlinePointInfo.endpoints[1].let {
                    toCustomPointCoordinate(ThermalPointPosition(it.x.toFloat(), it.y.toFloat()))
                }
                Pair(c1, c2)
            }

            val region = mRegion()
            region.struCoordVect.addAll(
                arrayOf(
                    coord1.first, coord1.second
                )
            )
            region.enumType = RegionType.RuleTypeLine

            val ruleBaseInfo = RuleBaseInfo()
            ruleBaseInfo.uid =
                ruleCount
            ruleBaseInfo.struRuleRegion = region
            count++
            ruleBaseInfo.strName = "L$count"// 线规则名称

            analyzerInfoPic.mMeasureRuleDict?.let {
                it[ruleCount] = MeasureRule().apply {
                    struRuleBaseInfo = ruleBaseInfo
                    // 专家参数
                    struMeasurementExpertParams = createMeasureExpertParams(this@OfflineViewModel.analyzerInfoPic)
                }
            }
            ruleCount++
        }

//        框测温
        size = presetBoxMap.size()
        count = 0
        for (index in 0 until size) {
            val shapeType = presetBoxMap.keyAt(index)
            val boxRecord = presetBoxMap.valueAt(index)
            //根据实际显示框的宽高算出的百分比来进行旋转计算，还原坐标给到SDK
            val percent = RectF().apply {
                this.set(
                    boxRecord.boxRect.left / ruleContainerWidth,
                    boxRecord.boxRect.top / ruleContainerHeight,
                    boxRecord.boxRect.right / ruleContainerWidth,
                    boxRecord.boxRect.bottom / ruleContainerHeight
                )
            }

            val matrixBox = RotationMapper.toCoordinates(orientation, percent, matrixWidth, matrixHeight)
            val region = mRegion()
            region.struCoordVect.addAll(matrixBox)
            region.enumType = RegionType.RuleTypeRectAngle
            val ruleBaseInfo = RuleBaseInfo()
            ruleBaseInfo.uid =
                ruleCount
            ruleBaseInfo.struRuleRegion = region
            count++
            ruleBaseInfo.strName = "R$count"// 框规则名称
            analyzerInfoPic.mMeasureRuleDict?.let {
                it[ruleCount] = MeasureRule().apply {
                    struRuleBaseInfo = ruleBaseInfo
                    struMeasurementExpertParams = createMeasureExpertParams(this@OfflineViewModel.analyzerInfoPic)
                }
            }
            ruleCount++
        }

        // Nothing is sent to the analyser until every rule has been rebuilt, so it receives the
        // full set in one call.
        ThermalAnalyzer.setMeasureSets(analyzerInfoPic)
    }

//    离线分析得到的model 返回给临摹
    fun getThermalRuleModel(): ThermalDataSet {
        val list = ArrayList<ThermalPointPosition>()
        val list1 = ArrayList<ThermalLine>()
        val list2 = ArrayList<ThermalBox>()
        val pointModel = ThermalDataSet(list, list1, list2)
        //创建分类集合
        val pointRule = ArrayList<MeasureRule>()
        val lineRule = ArrayList<MeasureRule>()
        val rectRule = ArrayList<MeasureRule>()
        val ruleDict = analyzerInfoPic.mMeasureRuleStats
        ruleDict?.forEach {
            val rule = it.key
            DebugLogger.log(
                ThermalAnalyzer.tag,
                "getThermalRuleModel: " + ImageConverter.buildRuleReport(rule)
            )
            // Regions of any other type, such as full screen, are ignored here.
            when (it.key.struRuleBaseInfo.struRuleRegion.enumType) {
                RegionType.RuleTypePoint -> {
                    pointRule.add(rule)
                }
                RegionType.RuleTypeLine ->  {
                    lineRule.add(rule)
                }
                RegionType.RuleTypeRectAngle ->  {
                    rectRule.add(rule)
                }
                else -> {

                }
            }

        }
//        对各种集合填充，临摹缓存
//        自定义点
        if (pointRule.size > 0) {
            pointRule.forEachIndexed { index, value ->
                if (index < 3) {
                    val point = ThermalPointPosition(0F, 0F)
                    point.x = value.struRuleBaseInfo.struRuleRegion.struCoordVect[0].u32X.toFloat()
                    point.y = value.struRuleBaseInfo.struRuleRegion.struCoordVect[0].u32Y.toFloat()
                    list.add(point)
                }
            }
        }
//       自定义线
        if (lineRule.size > 0) {
            lineRule.forEachIndexed { index, value ->
                if (index < 1) {
                    val region = value.struRuleBaseInfo.struRuleRegion
                    val pointVector = region.struCoordVect
                    val count = pointVector.size
                    if (count >= 2) {
                        // p1 is built from the first stored coordinate and p2 from the second, so
                        // the line keeps its stored order. originP1 and originP2 keep the matrix
                        // values, which later flow back through originEndpoint.
                        var endX = pointVector[0].u32X
                        var endY = pointVector[0].u32Y
                        var startX = pointVector[1].u32X
                        var startY = pointVector[1].u32Y
                        val originP1 = Point(endX.toInt(), endY.toInt())
                        val originP2 = Point(startX.toInt(), startY.toInt())

                        val p1 = RotationMapper.toPoint(
                            orientation,
                            endX.toFloat() / matrixWidth,
                            ruleContainerWidth,
                            endY.toFloat() / matrixHeight,
                            ruleContainerHeight
                        ).let {
                            it.toPoint()
                        }
                        val p2 = RotationMapper.toPoint(
                            orientation,
                            startX.toFloat() / matrixWidth,
                            ruleContainerWidth,
                            startY.toFloat() / matrixHeight,
                            ruleContainerHeight
                        ).let {
                            it.toPoint()
                        }
                        // Only one line is kept, so its id and name are fixed at 1 and "L1".
                        val line = ThermalLine(
                            1,
                            "L1",
                            ThermalShapeType.LINE,
                            listOf(p1, p2),
                            listOf(originP1, originP2)
                        )
                        list1.add(line)
                    }
                }
            }
        }

//        自定义框
        if (rectRule.size > 0) {
            rectRule.forEachIndexed { index, value ->
                if (index < 3) {
                    val region = value.struRuleBaseInfo.struRuleRegion
                    val coordinate2DVect = region.struCoordVect
                    if (coordinate2DVect.size >= 2) {
                        var startX = coordinate2DVect[0].u32X.toFloat() / matrixWidth
                        var startY = coordinate2DVect[0].u32Y.toFloat() / matrixHeight
                        var endX = coordinate2DVect[1].u32X.toFloat() / matrixWidth
                        var endY = coordinate2DVect[1].u32Y.toFloat() / matrixHeight

                        // The rectangle is normalised so that left ≤ right and top ≤ bottom. For
                        // example, start (0.8, 0.2) and end (0.3, 0.6) give left 0.3, right 0.8,
                        // top 0.2 and bottom 0.6.
                        var rectF = RectF(startX, startY, endX, endY)
                        if (startX > endX) {
                            rectF.left = endX
                            rectF.right = startX
                        }
                        if (startY > endY) {
                            rectF.bottom = startY
                            rectF.top = endY
                        }
                        // toRect returns view pixels. The BoxPosition fractions below divide them
                        // again by the container, while ThermalBox takes the width and height in
                        // pixels.
                        val boxRect = rectF.let {
                            RotationMapper.toRect(
                                orientation,
                                it,
                                ruleContainerWidth,
                                ruleContainerHeight
                            )
                        }

                        //注意恢复 规则 要转化成百分比
                        var percent = BoxPosition(
                            startX = boxRect.left *
                                    1F /
                                    ruleContainerWidth,
                            startY = boxRect.top *
                                    1F /
                                    ruleContainerHeight,
                            endX = boxRect.right *
                                    1F /
                                    ruleContainerWidth,
                            endY = boxRect.bottom *
                                    1F /
                                    ruleContainerHeight,
                        )
                        val recordWidth = boxRect.right - boxRect.left
                        val recordHeight = boxRect.bottom - boxRect.top
                        val record = ThermalBox(
                            recordWidth,
                            recordHeight,
                            ShapeType.Rectangle,
                            percent
                        )
                        list2.add(record)
                    }
                }
            }
        }

        return pointModel
    }


//    创建MeasureRule
    fun createMeasureRule(type: RegionType, c: Array<Coordinate2D>, measureParams: MeasureExpertParams?): MeasureRule {
        // Builds a throwaway rule from a region type and its coordinates. When measureParams is
        // null, the rule uses setDefault instead of expert parameters.
        val region = mRegion()
        region.enumType = type
        region.struCoordVect.addAll(c)
        val ruleBaseInfo = RuleBaseInfo()
        // Random.nextLong excludes the upper bound, so the uid lies in 1..29999.
        ruleBaseInfo.uid = Random.nextLong(1L, 30000L)

        ruleBaseInfo.struRuleRegion = region
        return MeasureRule().apply {
            if (measureParams == null) {
                setDefault()
            } else {
                struMeasurementExpertParams = measureParams
            }
            struRuleBaseInfo = ruleBaseInfo
        }
    }

    /**
     * Emissivity and distance come from this view model, while the reflected temperature comes
     * from the given picture's reflectTempd3. All three go through floatToFixed13, and the two
     * unsigned fields are widened to Long.
     */
    fun createMeasureExpertParams(analyzerInfoPic: AnalyzerInfoPic): MeasureExpertParams {
        return MeasureExpertParams().apply {
            this.uEmissivityd3 = emissivity.floatToFixed13().toLong()//发射率uint32_t
            this.uTempDistanced3 = distance.floatToFixed13().toLong() //目标距离uint32_t
            this.iReflectTempd3 = analyzerInfoPic.reflectTempd3.floatToFixed13() //反射温度 int32_t
        }
    }

//    算法结果
    fun processOlmtOutput(refresh: Boolean, olmtOutputCallback: (bitmap: Bitmap) -> Unit) {
        // Renders the current analyzerInfoPic on an io thread and delivers the result on the main
        // thread. On success, ambientTemp is refreshed from the picture and, when refresh is true,
        // the full-screen cache and key points are rebuilt without changing visibility before the
        // callback gets the bitmap. On error, the picture's ambient value is restored from
        // ambientTemp and measureResult receives false.
        offlineRepository.process(analyzerInfoPic)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Bitmap> {
                override fun onSuccess(bitmap: Bitmap) {
                    if (this@OfflineViewModel::analyzerInfoPic.isInitialized) {
                        this@OfflineViewModel.ambientTemp =
                            (analyzerInfoPic.mMeasurementEnvParams?.iAmbientTempd3 ?: 0).fixed13ToFloat()
                    }
                    if (refresh) {
                        logResolution()
                        setKeyPoint(false)
                    }
                    olmtOutputCallback.invoke(
                        bitmap
                    )
                }

                override fun onError(e: Throwable) {
                    analyzerInfoPic.mMeasurementEnvParams?.iAmbientTempd3 =
                        this@OfflineViewModel.ambientTemp.floatToFixed13()
                    measureResult.postValue(Event(Resource.success(false)))
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * clear disposes every pending subscription but leaves the container usable. Any exception
     * from clearing or from releasing the repository is caught and ignored.
     */
    fun release() {
        try {
            disposables.clear()
            offlineRepository.release()
        } catch (ex: Exception) {

        }
    }

    
    
    fun initAnalyzer(superAIModelPath: String, superAIModelPathF0_1: String, superAIModelPathF0_2: String) {
        // Throws if offlinePath was never set. The rotation is read first and synchronously, so
        // orientation is ready before onSuccess places the key points.
        val offlinePath = offlinePath

        readRotationAngle(offlinePath)

        offlineRepository.initByMultiModel(
            offlinePath,
            true,
            superAIModelPath,
            superAIModelPathF0_1,
            superAIModelPathF0_2,
            null,
            2L
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AnalyzerInitResult> {
                // analyzerInfoPic must be assigned before logResolution and setKeyPoint, which
                // both read it. The stored unit "1" selects Fahrenheit and "2" selects Kelvin; any
                // other value keeps Celsius.
                override fun onSuccess(t: AnalyzerInitResult) {
                    this@OfflineViewModel.analyzerInfoPic = t.analyzerInfoPic

                    logResolution()
                    setKeyPoint()
                    updateHasVisibleImage()
                    val unStr = PrefsUtil.getString3("general_temp_unit", ModelFiles.overseasFlag)
                    var unit: ThermometryUnitType = ThermometryUnitType.IxsavelUnitTypeCelsius
                    when(unStr) {
                        "1" -> {
                            unit = ThermometryUnitType.IxsavelUnitTypeFahrenheit
                        }
                        "2" -> {
                            unit = ThermometryUnitType.IxsavelUnitTypeKelvin
                        }
                    }
                    temperatureUnitType.postValue(unit)


                    olmtStaticOutputData.postValue(
                        Event(Resource.success(this@OfflineViewModel.analyzerInfoPic.bitmap))
                    )
                }

                // Initialisation errors reach the view only through olmtStaticOutputData, and
                // analyzerInfoPic stays unassigned.
                override fun onError(e: Throwable) {
                    olmtStaticOutputData.postValue(
                        Event(Resource.error(e))
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })


    }

//    新的框  创建模型
    fun buildBoxModel(boxId: Int, boxTempDescriptionIndex: Int, rect: RectF): BoxChangeNotifyInfo {
        //临时数据
        val minUiPoint = ThermalPointPosition(0f, 0f)
        val maxUiPoint = ThermalPointPosition(0f, 0f)
        //         获取框测温温差
        val temperatureInfo = getBoxTemperature(
            rect,
            minUiPoint, maxUiPoint
        )
        return BoxChangeNotifyInfo(
            boxId = boxId,
            boxTempDescriptionIndex = boxTempDescriptionIndex,
            maxPointPosition = maxUiPoint,
            minPointPosition = minUiPoint,
            maxTemperature = temperatureInfo.maxTemperature,
            minTemperature = temperatureInfo.minTemperature,
            avgTemperature = temperatureInfo.avgTemperature,
        )
    }

    /**
     * Converts a view rectangle into matrix coordinates and measures it as a two-corner rectangle
     * rule. For example, left 64 and right 320 on a 640-wide view become 0.1 and 0.5 before
     * toMatrixRect. The hottest and coldest positions are mapped back to the view and copied into
     * the optional out-parameters. A failed measurement returns zeros and puts both markers at the
     * top-left corner.
     */
    fun getBoxTemperature(
        rect: RectF,
        minUiPoint: ThermalPointPosition? = null,
        maxUiPoint: ThermalPointPosition? = null
    ): TemperatureInfo {
        val width = matrixWidth
        val height = matrixHeight

        val percent = RectF()
        percent.left = rect.left / ruleContainerWidth
        percent.top = rect.top / ruleContainerHeight
        percent.right = rect.right / ruleContainerWidth
        percent.bottom = rect.bottom / ruleContainerHeight
        // The rectangle's left, top, right and bottom become the two corner coordinates of the
        // rule, in that order.
        val matrixRect = RotationMapper.toMatrixRect(orientation, percent, width, height)
        val l = matrixRect.left
        val t =  matrixRect.top
        val r = matrixRect.right
        val b = matrixRect.bottom
        var startX = l
        var startY = t
        var endX = r
        var endY = b
        val coordinate2D1 = Coordinate2D().apply {
            this.u32X = startX.toLong()
            this.u32Y = startY.toLong()
        }
        val coordinate2D2 = Coordinate2D().apply {
            this.u32X = endX.toLong()
            this.u32Y = endY.toLong()
        }
//        测温
        val result = ThermalAnalyzer.measure(
            createMeasureRule(
                type = RegionType.RuleTypeRectAngle,
                c = arrayOf(coordinate2D1, coordinate2D2),
                measureParams = createMeasureExpertParams(analyzerInfoPic)
            )
        )
        val maxPoint: Point = Point(l, t)
        val minPoint: Point = Point(l, t)
        var fMaxTemp = 0F
        var fMinTemp = 0F
        var fAvgTemp = 0F
        if (result.first) {
            val data = result.second
            fMaxTemp = data.struMaxMeasurePt.iTemperatured3.fixed13ToFloat()
            fMinTemp = data.struMinMeasurePt.iTemperatured3.fixed13ToFloat()
            fAvgTemp = data.iAvgTemperatured3.fixed13ToFloat()
            maxPoint.x = data.struMaxMeasurePt.struMeasurePos.u32X.toInt()
            maxPoint.y = data.struMaxMeasurePt.struMeasurePos.u32Y.toInt()
            minPoint.x = data.struMinMeasurePt.struMeasurePos.u32X.toInt()
            minPoint.y = data.struMinMeasurePt.struMeasurePos.u32Y.toInt()

        }

        // Both extremes are divided by the matrix size before mapping back, the same way
        // getLineTemperature does it.
        val minUi = RotationMapper.toPoint(orientation, minPoint.x.toFloat() / width, ruleContainerWidth, minPoint.y.toFloat() / height, ruleContainerHeight)
        minUiPoint?.apply {
            this.x = minUi.x
            this.y = minUi.y
        }



        val maxUi = RotationMapper.toPoint(
            orientation,
            maxPoint.x / width.toFloat(),
            ruleContainerWidth,
            maxPoint.y / height.toFloat(),
            ruleContainerHeight
        )
        maxUiPoint?.apply {
            this.x = maxUi.x
            this.y = maxUi.y
        }

        return TemperatureInfo(fMaxTemp, fMinTemp, fAvgTemp)
    }

    /**
     * value must be in Celsius. It is converted to the selected unit, or returned as Celsius while
     * no unit has been posted yet.
     */
    fun convertTemperature(value : Float): Float {

        val currentType = temperatureUnitType.value ?: ThermometryUnitType.IxsavelUnitTypeCelsius
        return currentType.fromCelsius(value)
    }

    private fun updateHasVisibleImage() {
        // postValue allows this to be called from any thread.
        hasVisibleImageLiveData.postValue(analyzerInfoPic.mVisibleImage != null)
    }

    /**
     * With isCover true, the picture at offlinePath is overwritten and saveResult is updated.
     * Otherwise a new capture file is created and fileResult is updated. In both cases, the EXIF
     * orientation of the saved file is set on the main thread after success.
     */
    fun saveOfflineImage(isCover: Boolean, imageBuffer: ByteArray, size: Size) {
        // 替换文件
        if (isCover) {
            // The file name is the text after the last '/'. For example, "/a/b/c.jpg" gives
            // "c.jpg", and a path with no '/' is used whole.
            val strings = offlinePath.split("/")
            var fileName = strings[strings.size - 1]
            var single = this.createSaveObservable(
                fileName = fileName,
                filePath = offlinePath,
                thumbImageBuffer = imageBuffer,
                size = size,
            )
            single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<OfflineFileModel> {
                    override fun onSuccess(offlineFileModel: OfflineFileModel) {
                        fileName = offlineFileModel.fileName
                        // offlinePath is updated before the EXIF rewrite, so the rotation is
                        // stamped on the path returned by the save.
                        offlinePath = offlineFileModel.filePath
                        setPictureRotation(offlinePath)
                        // Setting value directly is allowed here because observeOn moves this
                        // callback to the main thread.
                        saveResult.value = Event(Resource.success(offlineFileModel))
                    }

                    override fun onError(e: Throwable) {
                        saveResult.value = Event(Resource.error(e))
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                })
        } else {
            val observable = this.createGenerateObservable(
                thumbImageBuffer = imageBuffer,
                size = size
            )
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<OfflineFileModel> {
                    override fun onSuccess(offlineFileModel: OfflineFileModel) {
                        val filePath = offlineFileModel.filePath
                        // A new file leaves offlinePath unchanged. Only the new capture gets the
                        // EXIF orientation.
                        setPictureRotation(filePath)
                        fileResult.value = Event(Resource.success(offlineFileModel))
                    }

                    override fun onError(e: Throwable) {
                        fileResult.value = Event(Resource.error(e))
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                })
        }
    }

}
