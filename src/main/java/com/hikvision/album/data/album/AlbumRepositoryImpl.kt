/*
 * Builds the gallery list and report data for thermal pictures and videos stored on the device.
 * Album loading scans dated folders under the capture and record directories, keeps only names
 * that parse as yyyy-MM-dd, and groups files into a TreeMap that sorts newest date first. The same
 * map feeds the flat list, the grouped list and the latest-thumbnail lookup. Offline analysis runs
 * decomposeOfflineFileByAnalyzer first, which sets the shared oneOfflinePicInfo field.
 * convert2OneOfflinePicInfo and getThermalRuleModel then fill that field's text lists, using the
 * unit fields read from preferences during the same run.
 */
package com.hikvision.album.data.album

import android.content.Context
import android.graphics.Bitmap
import album.Album
import album.AlbumDateGroup
import album.AlbumType2
import album.ScreenUtils
import app.sensor.ThermalAnalyzer
import app.context2.getAppContext
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtLib
import com.zaltalio.analyzer.sdk.bean.AnalyzerInitResult
import com.zaltalio.analyzer.sdk.offline.OfflineException
import com.ixrania.microsensorsdk.microsmartsensordata.BuiltInOSDID
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import com.hikvision.album.pdf.ReportDataHolder
import com.hikvision.microjita.bean.AnalyzerInfoPic
import app.thermal2.ModelFiles
import app.ui.util.getScreenHeight
import app.ui.util.getScreenWidth
import math.fixed.FixedPoint
import hik.common.yyrj.businesscommon.entry.OneOfflinePicInfo
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.uicommon.R
import logging.Logger
import sensor.jni.MicroJITWrapper
import io.reactivex.Single
import app.report.model.DualImageOfflinePicInfo
import app.media2.LocalFileUtils
import app.media2.ScopedStorage as ScopedStorageManager
import app.landanex.TemperatureUtils
import thermal2.ValueConverter
import app.bmp.DebugLogger
import app.bmp.ImageConverter
import app.thermal3.celsiusToFahrenheit
import app.thermal3.celsiusToKelvin
import app.thermal3.formatOneDecimal
import app.thermal3.metersToFeet
import app.media.PrefsUtil
import app.media.StorageUtil
import java.io.File
import java.io.FilenameFilter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeMap

/**
 * Holds per-call state in mutable fields, so one instance should process one offline picture at a
 * time.
 */
class AlbumRepositoryImpl : AlbumRepository {
    /**
     * Set by decomposeOfflineFileByAnalyzer and written by every later conversion step; reading it
     * first, including through decimalPointTruncation, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oneOfflinePicInfo: DualImageOfflinePicInfo

    companion object {
        const val TAG = "AlbumRepositoryImpl"
    }

    /**
     * Reverses natural String order. yyyy-MM-dd keys compare chronologically as text, so the map
     * iterates newest date first.
     */
    private val mTreeComparator = Comparator<String> { r1, r2 ->
        r2.compareTo(r1)
    }
    /**
     * Accepts a name when it ends in .jpg, .jpeg, .dat or either extension supplied by
     * LocalFileUtils.
     */
    private val mCaptureFilter = FilenameFilter { dir, fileName ->
        fileName.endsWith(".jpg") || fileName.endsWith(LocalFileUtils.getRawExtension()) || fileName.endsWith(
            LocalFileUtils.getJpegExtension()
        ) || fileName.endsWith(".dat") || fileName.endsWith(".jpeg")
    }
    private val mRecordFilter = FilenameFilter { dir, fileName ->
        fileName.endsWith(".mp4")
    }

    /**
     * Keeps only folders whose name parses with the yyyy-MM-dd pattern, so other subdirectories
     * under the capture and record roots are skipped.
     */
    private val mDateFolderFilter = FilenameFilter { dir, fileName ->
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            // SimpleDateFormat.parse reads from the start of the name and throws ParseException
            // rather than returning null, so the catch branch is what rejects names.
            if (simpleDateFormat.parse(fileName) != null) true else false
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * These two fields hold the full-screen rule and its stats that convert2OneOfflinePicInfo
     * selects. They are lateinit and stay unset until a conversion finds such a rule.
     */
    lateinit var measureResultFullScreen: MeasurementStats
    lateinit var measureRuleFullScreen: MeasureRule

    /**
     * Rotation in whole degrees from the last analyzer run. It is 0 when the angle query fails.
     */
    var orientation = 0


    /**
     * The native decompose call fills the caller's offlinePicInfo in place, and the Single emits
     * that same object.
     */
    override fun decomposeOfflineFile(
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2
    ): Single<OfflinePicInfoV2> =
        Single.create {

            val offlinePicData = File(filePath)
            Logger.log(
                TAG,
                "decomposeOfflineFile offlineFilePath: $filePath fileExist: ${
                    File(filePath).exists()
                }"
            )
            // Reads the whole file into memory. An exception thrown inside Single.create reaches
            // the subscriber as onError.
            val data = offlinePicData.readBytes()

            // A return code of 0 means success. Any other code is passed on inside
            // ThermalOfflinePicLibException so callers can inspect it.
            val result = OlmtLib.getInstance().offlinePicDecomposeV2(
                data, offlinePicInfo
            )
            if (result == 0)
                it.onSuccess(offlinePicInfo)
            else
                it.onError(ThermalOfflinePicLibException(result))
        }


    /**
     * Returns 0 on success and -1 on any handled failure. On success the DualImageOfflinePicInfo
     * passed in holds the orientation, both images and the text lists.
     */
    override fun decomposeOfflineFileByAnalyzer(
        offlinePath: String,
        oneOfflinePicInfo: OneOfflinePicInfo
    ): Int {

        // A one-element array serves as the out-parameter that the native call writes the raw
        // angle into.
        val angle = intArrayOf(0)
        val result =
            MicroJITWrapper.getRotationAngleQuick(angle, ThermalAnalyzer.getBareBlock(offlinePath))
        // A failed angle query is logged with the wrapper's last error code and treated as no
        // rotation, and analysis continues.
        if (!result) {

            DebugLogger.log(
                ThermalAnalyzer.tag,
                " MicroJITA.createFromJPEG  错误码 ${MicroJITWrapper.getLastError()} "
            )
            orientation = 0
        } else {
            // The raw angle goes through FixedPoint.fixed6ToFloat and is truncated to an Int.
            orientation = FixedPoint.fixed6ToFloat(angle[0]).toInt()
        }

        // This smart-cast makes every later access typed as DualImageOfflinePicInfo. An argument
        // of another runtime type throws ClassCastException here.
        oneOfflinePicInfo as DualImageOfflinePicInfo
        // Must be stored before convert2OneOfflinePicInfo runs, because that method and
        // getThermalRuleModel write only into this field.
        this.oneOfflinePicInfo = oneOfflinePicInfo
        oneOfflinePicInfo.orientation = orientation
        oneOfflinePicInfo.rotate = orientation != 0


        val picInfo = AnalyzerInfoPic()
        val filesDirPath = StorageUtil.getExternalFilesDirPath(getAppContext())
        // Loads the offline file with three model files found under F2Module in the app's external
        // files directory. The analyzer writes its results into picInfo.
        val isSuccess =
            ThermalAnalyzer.initAnalyzer(
                offlinePath,
                true,
                filesDirPath + File.separator + "F2Module" + File.separator + ModelFiles.getOffline192Model(),
                filesDirPath + File.separator + "F2Module" + File.separator + ModelFiles.get1DangModel(),
                filesDirPath + File.separator + "F2Module" + File.separator + ModelFiles.get2DangModel(),
                picInfo
            )
        // Every branch after initAnalyzer calls ThermalAnalyzer.destroy before returning. A later
        // change that adds a return path has to do the same.
        if (isSuccess) {
            var bitmap: Bitmap? = null
            picInfo.mStruIRImage?.let {
                bitmap = ImageConverter.imageToBitmap(it)
            } ?: run {
                OfflineException("Bitmap解析失败", 1)
                ThermalAnalyzer.destroy()
                return -1
            }
            // The converted bitmap is used only for this null check. A null IR image or a failed
            // conversion both give -1.
            if (bitmap == null) {
                OfflineException("Bitmap解析失败", 1)
                ThermalAnalyzer.destroy()
                return -1
            }
            oneOfflinePicInfo.image = picInfo.mStruIRImage
            oneOfflinePicInfo.altImage = picInfo.mVisibleImage
            // convert2OneOfflinePicInfo reads the analyzer results through this wrapper.
            val analyzerInitResult = AnalyzerInitResult(picInfo)
            // The finally block frees the analyzer even when conversion throws, for example on the
            // missing full-screen rule check. The exception still reaches the caller.
            try {
                convert2OneOfflinePicInfo(offlinePath, analyzerInitResult = analyzerInitResult)
            } finally {
                ThermalAnalyzer.destroy()
            }
            return 0
        } else {
            OfflineException("Analyzer初始化失败", 0)
            ThermalAnalyzer.destroy()
            return -1
        }
    }


    /**
     * Flattens the date groups into one list, newest date first, keeping the order inside each
     * group.
     */
    override fun getAlbums(filePath: String, context: Context): Single<List<Album>> =
        Single.create {
            // The map is rebuilt on every call, so results always reflect the current files on
            // disk.
            val treeMap = TreeMap<String, MutableList<Album>>(mTreeComparator)
            loadAlbum(context, treeMap)
            val albums = mutableListOf<Album>().apply {
                treeMap.keys.forEach { date ->
                    this.addAll(treeMap[date]!!)
                }
            }
            it.onSuccess(albums)
        }

    /**
     * Emits one AlbumDateGroup per date folder that has at least one matching file, newest date
     * first.
     */
    override fun getAlbumsWithDate(dirPath: String, context: Context): Single<List<AlbumDateGroup>> =
        Single.create {
            val treeMap =
                TreeMap<String, MutableList<Album>>(mTreeComparator)
            loadAlbum(context, treeMap)
            val albums = mutableListOf<AlbumDateGroup>().apply {
                treeMap.keys.forEach { date ->
                    val albumsList = treeMap[date]!!
                    this.add(
                        AlbumDateGroup(
                            date,
                            albumsList
                        )
                    )
                }
            }
            // The list is logged after it has been emitted.
            it.onSuccess(albums)
            Logger.log(TAG, albums.toString())
        }

    /**
     * Scans pictures first and then videos into the same map. A date present in both ends up as
     * one list holding both kinds, and the video pass re-sorts that whole list.
     */
    private fun loadAlbum(
        context: Context,
        albumDateMap: TreeMap<String, MutableList<Album>>
    ) {
        loadAlbumsWithDate(
            AlbumType2.PICTURE, ScopedStorageManager.instance.getCaptureDir().absolutePath,
            context, albumDateMap
        )
        // Videos keep the VIDEO type whatever their name is.
        loadAlbumsWithDate(
            AlbumType2.VIDEO, ScopedStorageManager.instance.getRecordDir().absolutePath,
            context, albumDateMap
        )
    }

    /**
     * Returns a flat list with no date grouping. A missing path, or a path that is not a
     * directory, gives an empty list.
     */
    private fun loadAlbums(
        albumType: AlbumType2,
        dirPath: String,
        context: Context
    ): MutableList<Album> {

        val albums = mutableListOf<Album>()
        val directory = File(dirPath)
        if (!directory.exists() || !directory.isDirectory) return albums
        val thumbPath = ScopedStorageManager.instance.getThumbnailDir().absolutePath
        // VIDEO scans only .mp4 files. Every other type uses the capture filter.
        val filter = if (albumType == AlbumType2.VIDEO) mRecordFilter else mCaptureFilter
        // Only direct date-named subfolders are scanned. Files lying directly in dirPath are
        // ignored.
        directory.listFiles(mDateFolderFilter)?.filter { it.isDirectory }?.forEach { subFolder ->
            val files = subFolder.listFiles(filter) ?: return albums
            if (files.isEmpty()) return@forEach
            files.filter { it.isFile }
                .forEach { file ->

                    if (file.isFile) {
                        val name = file.name
                        val path = file.absolutePath
                        // The thumbnail path is derived from the file name only. It is not checked
                        // for existence here.
                        val thumb = thumbPath + File.separator + getThumbnailsName(name)
                        val lastModified = file.lastModified()
                        val dir = subFolder.name
                        // Picture types come from the file name through getAlbumTypeByName.
                        val type =
                            if (albumType == AlbumType2.VIDEO) AlbumType2.VIDEO else getAlbumTypeByName(
                                name
                            )
                        val album = Album(
                            name,
                            lastModified,
                            path,
                            dir,
                            thumb,
                            type
                        )
                        albums.add(album)
                    }
                }

            // The sort runs after each folder, so the whole accumulated list is re-sorted each
            // time.
            if (albums.size > 1)
                albums.sortByDescending {

                    // Builds a numeric key from the digits and dots in the name. For A12.mp4 the
                    // kept text is 12.4, removing .4 (the mp4 extension) leaves 12, and the key is
                    // 12. Double dots left by names such as x1.ld.jpeg are removed too. Keys are
                    // cut to 14 digits.
                    val a = Regex("[^\\d.]").replace(it.name, "").replace(".4", "").replace("..", "")
                    if (a.length > 14) {
                        a.substring(0, 14).toLong()
                    } else {
                        a.toLong()
                    }
                }
        }
        return albums
    }


    /**
     * Adds each date folder's files to the map under the folder name, creating the list the first
     * time a date appears.
     */
    private fun loadAlbumsWithDate(
        albumType: AlbumType2,
        dirPath: String,
        context: Context,
        albumTreeMap: TreeMap<String, MutableList<Album>>
    ) {

        val directory = File(dirPath)
        if (!directory.exists() || !directory.isDirectory) return
        val thumbPath = ScopedStorageManager.instance.getThumbnailDir().absolutePath
        val filter = if (albumType == AlbumType2.VIDEO) mRecordFilter else mCaptureFilter
        // Folder discovery and filtering work the same way as in loadAlbums.
        directory.listFiles(mDateFolderFilter)?.filter { it.isDirectory }?.forEach { subFolder ->
            val files = subFolder.listFiles(filter) ?: return
            if (files.isEmpty()) return@forEach
            // The list is created only once a folder has files, so the map never holds empty
            // groups.
            var gotAlbums = albumTreeMap[subFolder.name]
            if (gotAlbums == null) {
                gotAlbums = mutableListOf()
                albumTreeMap[subFolder.name] = gotAlbums
            }
            files.filter { it.isFile }
                .forEach { file ->
                    if (file.isFile) {
                        val name = file.name
                        val path = file.absolutePath
                        val thumb = thumbPath + File.separator + getThumbnailsName(name)
                        val lastModified = file.lastModified()
                        val dir = subFolder.name
                        val type =
                            if (albumType == AlbumType2.VIDEO) AlbumType2.VIDEO else getAlbumTypeByName(
                                name
                            )
                        val g = Album(
                            name,
                            lastModified,
                            path,
                            dir,
                            thumb,
                            type
                        )
                        gotAlbums.add(g)
                    }
                }
            // This sorts the date's whole list, including entries added by an earlier call for the
            // other album type.
            if (gotAlbums.size > 1)
                gotAlbums.sortByDescending {
                    // Same key as in loadAlbums. For 5.jpg the kept text is 5., which is trimmed
                    // to 5.
                    val a = Regex("[^\\d.]").replace(it.name, "").replace(".4", "").replace("..", "")
                    if (a.length > 14) {
                        a.substring(0, 14).toLong()
                    } else {
                        // Here a trailing dot is trimmed and text that does not parse falls back
                        // to 0, so such names sort last instead of stopping the scan.
                        a.trimEnd('.').toLongOrNull() ?: 0L
                    }
                }
        }
    }


    /**
     * Maps a media file name to its thumbnail file name in the thumbnail directory.
     */
    private fun getThumbnailsName(name: String): String {
        // A .dat file keeps its full name with .jpg appended, so a.dat gives a.dat.jpg. Names
        // containing .thm or .jpeg are used unchanged.
        return if (name.contains(".dat"))
            "$name.jpg"
        else if (name.contains(".thm"))
            return name
        else if (name.contains(".jpeg"))
            return name
        else {
            // Everything from the first dot on is replaced by .jpg, so a.b.raw gives a.jpg. A name
            // with no dot gives an empty string.
            val index = name.indexOf(".")
            if (-1 == index) "" else name.run {
                substring(0, index) + ".jpg"
            }
        }

    }


    /**
     * Branch order matters. A .raw name is thermal even if it also contains .jpeg, and a name with
     * none of the markers is a plain picture.
     */
    private fun getAlbumTypeByName(name: String): AlbumType2 {
        // Among .raw files, a name containing NE_O is classed FIRE_THERMAL and every other one is
        // THERMAL.
        return if (name.contains(".raw")) {
            if (name.contains("NE_O")) AlbumType2.FIRE_THERMAL else AlbumType2.THERMAL
        } else if (name.contains(".ld.jpeg")) {
            AlbumType2.LD
        } else if (name.contains(".pd.jpeg")) {
            AlbumType2.PD
        } else if (name.contains(".dat")) {
            AlbumType2.DAT
        } else {
            AlbumType2.PICTURE
        }
    }

    /**
     * Emits success without doing any other work. The analyzer is released inside
     * decomposeOfflineFileByAnalyzer instead.
     */
    override fun releaseAnalyzer(): Single<String> = Single.create<String> {
        it.onSuccess("success")
    }

    /**
     * getPictures and getVideos scan the dirPath the caller gives, unlike the grouped loaders,
     * which use the scoped-storage directories.
     */
    override fun getPictures(dirPath: String, context: Context): Single<List<Album>> = Single.create<List<Album>> {
        val pictures = loadAlbums(AlbumType2.PICTURE, dirPath, context)
        it.onSuccess(pictures)
    }

    override fun getVideos(dirPath: String, context: Context): Single<List<Album>> = Single.create<List<Album>> {
        val videos = loadAlbums(AlbumType2.VIDEO, dirPath, context)
        it.onSuccess(videos)
    }


    /**
     * Filled from the analyzer resolution during conversion.
     */
    private var matrixWidth: Int = 0
    private var matrixHeight: Int = 0

    /**
     * Must run after oneOfflinePicInfo is set and while the analyzer still holds its data. It
     * fills the temperature, environment and rule text lists in order, then hands off to
     * getThermalRuleModel.
     */
    private fun convert2OneOfflinePicInfo(
        offlineFilePath: String,
        analyzerInitResult: AnalyzerInitResult
    ): DualImageOfflinePicInfo {

        val thermalHelper: AnalyzerInfoPic = analyzerInitResult.analyzerInfoPic
        val pt = thermalHelper.mMeasurementEnvParams
        // A missing environment block gives an ambient value converted from 0.
        val ambientT = FixedPoint.fixed13ToFloat(pt?.iAmbientTempd3 ?: 0)


        val distance = thermalHelper.distance

        val emissivity = thermalHelper.emissivity
        // Unit choices are read fresh on each conversion and kept in fields, because
        // getThermalRuleModel and decimalPointTruncation read them later in the same run.
        intTmepUnit =
            PrefsUtil.getString3("general_temp_unit", ModelFiles.domesticFlag).toInt()
        distanceUnit =
            PrefsUtil.getString3("general_distance_unit", ModelFiles.overseasFlag)
        val struIRImage = thermalHelper.mStruIRImage
        // A missing IR image or resolution gives 0 for both dimensions.
        val width = struIRImage?.struRes?.uWidth?.toInt() ?: 0
        val height = struIRImage?.struRes?.uHeight?.toInt() ?: 0
        oneOfflinePicInfo.thermalWith = width
        oneOfflinePicInfo.thermalHeight = height
        // Updates rectangleContainerWidth and rectangleContainerHeight to fit this image.
        resizePictureSize(width, height)
        // Any unit value that is neither Celsius nor Fahrenheit is labelled K, which matches the
        // fallback in getTemperature only for the Kelvin value.
        val tempUnitStr =
            if (intTmepUnit == ThermometryUnitType.IxsavelUnitTypeCelsius.value) {
                "℃"

            } else if (intTmepUnit == ThermometryUnitType.IxsavelUnitTypeFahrenheit.value) {
                "℉"
            } else {
                "K"
            }

        // Only "0" selects metres. Every other value is labelled feet, in line with getDistance.
        val unitStr = if (distanceUnit == "0") {
            "m"

        } else if (distanceUnit == "1") {
            "ft"
        } else {
            "ft"
        }
        oneOfflinePicInfo.tempUnit = tempUnitStr

        val measureRuleStats = thermalHelper.mMeasureRuleStats

        // If several full-screen rules exist, the last one wins. If there is none, this throws,
        // so analyzer results must carry a full-screen rule.
        var hasFullScreenRule = false
        measureRuleStats?.forEach { (rule, stats) ->
            if (rule.struRuleBaseInfo.struRuleRegion.enumType == RegionType.RuleTypeFullScreen) {
                measureResultFullScreen = stats
                measureRuleFullScreen = rule
                hasFullScreenRule = true
            }
        }
        check(hasFullScreenRule) { "no full-screen rule" }
        val maxT = FixedPoint.fixed13ToFloat(measureResultFullScreen.struMaxMeasurePt.iTemperatured3)
        val minT = FixedPoint.fixed13ToFloat(measureResultFullScreen.struMinMeasurePt.iTemperatured3)
        val centerT = FixedPoint.fixed13ToFloat(measureResultFullScreen.struCenMeasurePt.iTemperatured3)

        // The Max line shows when the full-screen rule's OSD entry for that ID is enabled. A
        // missing dictionary, rule entry or attribute all count as hidden.
        val maxIsShow =
            thermalHelper.mOSDInfoParam?.struRuleOsdParamDict?.get(measureRuleFullScreen.struRuleBaseInfo.uid)?.struOSDAttributeDict?.get(
                BuiltInOSDID.MaxTempOSDID.swigValue().toLong()
            )?.bosdEnable ?: false
        val lowIsShow =
            thermalHelper.mOSDInfoParam?.struRuleOsdParamDict?.get(measureRuleFullScreen.struRuleBaseInfo.uid)
                ?.struOSDAttributeDict?.get(BuiltInOSDID.MinTempOSDID.swigValue().toLong())
                ?.bosdEnable ?: false
        val centerIsShow =
            thermalHelper.mOSDInfoParam?.struRuleOsdParamDict?.get(measureRuleFullScreen.struRuleBaseInfo.uid)?.struOSDAttributeDict?.get(
                BuiltInOSDID.CentTempOSDID.swigValue().toLong()
            )?.bosdEnable ?: false
        // When the report page size is 3, all three lines are added whatever the OSD flags say,
        // and isOnePt is false.
        if (maxIsShow || ReportDataHolder.instance.pageSize==3) {
            val text =
                TemperatureUtils.formatTemperature(
                    "Max    ",

                    maxT,
                    ValueConverter.toThermometryUnit(intTmepUnit),
                    isOnePt = ReportDataHolder.instance.pageSize != 3,
                    )
            // The safe call skips adding when the list is null.
            oneOfflinePicInfo.temperatureList?.add(text)
        }
        if (lowIsShow || ReportDataHolder.instance.pageSize==3) {
            val text =
                TemperatureUtils.formatTemperature(
                    "Min    ",

                    minT,
                    ValueConverter.toThermometryUnit(intTmepUnit),
                    isOnePt = ReportDataHolder.instance.pageSize != 3,
                    )
            oneOfflinePicInfo.temperatureList?.add(text)

        }
        if (centerIsShow || ReportDataHolder.instance.pageSize==3) {
            val text =
                TemperatureUtils.formatTemperature(
                    "Cen    ",
                    centerT,
                    ValueConverter.toThermometryUnit(intTmepUnit),
                    isOnePt = ReportDataHolder.instance.pageSize != 3,
                    )

            oneOfflinePicInfo.temperatureList?.add(text)
        }


        // The ambient value is converted to the chosen unit and formatted with one decimal and the
        // unit suffix.
        oneOfflinePicInfo.otherInfoList?.add(
            "${getString(R.string.EnvironmentTemperature)}     ${
                decimalPointTruncation(
                    getTemperature(
                        intTmepUnit,
                        ambientT
                    )
                )}"
        )
        // Distance is converted to feet unless the unit is "0", then formatted with two decimals,
        // and the unit label is appended.
        oneOfflinePicInfo.otherInfoList?.add(
            "${getString(R.string.Distance)}     ${
                TemperatureUtils.formatTwoDecimals(
                    "${
                        getDistance(
                            distanceUnit,
                            distance
                        )
                    }"
                )
            }$unitStr"
        )
        oneOfflinePicInfo.otherInfoList?.add(
            "${getString(R.string.Emissivity)}     ${TemperatureUtils.formatTwoDecimals("$emissivity")}"
        )
        // A missing resolution gives 0.
        matrixWidth = thermalHelper.mResolution?.uWidth?.toInt() ?: 0
        matrixHeight = thermalHelper.mResolution?.uHeight?.toInt() ?: 0
        // Rule-specific lines are added after the full-screen and environment lines.
        getThermalRuleModel(analyzerInitResult.analyzerInfoPic)

        return oneOfflinePicInfo
    }


    /**
     * Sorts the analyzer's rules by region shape and adds text for at most 3 points, 1 line and 3
     * rectangles to the shared picture info. Which rules are kept follows the iteration order of
     * mMeasureRuleStats.
     */
    fun getThermalRuleModel(analyzerPicInfo: AnalyzerInfoPic) {
        val pointMeasureRuleList = mutableListOf<MeasureRule>()
        val lineMeasureRuleList = mutableListOf<MeasureRule>()
        val rectangleMeasureRuleList = mutableListOf<MeasureRule>()
        val pointMeasureResultList = mutableListOf<MeasurementStats>()
        val lineMeasureResultList = mutableListOf<MeasurementStats>()
        val rectangleMeasureResultList = mutableListOf<MeasurementStats>()

        val measureRuleStats = analyzerPicInfo.mMeasureRuleStats

        // Each rule and its stats are added together, so each pair of lists keeps matching
        // indices. Other region types, including full screen, are ignored here.
        measureRuleStats?.forEach { (rule, stats) ->
            DebugLogger.log(
                "AlbumRepositoryImpl",
                "getThermalRuleModel: "+ImageConverter.buildRuleSummary(rule, stats)
            )

            when (rule.struRuleBaseInfo.struRuleRegion.enumType) {
                RegionType.RuleTypePoint -> {
                    pointMeasureRuleList.add(rule)
                    pointMeasureResultList.add(stats)
                }
                RegionType.RuleTypeLine -> {
                    lineMeasureRuleList.add(rule)
                    lineMeasureResultList.add(stats)
                }
                RegionType.RuleTypeRectAngle -> {
                    rectangleMeasureRuleList.add(rule)
                    rectangleMeasureResultList.add(stats)
                }
                else -> {
                }
            }
        }

        //自定义点
        if (pointMeasureRuleList.size > 0 && pointMeasureResultList.size > 0 && pointMeasureRuleList.size == pointMeasureResultList.size) {
            // A point line holds the rule name and its maximum temperature only, formatted by
            // TemperatureUtils.
            for (pointRuleIndex in 0 until pointMeasureRuleList.size.coerceAtMost(3)) {
                val rule = pointMeasureRuleList[pointRuleIndex]
                val stats = pointMeasureResultList[pointRuleIndex]
                val maxT =
                    FixedPoint.fixed13ToFloat(stats.struMaxMeasurePt.iTemperatured3)
                val pointDes =
                    rule.struRuleBaseInfo.strName + "   " +
                            TemperatureUtils.formatTemperature(
                                temperature = maxT,
                                unitType = ValueConverter.toThermometryUnit(intTmepUnit)
                            ) + " "



                oneOfflinePicInfo.pointList?.add(pointDes)
            }

        }
        //自定义线
        if (lineMeasureRuleList.size > 0 && lineMeasureResultList.size > 0 && lineMeasureRuleList.size == lineMeasureResultList.size) {
            // Only the first line rule is reported.
            for (lineRuleIndex in 0 until lineMeasureRuleList.size.coerceAtMost(1)) {
                val rule = lineMeasureRuleList[lineRuleIndex]
                val stats = lineMeasureResultList[lineRuleIndex]
                val maxT = FixedPoint.fixed13ToFloat(stats.struMaxMeasurePt.iTemperatured3)
                val minT = FixedPoint.fixed13ToFloat(stats.struMinMeasurePt.iTemperatured3)
                val avgT = FixedPoint.fixed13ToFloat(stats.iAvgTemperatured3)

                // Name followed by Max, Min and Avg on separate lines, each converted with
                // getTemperature and rounded to one decimal with the unit suffix.
                val lineDes =
                    rule.struRuleBaseInfo.strName +
                            "\nMax    ${
                                decimalPointTruncation(
                                    getTemperature(
                                        intTmepUnit,
                                        maxT
                                    )
                                )
                            }" +
                            "\nMin    ${
                                decimalPointTruncation(
                                    getTemperature(
                                        intTmepUnit,
                                        minT
                                    )
                                )
                            }" +
                            "\nAvg    ${
                                decimalPointTruncation(
                                    getTemperature(
                                        intTmepUnit,
                                        avgT
                                    )
                                )
                            }"


                oneOfflinePicInfo.lineList?.add(lineDes)
            }
        }
        //自定义框
        if (rectangleMeasureRuleList.size > 0 && rectangleMeasureResultList.size > 0 && rectangleMeasureRuleList.size == rectangleMeasureResultList.size) {
            for (rectangleRuleIndex in 0 until rectangleMeasureRuleList.size.coerceAtMost(3)) {
                val rule = rectangleMeasureRuleList[rectangleRuleIndex]
                val stats = rectangleMeasureResultList[rectangleRuleIndex]
                val maxT = FixedPoint.fixed13ToFloat(stats.struMaxMeasurePt.iTemperatured3)
                val minT = FixedPoint.fixed13ToFloat(stats.struMinMeasurePt.iTemperatured3)
                val avgT = FixedPoint.fixed13ToFloat(stats.iAvgTemperatured3)
                val rectangleDes =

                    rule.struRuleBaseInfo.strName +
                            "\nMax    ${
                                decimalPointTruncation(
                                    getTemperature(
                                        intTmepUnit,
                                        maxT
                                    )
                                )
                            }" +
                            "\nMin    ${
                                decimalPointTruncation(
                                    getTemperature(
                                        intTmepUnit,
                                        minT
                                    )
                                )
                            }" +
                            "\nAvg    ${
                                decimalPointTruncation(
                                    getTemperature(
                                        intTmepUnit,
                                        avgT
                                    )
                                )
                            }"


                oneOfflinePicInfo.rectangleList?.add(rectangleDes)
            }
        }


    }

    /**
     * Finds the thumbnail for the newest album entry. It emits NoResouceFoundException when there
     * are no albums or no matching thumbnail.
     */
    override fun getLatestAlbum(context: Context): Single<String> = Single.create<String> {
        // Sorts ascending by modification time and then reverses, so the newest thumbnail comes
        // first and wins when names match.
        val thumbnailFiles = ScopedStorageManager.instance.getThumbnailDir().listFiles().apply {
            if (this.size > 1) {
                this.sortBy {
                    it.lastModified()
                }
            }
            reverse()
        }

        val albums = mutableListOf<Album>()
        val treeMap = TreeMap<String, MutableList<Album>>(mTreeComparator)

        loadAlbum(context, treeMap)
        // The newest date comes first, and inside each date the order follows the descending name
        // key, so albums[0] is the newest entry.
        treeMap.keys.forEach { date ->
            albums.addAll(treeMap[date]!!)
        }
        if (albums.isEmpty())
            it.onError(NoResouceFoundException("no thumbnailFiles"))
        else {
            // Only .mp4, .raw or .jpg is stripped, and thumbnail names are stripped the same way,
            // so the names compare without extensions.
            val fileName = albums[0].name
            val fileNameNoExt = if (fileName.endsWith(".mp4")) {
                fileName.removeSuffix(".mp4")
            } else if (fileName.endsWith(".raw")) {
                fileName.removeSuffix(".raw")
            } else {
                fileName.removeSuffix(".jpg")
            }

            // For a .raw album whose thumbnail is name.jpg, both sides reduce to the same base
            // name.
            val path: String? =
                thumbnailFiles.find {
                    val pic = it.name
                    val name = if (pic.endsWith(".mp4")) {
                        pic.removeSuffix(".mp4")
                    } else if (pic.endsWith(".raw")) {
                        pic.removeSuffix(".raw")
                    } else {
                        pic.removeSuffix(".jpg")
                    }
                    name == fileNameNoExt
                }?.absolutePath

            // Not finding a thumbnail is reported as an error, not as an empty path.
            if (path == null)
                it.onError(NoResouceFoundException("no thumbnailFiles"))
            else
                it.onSuccess(path)

        }
    }

    /**
     * A date entry removes the whole date folder of the matching type. Any other entry removes one
     * file and needs a non-null filePath.
     */
    override fun deleteAlbums(fileEntities: List<DeleteFileEntity>, context: Context) {
        fileEntities.forEach { file ->

            if (file.isDate) {
                // isPicture picks the capture folder. Otherwise the record folder for that date is
                // used.
                val isPic = file.isPicture
                if (isPic) {
                    val captureDirForDate =
                        ScopedStorageManager.instance.getCaptureDirForDate(file.directoryName)
                    // Each file's extensionless name also goes to ScopedStorageManager.deleteFile
                    // before the file is removed. The folder is deleted after its contents.
                    captureDirForDate.listFiles().forEach {
                        ScopedStorageManager.instance.deleteFile(it.nameWithoutExtension)
                        it.delete()
                    }
                    captureDirForDate.delete()
                } else {
                    val recordDirForDate =
                        ScopedStorageManager.instance.getRecordDirForDate(file.directoryName)
                    recordDirForDate.listFiles().forEach {
                        ScopedStorageManager.instance.deleteFile(it.nameWithoutExtension)
                        it.delete()
                    }
                    recordDirForDate.delete()

                }
            } else {
                // The extensionless name is passed to ScopedStorageManager.deleteFile, and then
                // the file itself is deleted.
                ScopedStorageManager.instance.deleteFile(File(file.filePath!!).nameWithoutExtension)
                File(file.filePath!!).delete()
            }


        }
    }


    /**
     * Fits the image into the screen width and the screen height less 100dp, keeping the aspect
     * ratio. Integer cross-products avoid floating-point division.
     */
    private fun resizePictureSize(originalWidth: Int, originalHeight: Int) {
        var resultWidth = "0"
        var resultHeight = "0"


        val viewWith = getScreenWidth(getAppContext())
        // Subtracting 100dp leaves that height of the screen out of the fitting area.
        val viewHeight = getScreenHeight(getAppContext()) - ScreenUtils.dp2px(getAppContext(), 100)
        val foreignMultiplicationcomputationcompareresults = originalWidth * viewHeight

        val param2WValue = originalHeight * viewWith
        // true means the image is wider relative to the view. For 256x192 on a 1080x2000 view,
        // 512000 > 207360, so the height becomes 207360/256 = 810 and the width 1080.
        val issmall =
            foreignMultiplicationcomputationcompareresults > param2WValue
        // 原图较宽
        if (issmall) {
            // Integer division truncates, so the computed side can fall short by up to one pixel.
            resultHeight =
                (param2WValue / originalWidth).toString()
            resultWidth = viewWith.toString()
        } else {
            resultHeight = viewHeight.toString()
            resultWidth =
                (foreignMultiplicationcomputationcompareresults / originalHeight).toString()
        }
        rectangleContainerWidth = resultWidth.toInt()
        rectangleContainerHeight = resultHeight.toInt()

    }

    /**
     * Default container size until resizePictureSize runs.
     */
    var rectangleContainerWidth = 1080
    var rectangleContainerHeight = 810
    /**
     * Overwritten from preferences on each conversion. The temperature and distance helpers
     * compare against these values.
     */
    var intTmepUnit = 1
    var distanceUnit = "1"



    /**
     * Resolves text through the application context.
     */
    fun getString(resId: Int): String {
        return getAppContext().getString(resId)
    }


    /**
     * Converts a Celsius reading to the chosen unit.
     */
    fun getTemperature(temperatureUnit: Int, value: Float): Float {
        return when (temperatureUnit) {
            ThermometryUnitType.IxsavelUnitTypeCelsius.value -> {
                value
            }
            ThermometryUnitType.IxsavelUnitTypeFahrenheit.value -> {
                celsiusToFahrenheit(value)
            }
            ThermometryUnitType.IxsavelUnitTypeKelvin.value -> {
                celsiusToKelvin(value)
            }
            else -> {
                // An unknown unit returns the Celsius value unchanged.
                value
            }
        }
    }


    /**
     * Converts a metre value. Only "0" keeps metres, and every other value, including unknown
     * ones, becomes feet.
     */
    fun getDistance(distanceUnit: String, value: Float): Float {
        return when (distanceUnit) {
            "0" -> {
                value
            }

            "1" -> {
                metersToFeet(value)
            }

            else -> {
                metersToFeet(value)
            }
        }
    }

    /**
     * Returns the value rounded to one decimal with oneOfflinePicInfo.tempUnit appended, so that
     * field must already be set.
     */
    fun decimalPointTruncation(temp: Float): String {
        var tempFormat: String = formatOneDecimal(temp)
        try {
            // If the formatted text is not a plain decimal literal, BigDecimal throws. The catch
            // then returns the one-decimal text with no unit suffix.
            val df = BigDecimal(tempFormat)
            // HALF_UP rounding at scale 1 makes an integer-looking format such as 12 become 12.0.
            tempFormat = df.setScale(1, RoundingMode.HALF_UP).toString() + oneOfflinePicInfo.tempUnit
        } catch (e: NumberFormatException) {
        }

        return tempFormat
    }
}
