/*
 * Drives the live preview of a thermal camera: the fragment calls setters that forward to
 * ThermalCameraControl, and results come back through LiveData and data-binding fields. Rx
 * requests get a 15-second timeout, run on the io scheduler, deliver on the main thread and park
 * their subscriptions in disposables. Coroutine requests run on Default or IO and post through
 * small poster callbacks, each pushing one value into one LiveData. initDevice must run first,
 * since most requests read the lateinit deviceLoginModel. A capture flows from getThermalImage
 * through getOfflineFile, drawOverlayBitmap and saveOfflinePic, ending in offlineFileLiveData or
 * errorLiveData.
 */
package app.preview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtLib
import com.hikvision.thermal.databinding.FragmentOnlineBinding
import app.usb.SingleEventLiveData
import hik.business.yyrj.offlinethermal.data.alarm.BlendingMode
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.AGCLocation
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.businesscommon.entry.Position
import hik.common.yyrj.businesscommon.entry.TempLevelType
import hik.common.yyrj.businesscommon.entry.TemperaturePosition
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.businesscommon.login.LoginRepository
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTime
import hik.common.yyrj.businesscommon.login.deviceability.HandLevelResultValue
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.yyrj.businesscommon.login.deviceability.ThermometryRegion
import hik.common.yyrj.businesscommon.login.deviceability.IxsavelScene
import hik.common.yyrj.businesscommon.login.deviceability.UtilConfig
import hik.common.businesscommon.utils.DeviceSessionManager
import hik.common.businesscommon.utils.SingleLiveEvent
import hik.common.businesscommon.utils.unpackRawData
import logging.Logger
import app.media.PrefsUtil
import app.media.BitmapUtils
import app.media2.JpegData
import app.media2.LocalFileUtils
import app.media2.PictureSaver
import app.media2.ScopedStorage
import app.media2.fileNameFromDevice
import app.thermal2.ThermalSettings
import app.thermal3.CodedMessageException
import app.thermal3.SdkErrorException
import thermal2.ThermometryDevice2
import thermal2.FusionMode
import thermal2.Palette
import thermal.BitmapStitcher
import androidx.core.view.drawToBitmap
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable as RxObservable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.Writer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import android.text.TextUtils
import com.google.gson.Gson
import com.hikvision.netsdk.HCNetSDK
import hik.common.businesscommon.utils.OkHttpManager
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Result
import java.util.TimeZone

/**
 * Holds preview state that the fragment sets (sizes, levels, flags) beside the request methods.
 * The nested helper classes receive this instance and read its private repository, dateFormat and
 * LiveData directly, so those members are shared with them.
 */
class OnlineViewModel(
    application: Application,
    private val repository: ThermalCameraControl,
    private val loginRepositoryField: LoginRepository
) : AndroidViewModel(application) {

    companion object {}

    /**
     * Assigned only in initDevice; any method that reads deviceLoginModel.loginHandler throws
     * UninitializedPropertyAccessException if it is called before that.
     */
    lateinit var deviceLoginModel: DeviceLoginModel

    /**
     * Job of the latest setBlendMode call, kept for cancelBlendJob; each new call replaces the
     * reference without cancelling the job that was there.
     */
    private var blendJob: Job? = null
    /**
     * Plain state read and written by the fragment. Of these, only paused is consulted inside this
     * class, by the brightnessLive callback in init.
     */
    var previewWidth: Int = 0
    var previewHeight: Int = 0
    var saveImage: Boolean = false
    var reconnectFlag: Boolean = false
    var tempLevel: Int = 0
    var zoomLevel: Int = 0
    var brightness: Int = 0
    var contrast: Int = 0
    var paused: Boolean = false
    var previewing: Boolean = true
    var deviceFlag: Boolean = true
    /**
     * Screen orientation of the preview, 1 to 5 as the orientation listener reports it (0 before
     * the first reading).
     */
    var currentState: Int = 0

    /**
     * The acoustic live view's window size once fitted to the screen: upright (its height in
     * scaleIndex, its width in zoomLevel) and turned sideways (rotation wide, unitIndex high); 0
     * until the first fit. brightness keeps the orientation (1 to 5) that the screen lock froze.
     */
    var scaleIndex: Int = 0
    var rotation: Int = 0
    var unitIndex: Int = 0

    val enabledObservable: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds only the recording timer's subscription; clear() and deviceLogout act on disposables
     * alone, so they leave a running timer untouched.
     */
    val timerDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set on the main thread by each timer tick to the tick count, truncated to Int.
     */
    val elapsedSeconds = AtomicInteger(0)
    /**
     * Raised by the recording timer once it reaches two hours; see onNext.
     */
    val timeoutEvent = MutableLiveData<Event<Unit>>()
    private var messageEvent: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()
    val errorMessageEvent = MutableLiveData<Event<String>>()

    /**
     * Copy of the handle taken in initDevice, -1 until then. Only SetDistanceTask and LogoutTask
     * read this copy; the other requests go through deviceLoginModel.loginHandler.
     */
    var loginHandler = -1
        private set

    /**
     * Every one-shot Rx request adds its subscription here in onSubscribe. clear() disposes the
     * container for good, so anything added later is disposed at once. deviceLogout only clears
     * it, so it stays usable.
     */
    internal val disposables = CompositeDisposable()

    /**
     * The title bar shows either device-name text or the recording clock; titleBarTextSet decides
     * whether a value goes to titleBarText or titleBarTextYN.
     */
    val timeText = ObservableField<String>()
    val titleBarText = ObservableField<String>()
    val saveLiveData = MutableLiveData<Boolean>()
    val titleBarTextYN = ObservableField<String>()
    /**
     * Toggled from the view; the callback registered in init rewrites the title text on every
     * change.
     */
    val brightnessLive: ObservableBoolean = ObservableBoolean(true)
    val isDiagnose: ObservableBoolean = ObservableBoolean(false)
    val isPictureSelected: ObservableBoolean = ObservableBoolean(true)
    private var autoAdjustEnabled = ObservableBoolean(true)
    var previewWidthValue = -2
    var blendMode = -2

    /**
     * On true, or on false while paused, the title shows timeText as device-name text, with null
     * shown as empty. On false while not paused, the clock text is reset to 00:00:00.
     */
    init {
        brightnessLive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (brightnessLive.get()) {
                    titleBarTextSet(timeText.get() ?: "", true)
                } else {
                    if (paused) {
                        titleBarTextSet(timeText.get() ?: "", true)
                    } else {
                        titleBarTextSet("00:00:00", false)
                    }
                }
            }
        })
    }

    /**
     * Default placement of the upper and low temperature labels, used by drawOverlayBitmap when it
     * merges the AGC view; AgcLocationTask replaces it with the layout read from the device.
     */
    var agcLocation = AGCLocation(
        0, listOf(
            TemperaturePosition(Position(32, 390, 103, 80), 0, "upper"),
            TemperaturePosition(Position(32, 390, 495, 80), 0, "low")
        )
    )

    /**
     * AgcLocationTask overwrites this with the positionY of the first label it receives.
     */
    var timestamp = 103L

    val timeLiveData = MutableLiveData<Boolean>()
    private val distanceLive = MutableLiveData<Event<Resource<String>>>()
    /**
     * Holds the last device state. changePreset reads it with peekContent, which leaves the event
     * unconsumed, and a successful preset change writes the new state back here.
     */
    val deviceInfoLiveData = MutableLiveData<Event<Resource<ThermometryDevice2>>>()
    /**
     * Shared failure channel: most Rx requests, both Completable observers and the capture path
     * report errors here, each wrapped in an Event.
     */
    val errorLiveData = MutableLiveData<Event<Resource<CodedMessageException>>>()
    /**
     * Filled by getThermometryInfo as a plain Resource, so a newly attached observer receives the
     * last value again.
     */
    val thermometryInfoLiveData = MutableLiveData<Resource<ThermometryDevice2>>()
    private val presetInfoLiveData = MutableLiveData<Resource<ThermometryDevice2>>()
    val tempRegionEventLiveData = MutableLiveData<Event<Resource<Boolean>>>()
    val tempRegionLiveData = MutableLiveData<Resource<Boolean>>()
    val distanceEnabledLiveData = MutableLiveData<Resource<Boolean>>()
    val emissivityLiveData = MutableLiveData<Resource<Boolean>>()
    val paramResultLiveData = MutableLiveData<Resource<Boolean>>()
    val thermometryUnitLiveData = MutableLiveData<Resource<Boolean>>()
    val switchResultLiveData = MutableLiveData<Resource<Boolean>>()
    val settingResultLiveData = MutableLiveData<Resource<Boolean>>()
    val paletteLiveData = MutableLiveData<Resource<Boolean>>()
    val isrSwitchLiveData = MutableLiveData<Boolean>()
    val colorMode = MutableLiveData<Boolean>()
    val tempAlarmSwitchLiveData = MutableLiveData<Boolean>()
    val statusFlagLiveData = MutableLiveData<Boolean>()
    val autoAdjustSwitchLiveData = MutableLiveData<Boolean>()
    val visibleLimitsSwitchLiveData = MutableLiveData<Boolean>()
    val highTempAlarmSwitchLiveData = MutableLiveData<Boolean>()
    val defenseAlarmSwitchLiveData = MutableLiveData<Boolean>()
    val handLevelResultLiveData = MutableLiveData<HandLevelResultValue>()
    val messageTextLiveData = MutableLiveData<String>()
    /**
     * Single-event LiveData, exposed read-only as saveImageTime; LocalTimeLivePoster fills it with
     * the device's local time after getDeviceTimeForSaveImage.
     */
    internal val saveImageTimeEvent: MutableLiveData<String> = SingleEventLiveData<String>()
    val saveImageTime: LiveData<String> = saveImageTimeEvent
    /**
     * Same pattern for video: LocalTimeFeedPoster fills it after getDeviceTimeForSaveVideo, and it
     * is read through saveVideoTime.
     */
    internal val saveVideoTimeEvent: MutableLiveData<String> = SingleEventLiveData<String>()
    val saveVideoTime: LiveData<String> = saveVideoTimeEvent
    val distanceAbleLiveData = MutableLiveData<Boolean>()
    val thermometrySceneLiveData = MutableLiveData<IxsavelScene>()
    val fuseModeLiveData = MutableLiveData<Boolean>()
    val distanceTextLiveData = MutableLiveData<String>()
    /**
     * Receives the pair that StreamingChannelTask reads from repository.getResolution.
     */
    val imageParamEvent = SingleLiveEvent<Pair<Int, Int>>()
    private var fusionModeLiveData = MutableLiveData<Event<Resource<FusionMode>>>()
    val thermalModeSetLiveData = MutableLiveData<Event<Resource<Boolean>>>()
    val offlineFileLiveData = MutableLiveData<Event<Resource<String>>>()
    val blendModeResultLiveData = MutableLiveData<Boolean>()
    val refreshResultLiveData = MutableLiveData<Event<Resource<Boolean>>>()
    val fuseModeDefaultLiveData = MutableLiveData<Event<Resource<Boolean>>>()
    val responseStatusLiveData = MutableLiveData<ResponseStatus>()
    val stopStatusLiveData = MutableLiveData<ResponseStatus>()
    val connectStateLiveData = MutableLiveData<Boolean>()
    private var reconnectLiveData = MutableLiveData<Boolean>()
    val powerStateLiveData = MutableLiveData<Boolean>()
    val deviceStatusLiveData = MutableLiveData<ResponseStatus>()
    private var rangeMap = HashMap<Int, Int>()
    private var levelMap = HashMap<Int, Int>()
    private var tempVisibleLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * Pattern used by SetDeviceTimeTask, which resets its time zone to the phone's default before
     * each format.
     */
    internal val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val presetChangeLiveData = MutableLiveData<Event<Resource<ThermometryDevice2>>>()
    val thermalModeIsapiLiveData = MutableLiveData<String>()
    private val deviceTimeStringLiveData = MutableLiveData<String>()

    /**
     * Only the YN flavor keeps two title fields: device-name text goes to titleBarText and clock
     * text to titleBarTextYN. Other flavors write both kinds into titleBarText, so while recording
     * the clock replaces the name there.
     */
    private fun titleBarTextSet(titleBarTxt: String, isDeviceName: Boolean) {
        if (ThermalSettings.isYnFlavor()) {
            if (isDeviceName) {
                titleBarText.set(titleBarTxt)
            } else {
                titleBarTextYN.set(titleBarTxt)
            }
        } else {
            titleBarText.set(titleBarTxt)
        }
    }

    /**
     * The request runs on the io scheduler and reports on the main thread, where
     * ResourceBooleanObserver calls setValue. If it has not completed within 15 seconds it fails
     * with a TimeoutException, which goes to errorLiveData instead of tempLiveData.
     */
    internal fun bindTimeoutCompletable(
        completable: Completable,
        tempLiveData: MutableLiveData<Resource<Boolean>>
    ) {
        completable.timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResourceBooleanObserver(tempLiveData, this))
    }

    /**
     * Same path as bindTimeoutCompletable, for LiveData whose success value is wrapped in an Event
     * and handed over through EventBooleanObserver.
     */
    private fun bindTimeoutCompletableEvent(
        completable: Completable,
        tempLiveData: MutableLiveData<Event<Resource<Boolean>>>
    ) {
        completable.timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventBooleanObserver(tempLiveData, this))
    }

    /**
     * Builds a per-day text file path in a folder under the public Downloads directory. The number
     * in parentheses is one more than the count of files whose names contain today's date: with no
     * match the path ends in "<date>(1).txt", and with two matches in "<date>(3).txt".
     */
    fun getTempSavePath(): String {
        // 获取当前日期
        val currentDate = Date()

        // Shadows the dateFormat field; this pattern gives only the day, which both names the file
        // and is matched against existing names.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.format(currentDate)

        val todayDate = date + "(1).txt"

        val externalStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "wifiModule" + "测温精度")

        // 如果目录不存在，则创建它
        if (!externalStorageDir.exists()) {
            // mkdir creates only the last folder. If it fails, listFiles below returns null and
            // the "(1)" name is returned.
            externalStorageDir.mkdir()
        }
        // Any file whose name contains the day string counts, whatever its number or extension.
        val files = externalStorageDir.listFiles { file -> containsDate(date, file) }
        if (files == null) {
            return externalStorageDir.absolutePath + "/" + todayDate
        } else {
            if (files.isNotEmpty()) {
                return externalStorageDir.absolutePath + "/" + date + "(" + (files.size + 1) + ").txt"
            } else {
                return externalStorageDir.absolutePath + "/" + todayDate
            }
        }
    }

    /**
     * Filter for getTempSavePath: a plain substring test on the file name.
     */
    private fun containsDate(dateStr: String, file: File): Boolean {
        "包含文件: $file"
        if (file.name.contains(dateStr)) {
            "符合条件的文件: ${file.name}"
            return true
        }
        return false
    }

    /**
     * Returns null when the AGC view is hidden, and the capture is then saved without an overlay.
     * Otherwise the AGC view is drawn and merged onto the thermal bitmap at the agcLocation
     * positions; if the multiple-item text is also visible, it is merged on top of that result.
     * drawToBitmap reads live views, and getOfflineFile calls this on the main thread.
     */
    private fun drawOverlayBitmap(binding: FragmentOnlineBinding, bitmap: Bitmap): Bitmap? {
        if (binding.agc.visibility == View.VISIBLE) {
            val agcBitmap = binding.agc.drawToBitmap()
            val agcOverlay = BitmapStitcher.mergeByLocation(binding.flLiveview, bitmap, binding.agc, agcBitmap, agcLocation)
            if (binding.multipleLayout.multipleItemText.visibility == View.VISIBLE) {
                val multipleBitmap = binding.multipleLayout.multipleItemText.drawToBitmap()
                return BitmapStitcher.mergeFirAndAgc(
                    binding.flLiveview,
                    agcOverlay,
                    binding.multipleLayout.multipleItemText,
                    multipleBitmap
                )
            }
            return agcOverlay
        }
        return null
    }

    /**
     * Replaces any existing file at path with a JPEG at quality 100; exceptions while writing are
     * caught here and not passed on to the caller.
     */
    private fun saveBitmap(bitmap: Bitmap, path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
        } catch (e: Exception) {
            "saveBitmap: $e"
        }
    }

    // Replaces the leading thermal JPEG of the raw data with the given bitmap
    private fun getNewRawData(rawData: ByteArray, bitmap: Bitmap, oldLength: Int): ByteArray {
        try {
            val bitmapBytes = BitmapUtils.compressToBytes(bitmap)
            // Example: 1000 bytes of raw data whose thermal JPEG is 200 bytes, replaced by a
            // 300-byte image, gives 1100 bytes: the 300 new bytes, then the 800 raw bytes from
            // offset 200. If oldLength exceeds rawData.size, the array size is negative; the
            // exception is caught and rawData is returned unchanged.
            val newData = ByteArray(rawData.size - oldLength + bitmapBytes.size)
            System.arraycopy(bitmapBytes, 0, newData, 0, bitmapBytes.size)
            System.arraycopy(rawData, oldLength, newData, bitmapBytes.size, rawData.size - oldLength)
            return newData
        } catch (e: Exception) {
            "getNewRawData: $e"
            return rawData
        }
    }

    /**
     * Writes one capture and its thumbnail, then returns the name and both paths as an
     * OfflineFileModel. If the main path is null or its write fails, the method returns before the
     * thumbnail is written. The thumbnail always receives offlinePic, the JPEG, at
     * getPictureFilePath(fileName).
     */
    private fun saveOfflinePic(
        offlineFile: ByteArray,
        offlinePic: ByteArray,
        fileName: String,
        isSaveVisible: Boolean = false
    ): Resource<OfflineFileModel> {
        // JpegData pairs a buffer with its size for PictureSaver; picData carries the JPEG and
        // fileData the whole offline file.
        val picData = JpegData()
        picData.jpegBuffer = offlinePic
        picData.jpegSize = offlinePic.size
        val fileData = JpegData()
        fileData.jpegBuffer = offlineFile
        fileData.jpegSize = offlineFile.size
        val filePath: String
        // Non-visible saves write the whole offline file (".raw", the analysable picture). Visible
        // saves write only the JPEG. Every failure is reported with the same code, 10000.
        if (!isSaveVisible) {
            filePath = ScopedStorage.getInstance().getCaptureFileWithExt(fileName, true)
                ?: return Resource.error(SdkErrorException(10000))
            if (!PictureSaver.getInstance().saveJpeg(fileData, filePath)) {
                return Resource.error(SdkErrorException(10000))
            }
        } else {
            filePath = ScopedStorage.getInstance().getCaptureJpegPath(fileName, true)
                ?: return Resource.error(SdkErrorException(10000))
            if (!PictureSaver.getInstance().saveJpeg(picData, filePath)) {
                return Resource.error(SdkErrorException(10000))
            }
        }
        // The EXIF times come from the name, so a name that LocalFileUtils cannot parse leaves the
        // file without them.
        writeExifTime(filePath, "$fileName.jpg")
        val thumbnailPath = ScopedStorage.getInstance().getPictureFilePath(fileName, true)
        Logger.debug(
            "saveOfflinePic",
            "saveOfflinePic() called with: offlineFile = [ $offlineFile ], offlinePic = [ $offlinePic ]"
        )
        // The result of the thumbnail write is not checked, so success is still returned if only
        // this write fails.
        PictureSaver.getInstance().saveJpeg(picData, thumbnailPath)
        writeExifTime(thumbnailPath, "$fileName.jpg")
        // When the "svae_dcim" preference is set, the thumbnail is also handed to
        // ScopedStorage.savePhoto under "<fileName>.jpg", on the calling thread.
        if (PrefsUtil.getBoolean("svae_dcim")) {
            CoroutineScope(Dispatchers.IO).launch { }
            ScopedStorage.getInstance().savePhoto(thumbnailPath, "$fileName.jpg")
        }
        return Resource.success(OfflineFileModel(fileName, filePath, thumbnailPath))
    }

    /**
     * Takes the first 14 characters of the parsed timeSuffix as yyyyMMddHHmmss and writes them in
     * EXIF form (yyyy:MM:dd HH:mm:ss) to all three EXIF date tags. Locale.US keeps the digits
     * ASCII. A name that parseFileName rejects leaves the file untouched. A suffix that does not
     * parse makes parse throw ParseException out of this method.
     */
    private fun writeExifTime(picturePath: String, fileName: String) {
        val exif = ExifInterface(picturePath)
        val fileInfo = LocalFileUtils.parseFileName(fileName)
        if (fileInfo != null) {
            val time = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(fileInfo.timeSuffix.take(14)) ?: return)
            exif.setAttribute("DateTimeOriginal", time)
            exif.setAttribute("DateTime", time)
            exif.setAttribute("DateTimeDigitized", time)
            exif.saveAttributes()
        }
    }

    /**
     * Turns the device's capture bytes into saved files, on the main thread. unpackRawData yields
     * the offline file, and OlmtLib splits it into thermal and visible JPEGs. A nonzero split
     * result is reported as a ThermalOfflinePicLibException, and nothing is saved.
     */
    private fun getOfflineFile(tempRawData: ByteArray, binding: FragmentOnlineBinding, deviceTime: String) {
        val currentTimeMillis = System.currentTimeMillis()
        Logger.debug("getOfflineFile", "costTime1: " + (System.currentTimeMillis() - currentTimeMillis))
        val rawData = unpackRawData(tempRawData)
        val picInfo = OfflinePicInfoV2()
        val decomposeResult = OlmtLib.getInstance().offlinePicDecomposeV2(rawData, picInfo)
        if (decomposeResult != 0) {
            errorLiveData.value = Event(Resource.error(ThermalOfflinePicLibException(decomposeResult)))
            return
        }
        Logger.debug("getOfflineFile", "decomposeResult resultString :" + picInfo.deviceInfo.devSerialno)
        val visibleBitmap = BitmapFactory.decodeByteArray(picInfo.visibleJpeg.buf, 0, picInfo.visibleJpeg.length)
        val thermalBitmap = BitmapFactory.decodeByteArray(picInfo.thermalJpeg.buf, 0, picInfo.thermalJpeg.length)
        // Only the first length bytes belong to the JPEG, so the copy is trimmed to that length.
        val thermalJpeg = picInfo.thermalJpeg.buf.copyOf(picInfo.thermalJpeg.length)
        val fileName = fileNameFromDevice(deviceTime)
        val overlayBitmap = drawOverlayBitmap(binding, thermalBitmap)
        // With an overlay, the saved raw file has its leading thermal JPEG replaced by the
        // overlaid image, while the JPEG passed along is still the plain thermal one. The
        // thumbnail it writes is then overwritten with the overlay just below.
        val resource = if (overlayBitmap != null) {
            saveOfflinePic(getNewRawData(rawData, overlayBitmap, picInfo.thermalJpeg.length), thermalJpeg, fileName)
        } else {
            saveOfflinePic(rawData, thermalJpeg, fileName)
        }
        if (overlayBitmap != null) {
            saveBitmap(overlayBitmap, ScopedStorage.getInstance().getPictureFilePath(fileName, true))
        }
        val visibleJpeg = picInfo.visibleJpeg.buf.copyOf(picInfo.visibleJpeg.length)
        // The visible JPEG is saved only as a JPEG named "<fileName>.VIS". This happens only when
        // "svae_visible_light" is set and the split produced visible bytes, and its outcome does
        // not affect what is reported.
        if (PrefsUtil.getBoolean("svae_visible_light") && visibleJpeg.isNotEmpty()) {
            saveOfflinePic(rawData, visibleJpeg, "$fileName.VIS", true)
        }
        Logger.debug("getOfflineFile", "costTime2: " + (System.currentTimeMillis() - currentTimeMillis))
        // Both bitmaps are recycled only after the overlay and every save are done, since
        // thermalBitmap feeds the overlay.
        visibleBitmap?.recycle()
        thermalBitmap.recycle()
        // Only the thermal save decides the outcome. On failure its specific error is replaced by
        // code 10000, and on success observers get the thumbnail path.
        if (resource.status == Status.SUCCESS) {
            offlineFileLiveData.value = Event(Resource.success(resource.data?.thumbnailsPath ?: ""))
        } else {
            errorLiveData.value = Event(Resource.error(SdkErrorException(10000)))
        }
    }

    /**
     * Sends isThermalImage with the capture request and hands the bytes to getOfflineFile on the
     * main thread, where binding's views can be drawn. deviceTime becomes the file name through
     * fileNameFromDevice. A timeout or failure goes to errorLiveData.
     */
    fun getThermalImage(isThermalImage: Boolean, binding: FragmentOnlineBinding, deviceTime: String) {
        repository.captureImage(isThermalImage).timeout(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ByteArray> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onSuccess(t: ByteArray) {
                "onSuccess: 热成像数据  $t"
                getOfflineFile(t, binding, deviceTime)
            }

            override fun onError(e: Throwable) {
                errorLiveData.value = Event(Resource.error(e))
            }

        })
    }

    /**
     * setTempRegionWithEvent, setTempRegionEvent and hideAllTemperature send the same
     * setTempAlarmLevels request; they differ only in the flags and in which LiveData reports
     * success.
     */
    fun setDistanceEnabled(center: Boolean, high: Boolean, low: Boolean) {
        bindTimeoutCompletable(repository.setTempAlarmLevels(deviceLoginModel.loginHandler, center, high, low), distanceEnabledLiveData)
    }

    fun setPalette(palette: Palette) {
        bindTimeoutCompletable(repository.setPalette(deviceLoginModel.loginHandler, palette), paletteLiveData)
    }

    fun getDistanceAble() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
            }
        }
    }

    /**
     * The callback passed to the repository posts into tempAlarmSwitchLiveData.
     */
    fun setTempLevel(tempLevelType: TempLevelType) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setTempLevelType(tempLevelType, ToggleFlagPoster(this@OnlineViewModel))
        }
    }

    /**
     * Success goes into the Event-wrapped thermalModeSetLiveData. Failures, including the
     * 15-second timeout, go to errorLiveData.
     */
    fun setThermalMode(thermalMode: FusionMode, fuseDistance: Float) {
        repository.setThermalMode(deviceLoginModel.loginHandler, thermalMode, fuseDistance)
            .timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {
                    thermalModeSetLiveData.value = Event(Resource.success(true))
                }

                override fun onError(e: Throwable) {
                    errorLiveData.value = Event(Resource.error(e))
                }
            })
    }

    fun setThermometryUnit(thermometryUnit: ThermometryUnitType) {
        bindTimeoutCompletable(repository.setTemperatureUnit(deviceLoginModel.loginHandler, thermometryUnit), thermometryUnitLiveData)
    }

    /**
     * No timeout here. Any success is reported as true whatever Boolean the device returns.
     * subscribeOn still moves the work to io even though it comes after observeOn.
     */
    fun setFuseModeDefault() {
        repository.setFuseModeDefault(deviceLoginModel.loginHandler, 0, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(t: Boolean) {
                    fuseModeDefaultLiveData.value = Event(Resource.success(true))
                }

                override fun onError(e: Throwable) {
                    errorLiveData.value = Event(Resource.error(e))
                }
            })
    }

    /**
     * Both the result and the error are discarded; the subscription is still tracked in
     * disposables.
     */
    fun setColorPaletteDefault() {
        repository.setColorPaletteDefault(deviceLoginModel.loginHandler, 0, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(t: Boolean) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Detaches the fragment from the LiveData listed here only. Observers on the others, such as
     * offlineFileLiveData or the switch LiveData, stay attached.
     */
    fun removeAllObservers(fragment: Fragment) {
        deviceInfoLiveData.removeObservers(fragment)
        distanceLive.removeObservers(fragment)
        errorLiveData.removeObservers(fragment)
        thermometryInfoLiveData.removeObservers(fragment)
        presetInfoLiveData.removeObservers(fragment)
        tempRegionEventLiveData.removeObservers(fragment)
        tempRegionLiveData.removeObservers(fragment)
        distanceEnabledLiveData.removeObservers(fragment)
        emissivityLiveData.removeObservers(fragment)
        paramResultLiveData.removeObservers(fragment)
        thermometryUnitLiveData.removeObservers(fragment)
        switchResultLiveData.removeObservers(fragment)
        settingResultLiveData.removeObservers(fragment)
        paletteLiveData.removeObservers(fragment)
        fusionModeLiveData.removeObservers(fragment)
        thermalModeSetLiveData.removeObservers(fragment)
        saveImageTime.removeObservers(fragment)
        blendModeResultLiveData.removeObservers(fragment)
    }

    // Counts elapsed seconds, shows them as HH:mm:ss and signals a timeout after two hours
    fun startRecordTimer() {
        // Shows 00:00:00 at once, before the first tick arrives.
        val startText = String.format(Locale.getDefault(), "%02d:%02d:%02d", 0, 0, 0)
        titleBarTextSet(startText, false)
        val initialSeconds = 0
        // interval with no initial delay emits 0, 1, 2, ... once per second, and keeps running
        // until timerDisposables is cleared or disposed.
        RxObservable.interval(0L, 1L, TimeUnit.SECONDS)
            .map { it + initialSeconds }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposables.add(d)
                }

                override fun onNext(time: Long) {
                    elapsedSeconds.set(time.toInt())
                    // Example: tick 3725 gives hours 1, totalMinutes 62, minutes 2 and seconds 5,
                    // shown as 01:02:05. Hours never wrap, so from 100 hours the first field has
                    // three digits.
                    val hours = time / 3600
                    val totalMinutes = time / 60
                    val minutes = if (totalMinutes >= 60L) totalMinutes % 60 else totalMinutes
                    val seconds = time % 60
                    val text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                    titleBarTextSet(text, false)
                    // From 7200 seconds on, every tick sets timeoutEvent again, until the
                    // subscription is disposed.
                    if (time >= 7200L) {
                        timeoutEvent.value = Event(Unit)
                    }
                }

                override fun onComplete() {
                    timerDisposables.clear()
                    Logger.info("OnlineViewModel", "onComplete: ")
                }

                override fun onError(e: Throwable) {
                    timerDisposables.clear()
                    Logger.error("OnlineViewModel", "onError: ", e)
                }
            })
    }

    /**
     * No timeout on this request. Success is stored as a plain Resource and failure as an Event in
     * errorLiveData.
     */
    fun getThermometryInfo() {
        repository.getThermometryInfo(deviceLoginModel.loginHandler)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ThermometryDevice2> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(t: ThermometryDevice2) {
                    thermometryInfoLiveData.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    errorLiveData.value = Event(Resource.error(e))
                }
            })
    }

    /**
     * Appends one numbered, tab-separated row (count, max, min, avg). The row number lives in the
     * shared "TempLogWriteTag" preference and is used only if the file already exists; otherwise
     * it restarts at 1 and a header is written first. Example: a new file gets the header and row
     * 1, the tag becomes 2, and the next call on that file writes row 2.
     */
    fun writeTempLog(tempLogFileName: String, max: String, min: String, avg: String) {
        val file = File(tempLogFileName)
        val count = if (file.exists() && file.isFile) {
            PrefsUtil.getInt("TempLogWriteTag", 1)
        } else {
            1
        }
        // Append mode creates the file if it is missing; the writer is closed in finally even if a
        // write throws.
        val writer: Writer = FileWriter(file, true)
        try {
            if (count == 1) {
                writer.write("次数\t 最高\t 最低\t 中心\t \n")
            }
            val line = StringBuilder()
                .append(count).append("\t ")
                .append(max).append("\t ")
                .append(min).append("\t ")
                .append(avg).append("\n ")
                .toString()
            writer.write(line)
            PrefsUtil.putInt("TempLogWriteTag", count + 1)
            writer.flush()
        } finally {
            writer.close()
        }
    }

    /**
     * Disposes every tracked request. After this, subscriptions added to disposables are disposed
     * immediately, so Rx requests from this instance stop delivering. The timer in
     * timerDisposables is not touched.
     */
    fun clear() {
        Logger.debug("OnlineViewModel", "onlineViewModel disposed")
        disposables.dispose()
    }

    /**
     * The repository result is cast to Boolean and posted only when flag is true; with null or
     * false the mode is simply applied.
     */
    fun setBlendMode(blendingMode: BlendingMode, flag: Boolean? = false) {
        blendJob = viewModelScope.launch(Dispatchers.Default) {
            val result = repository.setBlendingMode(blendingMode) as Boolean
            if (flag == true) {
                blendModeResultLiveData.postValue(result)
            }
        }
    }

    fun setTempRegionWithEvent(center: Boolean, high: Boolean, low: Boolean) {
        bindTimeoutCompletableEvent(repository.setTempAlarmLevels(deviceLoginModel.loginHandler, center, high, low), tempRegionEventLiveData)
    }

    fun hideAllTemperature() {
        bindTimeoutCompletable(repository.setTempAlarmLevels(deviceLoginModel.loginHandler, false, false, false), tempVisibleLiveData)
    }

    /**
     * Must run before any request that reads deviceLoginModel. It also keeps the handle in
     * loginHandler and resets the shared DeviceSessionManager.
     */
    fun initDevice(deviceLoginModel: DeviceLoginModel) {
        this.deviceLoginModel = deviceLoginModel
        this.loginHandler = deviceLoginModel.loginHandler
        DeviceSessionManager.getInstance().reset()
    }

    /**
     * Any success is reported as true whatever Boolean comes back; a timeout or failure goes to
     * errorLiveData.
     */
    fun refreshDevice() {
        repository.triggerFfcManual(deviceLoginModel.loginHandler)
            .timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(t: Boolean) {
                    refreshResultLiveData.value = Event(Resource.success(true))
                }

                override fun onError(e: Throwable) {
                    errorLiveData.value = Event(Resource.error(e))
                }
            })
    }

    /**
     * Runs SetDeviceTimeTask on IO, which stamps the given DeviceTime with the phone's current
     * local time and sends it.
     */
    fun setDeviceTime(deviceTime: DeviceTime) {
        viewModelScope.launch(Dispatchers.IO) { SetDeviceTimeTask(deviceTime, this@OnlineViewModel).run() }
    }

    /**
     * Sends the values of the request's preset map together with the current device state, and
     * does nothing when deviceInfoLiveData holds no data. On success the new state goes to both
     * presetChangeLiveData and deviceInfoLiveData, so the next change starts from it.
     */
    fun changePreset(changePresetRequestModel: PresetChangeRequest) {
        deviceInfoLiveData.value?.peekContent()?.data?.let {
            repository.setTempPresets(deviceLoginModel.loginHandler, changePresetRequestModel.requestPresetInfosMap.values.toList(), it)
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ThermometryDevice2> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(t: ThermometryDevice2) {
                        presetChangeLiveData.value = Event(Resource.success(t))
                        deviceInfoLiveData.value = Event(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        errorLiveData.value = Event(Resource.error(e))
                    }
                })
        }
    }

    fun setDistanceUnit(utilConfig: UtilConfig) {
        viewModelScope.launch(Dispatchers.Default) { repository.setUnitConfig(utilConfig) }
    }

    /**
     * toMutableList hands the repository its own copy of the list; the callback posts a status
     * flag to statusFlagLiveData.
     */
    fun setExpertTemp(tempSceneList: List<ThermometryRegion>) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setThermometryRegions(tempSceneList.toMutableList(), StatusFlagPoster(this@OnlineViewModel))
        }
    }

    /**
     * Unlike the other requests, failures go into deviceInfoLiveData itself rather than
     * errorLiveData, so the device-info observer sees the error too.
     */
    fun getAllDeviceInfo() {
        Logger.debug("OnlineViewModel", "getAllDeviceInfo start")
        repository.getAllDeviceInfo(deviceLoginModel.loginHandler).timeout(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ThermometryDevice2> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onSuccess(t: ThermometryDevice2) {
                Logger.debug("OnlineViewModel", "getAllDeviceInfo success")
                deviceInfoLiveData.value = Event(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                Logger.debug("testLiveData", "getAllDeviceInfos failed OnError")
                deviceInfoLiveData.value = Event(Resource.error(e))
            }
        })
    }

    /**
     * Reports into the plain tempRegionLiveData; setTempRegionWithEvent is the variant that wraps
     * success in an Event.
     */
    fun setTempRegionEvent(center: Boolean, high: Boolean, low: Boolean) {
        bindTimeoutCompletable(
            repository.setTempAlarmLevels(deviceLoginModel.loginHandler, center, high, low),
            tempRegionLiveData
        )
    }

    /**
     * DeviceTimePoster receives the reply and passes it to setDeviceTime, so the time read is
     * written back stamped with the phone's clock.
     */
    fun getDeviceTime() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDeviceTime(funtion = DeviceTimePoster(this@OnlineViewModel))
        }
    }

    /**
     * Passes true and delivers the device's localTime once through saveImageTime;
     * getDeviceTimeForSaveVideo does the same into saveVideoTime.
     */
    fun getDeviceTimeForSaveImage() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDeviceTime(true, LocalTimeLivePoster(this@OnlineViewModel))
        }
    }

    //ISAPI获取红外融合模式
    fun getThermalModeByISAPI() {
        // A fresh scope on the main dispatcher, not viewModelScope, so it is not cancelled with
        // the ViewModel. The firmware version it queries is set with setValue, which Main allows.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            val liveData = thermalModeIsapiLiveData
            liveData.value = repository.queryFirmwareVersion()
        }
    }

    fun getDeviceTimeForSaveVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDeviceTime(true, LocalTimeFeedPoster(this@OnlineViewModel))
        }
    }

    fun setMultipleValue(value: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setZoomMultiple(value, PostBooleanCallback(this@OnlineViewModel))
        }
    }

    fun getDistanceUnit() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.getDistanceUnit()
        }
    }

    /**
     * Registers ThermometryScenePoster as the scene listener, so each scene the repository reports
     * lands in thermometrySceneLiveData.
     */
    fun getExpertTemp() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setSceneListener(ThermometryScenePoster(this@OnlineViewModel))
        }
    }

    fun setTempAlarmThreshold(enabled: Boolean, threshold: Float) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setHighTempAlarm(enabled, threshold)
        }
    }

    /**
     * Runs on the main dispatcher in a scope not tied to the ViewModel.
     */
    fun setTempByHand(f: Int, g: Float, i: Float) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            repository.setTempLevelRange(f, g, i)
        }
    }

    fun setVisibleLimitsValue(flag: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setTemperatureVisible(flag, VisibleLimitsPoster(this@OnlineViewModel))
        }
    }

    /**
     * This listener and the one from queryResponseStatus both post into responseStatusLiveData, so
     * an observer cannot tell which of them a status came from.
     */
    fun subscribeResponseStatus() {
        repository.setResponseListener { responseStatusLiveData.postValue(it) }
    }

    /**
     * Posts the result of repository.isDeviceOnline. setISRSwitch writes the OSD flag and reports
     * through deviceStatusLiveData instead.
     */
    fun getISRSwitch() {
        viewModelScope.launch(Dispatchers.Default) {
            isrSwitchLiveData.postValue(repository.isDeviceOnline())
        }
    }

    fun queryResponseStatus() {
        repository.setErrorListener { responseStatusLiveData.postValue(it) }
    }

    /**
     * Statuses reach stopStatusLiveData only when reallyStop is true; with false the registered
     * listener drops them.
     */
    fun setDeviceFlagAndPaused(reallyStop: Boolean) {
        repository.setStatusListener(ResponseStatusFilterPoster(reallyStop, this))
    }

    fun setDevicePower() {
        repository.setResultListener(IgnoreStatusCallback)
    }

    /**
     * The callback posts into autoAdjustSwitchLiveData, the same LiveData that getAutoAdjustSwitch
     * fills from isTemperatureEnabled.
     */
    fun setAutoAdjustSwitch(flag: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setAutoAdjust(flag, EnabledFlagPoster(this@OnlineViewModel))
        }
    }

    /**
     * The callback posts the resulting flag into colorMode.
     */
    fun setColorDistribution(flag: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setColorPalette(flag, FlagPoster(this@OnlineViewModel))
        }
    }

    /**
     * Cancels only the job from the latest setBlendMode; jobs started earlier keep running.
     */
    fun cancelBlendJob() {
        blendJob?.cancel()
    }

    fun stopPreviewAll() {
        repository.stopPreview()
    }

    /**
     * Runs SetDistanceTask on the caller's thread; its availability check is synchronous, and the
     * request after it is asynchronous.
     */
    fun setDistance(distance: Float) {
        SetDistanceTask(this, distance).run()
    }

    fun setEmissivity(emissivity: Float) {
        bindTimeoutCompletable(repository.setEmissivity(deviceLoginModel.loginHandler, emissivity), emissivityLiveData)
    }

    /**
     * Only clears pending Rx requests, on the IO dispatcher; the SDK logout in LogoutTask is not
     * called from here.
     */
    fun deviceLogout() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                disposables.clear()
            }
        }
    }

    fun setFuseMode(f: Float, g: Boolean = false) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setFuseDistance(f, g)
        }
    }

    /**
     * Reads the serial number through StringPoster into messageTextLiveData; exceptions are caught
     * and dropped.
     */
    fun setDefenseAlarm() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                repository.getSerialNumber(StringPoster(this@OnlineViewModel))
            } catch (e: Exception) {
                e.message + ""
            }
        }
    }

    fun getAGCLocation() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }

    fun getAutoAdjustSwitch() {
        viewModelScope.launch(Dispatchers.Default) {
            autoAdjustSwitchLiveData.postValue(repository.isTemperatureEnabled())
        }
    }

    /**
     * Registers HandLevelPoster, so hand-level results land in handLevelResultLiveData; exceptions
     * from registering are caught and dropped.
     */
    fun setHighTempAlarm() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                repository.setHandLevelListener(HandLevelPoster(this@OnlineViewModel))
            } catch (e: Exception) {
                e.message + ""
            }
        }
    }

    fun setISRSwitch(flag: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setOsdEnabled(flag, ResponseStatusPoster(this@OnlineViewModel))
        }
    }

    fun setImageParam(f: Int, g: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.setParam(f, g)
        }
    }


    /**
     * Observer used by bindTimeoutCompletable: completion sets Resource.success(true) on the given
     * LiveData, and errors go to errorLiveData. It uses setValue, so it must receive on the main
     * thread; with a null liveData, success is dropped.
     */
    class ResourceBooleanObserver(private val liveData: MutableLiveData<Resource<Boolean>>?, private val viewModel: OnlineViewModel) : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            viewModel.disposables.add(d)
        }

        override fun onComplete() {
            liveData?.value = Resource.success(true)
        }

        override fun onError(e: Throwable) {
            viewModel.errorLiveData.value = Event(Resource.error(e))
        }
    }

    /**
     * Overwrites localTime on the DeviceTime passed in, so the caller's object changes, then sends
     * it. The value has the form yyyy-MM-dd'T'HH:mm:ss in the phone's default time zone, with no
     * offset.
     */
    class SetDeviceTimeTask(private val time: DeviceTime, private val viewModel: OnlineViewModel) {
        fun run() {
            val instance = TimeZone.getDefault()
            viewModel.dateFormat.timeZone = instance
            val format = viewModel.dateFormat.format(Date())
            time.localTime = format
            viewModel.repository.setDeviceTime(time)
        }

    }

    /**
     * When the repository reports the distance unavailable, a Completable that fails at once is
     * routed through the same bindTimeoutCompletable path, so the refusal reaches errorLiveData
     * exactly like a device error.
     */
    class SetDistanceTask(private val viewModel: OnlineViewModel, private val distance: Float) {
        fun run() {
            if (!viewModel.repository.isDistanceUnavailable()) {
                viewModel.bindTimeoutCompletable(viewModel.repository.setObjectDistance(viewModel.loginHandler, distance), viewModel.paramResultLiveData)
            } else {
                // the device refuses the distance, report error code 29
                val completable = Completable.create { it.onError(SdkErrorException(29, "")) }
                viewModel.bindTimeoutCompletable(completable, viewModel.paramResultLiveData)
            }
        }
    }

    /**
     * The posters are function objects that the repository calls, possibly off the main thread, so
     * they use postValue.
     */
    class LocalTimeLivePoster(private val viewModel: OnlineViewModel) : (DeviceTime) -> Unit {
        fun post(it: DeviceTime) {
            viewModel.saveImageTimeEvent.postValue(it.localTime)
        }

        override fun invoke(p1: DeviceTime) {
            post(p1)
        }

    }

    class LocalTimeFeedPoster(private val viewModel: OnlineViewModel) : (DeviceTime) -> Unit {
        fun post(it: DeviceTime) {
            viewModel.saveVideoTimeEvent.postValue(it.localTime)
        }

        override fun invoke(p1: DeviceTime) {
            post(p1)
        }
    }

    class DeviceTimePoster(private val viewModel: OnlineViewModel) : (DeviceTime) -> Unit {
        fun post(it: DeviceTime) {
            viewModel.setDeviceTime(it)
        }

        override fun invoke(p1: DeviceTime) {
            post(p1)
        }

    }

    /**
     * Fetches the label layout for the logged-in channel over ISAPI, parses it with Gson and
     * stores it. An empty list throws while timestamp is being read, after agcLocation was already
     * replaced. That is caught, so the new layout stays and timestamp keeps its old value. A
     * non-success state changes nothing.
     */
    class AgcLocationTask(private val viewModel: OnlineViewModel) {
        suspend fun run() {
            val response: DataResource<String> = OkHttpManager.getInstance().getISAPIResponse("/ISAPI/Thermal/channels/" + ThermalSettings.loginModel.channelNo + "/StreamTemperatureParams?format=json")
            when (response.state) {
                Status.SUCCESS -> {
                    try {
                        val agcLocation = Gson().fromJson(response.data, AGCLocation::class.java)
                        viewModel.agcLocation = agcLocation
                        viewModel.timestamp = agcLocation.temperaturePositionList[0].position.positionY.toLong()
                    } catch (e: Exception) {
                        // malformed or empty location data is ignored
                    }
                }
                else -> {

                }
            }
        }

    }

    /**
     * Reads the firmware version synchronously and posts it to distanceTextLiveData unless it is
     * null or empty.
     */
    class DistanceAbleTask(private val viewModel: OnlineViewModel) {
        fun run() {
            val txt = viewModel.repository.getFirmwareVersion()
            if (!TextUtils.isEmpty(txt)) {
                viewModel.distanceTextLiveData.postValue(txt)
            }
        }
    }

    class FlagPoster(private val viewModel: OnlineViewModel) : (Boolean) -> Unit {
        fun post(z: kotlin.Boolean) {
            viewModel.colorMode.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class ToggleFlagPoster(private val viewModel: OnlineViewModel) : (Boolean) -> Unit {
        fun post(z: kotlin.Boolean) {
            viewModel.tempAlarmSwitchLiveData.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class EnabledFlagPoster(private val viewModel: OnlineViewModel) : (Boolean) -> Unit {
        fun post(z: kotlin.Boolean) {
            viewModel.autoAdjustSwitchLiveData.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class StatusFlagPoster(private val viewModel: OnlineViewModel) : (Boolean) -> Unit {
        fun post(z: kotlin.Boolean) {
            viewModel.statusFlagLiveData.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class ThermometryScenePoster(private val viewModel: OnlineViewModel) : (IxsavelScene) -> Unit {
        fun post(it: IxsavelScene) {
            viewModel.thermometrySceneLiveData.postValue(it)
        }

        override fun invoke(p1: IxsavelScene) {
            post(p1)
        }

    }

    class HandLevelPoster(private val viewModel: OnlineViewModel) : (HandLevelResultValue) -> Unit {
        fun post(it: HandLevelResultValue) {
            viewModel.handLevelResultLiveData.postValue(it)
        }

        override fun invoke(p1: HandLevelResultValue) {
            post(p1)
        }
    }

    class VisibleLimitsPoster(private val viewModel: OnlineViewModel) : (Boolean) -> Unit {
        fun post(z: kotlin.Boolean) {
            viewModel.visibleLimitsSwitchLiveData.postValue(z)
            Logger.verbose("OnlineViewModel", "setVisibleLimitsValue postValue $z")
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class ResponseStatusPoster(private val viewModel: OnlineViewModel) : (ResponseStatus) -> Unit {
        fun post(it: ResponseStatus) {
            viewModel.deviceStatusLiveData.postValue(it)
        }

        override fun invoke(p1: ResponseStatus) {
            post(p1)
        }
    }

    /**
     * Event variant of ResourceBooleanObserver, used by bindTimeoutCompletableEvent; it also calls
     * setValue and must receive on the main thread.
     */
    class EventBooleanObserver(private val liveData: MutableLiveData<Event<Resource<Boolean>>>?, private val viewModel: OnlineViewModel) : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            viewModel.disposables.add(d)
        }

        override fun onComplete() {
            liveData?.value = Event(Resource.success(true))
        }

        override fun onError(e: Throwable) {
            viewModel.errorLiveData.value = Event(Resource.error(e))
        }
    }

    class ResponseStatusFilterPoster(private val flag: Boolean, private val viewModel: OnlineViewModel) : (ResponseStatus) -> Unit {
        fun post(it: ResponseStatus) {
            if (flag) {
                viewModel.stopStatusLiveData.postValue(it)
            }
        }

        override fun invoke(p1: ResponseStatus) {
            post(p1)
        }
    }

    /**
     * Reads the resolution synchronously on the caller's thread and posts the pair as a single
     * event.
     */
    class StreamingChannelTask(private val viewModel: OnlineViewModel) {
        fun run() {
            val resp = viewModel.repository.getResolution()
            Logger.info("OnlineViewModel", "StreamingChannel $resp")
            viewModel.imageParamEvent.postValue(resp)
        }
    }

    class StringPoster(private val viewModel: OnlineViewModel) : (String) -> Unit {
        override fun invoke(p1: String) {
            viewModel.messageTextLiveData.postValue(p1)
        }
    }

    /**
     * Logs out of HCNetSDK with the loginHandler copy. The Result built in either branch is
     * discarded, so the outcome shows only in the log. On failure the SDK's last error is read
     * twice, once for the log and once for the Result.
     */
    class LogoutTask(private val viewModel: OnlineViewModel) {
        fun run() {
            Logger.debug("OnlineViewModel", "正执行登出操作 userHandler:{${viewModel.loginHandler}}")
            val isLogout = HCNetSDK.getInstance().NET_DVR_Logout_V30(viewModel.loginHandler)
            if (isLogout) {
                Logger.debug("OnlineViewModel", "登出结果 isLogout:{${isLogout}}")
                Result.success(true)
            } else {
                Logger.debug("OnlineViewModel", "登出结果 ErrorCode:${HCNetSDK.getInstance().NET_DVR_GetLastError()}")
                Result<Boolean>(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            }
        }

    }
}
