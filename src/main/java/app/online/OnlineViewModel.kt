/*
 * Backs a live thermal-camera screen: it passes user actions to two USB repositories and exposes
 * the results as LiveData and data-binding fields. Most device requests share one pattern. A
 * private MutableLiveData input is set, switchMap calls the repository for each new value, and
 * asEvent wraps the result. Rx Completable calls go through two extension helpers that apply a 15
 * second timeout, run on the io scheduler, deliver on the main thread and send failures to
 * errorLiveData2. A one-second Rx timer drives the elapsed-time text and raises timedOutEvent once
 * the companion's limit is reached.
 */
package app.online

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.media2.createDefaultFileName
import app.thermal2.ModelFiles
import app.thermal3.SdkErrorException
import app.thermal3.launch
import com.dalsabex.library.data.SingleMutableLiveData
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.viewer.R
import com.dalsabex.viewer.hikmob.data.online.HCTypeCRepository
import com.dalsabex.viewer.hikmob.presentation.online.OnlineMobileFragment
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.asEvent
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.F1DeviceInfo
import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.ThermalMode
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.repository.HCUSBRepository
import hik.common.yyrj.businesscommon.repository.Result
import hik.common.yyrj.businesscommon.repository.UsbResource
import hik.common.businesscommon.utils.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable as RxObservable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class OnlineViewModel(
    application: Application,
    private val repository: HCTypeCRepository,
    private val hcusbRepository: HCUSBRepository
) : AndroidViewModel(application){

    var selectedIndex = 0
    var tempEnabled = false

    /**
     * Holds the timer limit in seconds, shared by all instances. The init block runs once, when
     * the companion is first loaded, and picks 120 seconds, or 14400 seconds (four hours) when
     * ModelFiles.enabled is true. A later change to ModelFiles.enabled does not change the limit.
     */
    companion object {
        private var countdownSeconds = 120L
        init {
            if (ModelFiles.enabled) {
                countdownSeconds = 14400L
            }
        }

        /**
         * Read on every timer tick in startTimer to decide whether timedOutEvent fires.
         */
        public fun getCountdownSeconds():Long {
            return countdownSeconds
        }
    }

    /**
     * Holds the timer subscription. startTimer clears it before subscribing again, so a restart
     * disposes the old interval and counting starts over from zero.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds the number of seconds elapsed since startTimer. Each tick overwrites it, so it counts
     * up rather than down.
     */
    val countdown = AtomicInteger(0)

    /**
     * Fires on every tick at or past the limit, not just once. With the 120 second limit, ticks
     * 120, 121 and so on each post a new Event.
     */
    val timedOutEvent = MutableLiveData<Event<Unit>>()

    private var dialogLiveData = MutableLiveData<Event<Boolean>>()

    val messageEvent = MutableLiveData<Event<String>>()

    private val extraDisposables = CompositeDisposable()

    val startTime = ObservableField<String>()
    val time = ObservableField<String>()

    /**
     * Starts true. The callback registered in init turns each change into new text for time.
     */
    val isDeviceReady = ObservableBoolean(true)

    /** True while the capture's scale and fly animation runs. */
    val animationRunning = ObservableBoolean(false)

    private var extraFlag = ObservableBoolean(true)

    /**
     * ObservableBoolean only notifies when the value actually changes, so setting the same value
     * again leaves time untouched. When the device becomes ready, the start-time text is restored,
     * or the field is blanked when ModelFiles.enabled is true. When it becomes not ready, the
     * kStartTime string is shown. A running timer overwrites time on its next tick.
     */
    init {
        isDeviceReady.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isDeviceReady.get()){
                    if (!ModelFiles.enabled) {
                        time.set(startTime.get())
                    }else{
                        time.set("")
                    }
                }else{
                    time.set(
                        getApplication<Application>().getString(R.string.kStartTime)
                    )
                }
            }
        })
    }

    private val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
    private val deviceInfoLiveData = MutableLiveData<UsbResource<F1DeviceInfo>>()

    /**
     * Fed only by loadDeviceInfo through the launch helper. The Event wrapper lets an observer act
     * on each result once.
     */
    val deviceInfoEvent: LiveData<Event<UsbResource<F1DeviceInfo>>> =
        deviceInfoLiveData.asEvent()

    private val _loginInput = MutableLiveData<Unit>()
    /**
     * switchMap runs its block only while the resulting LiveData has an active observer, and it
     * drops the source from the previous call when a new input arrives.
     */
    private val loginEvent: LiveData<Event<UsbResource<DeviceLoginModel>>> = _loginInput.switchMap {
        hcusbRepository.getDeviceInfo()
    }.asEvent()

    private val _adjustingInput = MutableLiveData<Unit>()

    /**
     * Triggered by startAdjusting. Every assignment of Unit starts a new repository.adjusting()
     * call, even though the value never changes.
     */
    val adjustingEvent: LiveData<Event<UsbResource<Unit>>> =
        _adjustingInput.switchMap {
            repository.adjusting()
        }.asEvent()

    private val _tempCtrlInput = MutableLiveData<ThermometryDevice>()

    /**
     * Each device passed to setTempCtrlDevice is sent to repository.setTempCTRL, and its result is
     * exposed once per observer through the Event wrapper.
     */
    val tempCtrlEvent: LiveData<Event<UsbResource<ThermometryDevice>>> =
        _tempCtrlInput.switchMap {
            repository.setTempCTRL(it)
        }.asEvent()

    private val _thermometryInput = MutableLiveData<ThermometryDevice>()

    /**
     * Same switchMap pattern as tempCtrlEvent, but the device goes to
     * repository.setThermometryInfo.
     */
    val thermometryEvent: LiveData<Event<UsbResource<ThermometryDevice>>> =
        _thermometryInput.switchMap {
            repository.setThermometryInfo(it)
        }.asEvent()

    private val _saveInput = MutableLiveData<Boolean>()
    /**
     * True from onStart until onCompletion of the save flow in saveOfflinePicFile. onCompletion
     * also runs on failure and cancellation, so the flag is reset in all three cases.
     */
    val isSaving: LiveData<Boolean> = _saveInput

    private val _mConfigInput = SingleMutableLiveData<Boolean>()
    /**
     * Receives the value emitted by loadOfflinePicConfig, and false when that flow throws.
     */
    val offlinePicConfigResult: LiveData<Boolean> = _mConfigInput

    private val offlinePicResult = SingleMutableLiveData<kotlin.Result<Pair<String, String>>>()
    /**
     * Carries either the pair of strings emitted by a successful save or the failure caught from
     * the flow.
     */
    val offlinePicResultSource: LiveData<kotlin.Result<Pair<String, String>>> = offlinePicResult

    private val offlinePicInfoLiveData = MutableLiveData<kotlin.Result<OfflinePicInfoV2>>()
    private val offlinePicInfo: LiveData<kotlin.Result<OfflinePicInfoV2>> = offlinePicInfoLiveData

    private val _paletteInput = MutableLiveData<Unit>()
    private val paletteEvent: LiveData<Event<UsbResource<ThermometryDevice>>> =
        _paletteInput.switchMap {
            repository.getPalette()
        }.asEvent()

    private val powerLiveData = MutableLiveData<UsbResource<Boolean>>()

    /**
     * Carries the combined result of setDeviceConfig, which the launch helper writes into
     * powerLiveData.
     */
    val powerEventLiveData: LiveData<Event<UsbResource<Boolean>>> =
        powerLiveData.asEvent()

    private val paletteInput = MutableLiveData<Palette>()

    /**
     * Fed by setPalette, so every palette assignment triggers a repository.setPalette call.
     */
    val paletteSetEvent: LiveData<Event<UsbResource<Palette>>> =
        paletteInput.switchMap {
            repository.setPalette(it)
        }.asEvent()


    private val globalTempInput = MutableLiveData<Boolean>()

    /**
     * Each Boolean assigned to globalTempInput is passed straight to repository.setGlobleTempInfo.
     */
    val globalTempEvent: LiveData<Event<UsbResource<Unit>>> =
        globalTempInput.switchMap {
            repository.setGlobleTempInfo(it)
        }.asEvent()

    private var compensateInput = MutableLiveData<Boolean>()

    /**
     * Not wrapped in Event, so LiveData's sticky delivery hands the last result to any observer
     * that attaches later.
     */
    val compensateResult: LiveData<UsbResource<Boolean>> =
        compensateInput.switchMap {
            repository.setTemperatureCompensate(it)
        }

    /**
     * 预设结果
     */
    private val presetResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Event<Resource<ThermometryDevice>>>()
    /**
     * Shared error channel for the timer, both Completable helpers and changePreset. Each error is
     * wrapped in Event so it can be consumed once.
     */
    val errorLiveData2 = MutableLiveData<Event<Resource<SdkErrorException>>>()

    /**
     * 测温信息结果
     */
    private val thermometryInfoResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<ThermometryDevice>>()

    /**
     * 测温控制结果
     */
    private val tempCtrlResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<ThermometryDevice>>()

    /**
     * Written by switchThermometry through the Event-wrapped helper, only on success. Failures go
     * to errorLiveData2.
     */
    val switchThermometryResult = hik.common.businesscommon.utils.SingleLiveEvent<Event<Resource<Boolean>>>()

    /**
     *切换测温结果
     */
    val switchLowResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()
    /**
     * Success target for switchCenter. It uses the same repository call as switchLow and differs
     * only in which LiveData receives the result.
     */
    val switchCenterResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()

    private val flipResult = hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()

    private val paletteResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()

    /**
     * 保存预设
     */
    val presetSaveResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()

    val dataResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()
    /**
     * 伪彩色
     */
    private val setPseudoResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()

    private val globalTempResult =
        hik.common.businesscommon.utils.SingleLiveEvent<Resource<Boolean>>()

    private val thermalModeResult = hik.common.businesscommon.utils.SingleLiveEvent<Event<Resource<ThermalMode>>>()

    val opThermometry =
        SingleLiveEvent<Event<Resource<Boolean>>>()
    val flipMutableLiveData = MutableLiveData<Event<Resource<String>>>()

    private val loginStatusMutableLiveData = MutableLiveData<Event<Resource<Boolean>>>()

    private val presetIndexMap = HashMap<Int, Int>()
    private val presetValueMap = HashMap<Int, Int>()

    /**
     * On success, echoes the original request back so the observer knows which preset change
     * completed.
     */
    val changePresetResult = MutableLiveData<Event<Resource<PresetChangeRequest>>>()

    /**
     * Observing on the main thread is what allows onNext and onError to set LiveData through
     * .value. interval(0, 1s) emits 0 at once and then 1, 2, and so on, each value being the
     * number of seconds since subscription.
     */
    fun startTimer() {
        time.set(String.format(Locale.getDefault(), "%02d:%02d:%02d", 0, 0, 0))
        disposables.clear()
        RxObservable.interval(0, 1, TimeUnit.SECONDS).map { i ->
            i.plus(0)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {

                    disposables.add(d)
                }

                // Worked example: time 3725 gives hour 1 and minute 62, which becomes 62 % 60 = 2,
                // with second 5, so the text is "01:02:05". Hours are not wrapped, so they keep
                // growing past 23.
                override fun onNext(time: Long) {
                    countdown.set(time.toInt())
                    val hour = time / 3600
                    var minute = time / 60
                    if (minute >= 60) {
                        minute %= 60
                    }
                    val second = time % 60

                    val stringTime = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hour,
                        minute,
                        second
                    )
                    "onNext:stringTime $stringTime"
                    this@OnlineViewModel.time.set(stringTime)
                    // With the 120 second limit, the first timeout event comes on the tick showing
                    // 00:02:00.
                    if (time >= getCountdownSeconds()) {
                        timedOutEvent.value = Event(Unit)
                    }
                }

                // Stops the timer and reports the error through the shared error channel. The time
                // text keeps its last value.
                override fun onError(e: Throwable) {
                    disposables.clear()
                    errorLiveData2.value = Event(Resource.error(e))
                    Logger.e("OnlineViewModel", "onError: ",e)
                }

                override fun onComplete() {
                    disposables.clear()
                    Logger.d("OnlineViewModel", "onComplete: ")
                }
            })
    }

    /**
     * Each call builds a fresh name with createDefaultFileName and collects the repository flow in
     * viewModelScope, so clearing the ViewModel cancels an unfinished save. postValue is used
     * because collection may resume off the main thread.
     */
    fun saveOfflinePicFile(
        offlinePicThumbnail: OfflinePicBean,
        offlinePicRE: OfflinePicBean,
        offlinePicKJG: OfflinePicKJGBean,
        offlinePicYQKInfo: OfflinePicYQKInfo
    ) {
        viewModelScope.launch {
            repository.saveOfflinePicFile(
                createDefaultFileName(),
                offlinePicThumbnail,
                offlinePicRE,
                offlinePicKJG,
                offlinePicYQKInfo
            )
                .onStart {
                    _saveInput.postValue(true)
                }.catch {
                    // catch only sees exceptions from upstream of it. A failure there lands on the
                    // same offlinePicResult as a success, so one observer handles both through
                    // kotlin.Result.
                    offlinePicResult.postValue(kotlin.Result.failure(it))
                }.onCompletion {
                    _saveInput.postValue(false)
                }.collect {
                    "saveOfflinePicFileee: ${it.getOrNull()}"
                    @Suppress("UNCHECKED_CAST")
                    offlinePicResult.postValue(it as kotlin.Result<Pair<String, String>>)
                }
        }
    }

    /**
     * Passes the three switches to the device. On success it posts an Event-wrapped true to
     * switchThermometryResult; on failure or after 15 seconds, errorLiveData2 receives the error.
     */
    fun switchThermometry(temp: Boolean, alarm: Boolean, intellgentCook: Boolean) {
        repository.switchThermometry(temp, alarm, intellgentCook).subScribeEventCompletable(
            switchThermometryResult
        )
    }

    fun setTempCtrlDevice(device: ThermometryDevice) {
        _tempCtrlInput.value = device
    }

    /**
     * Starts six repository calls at once with async inside the launch helper's coroutine, then
     * awaits them in order. The final expression yields true when any of the six reports success,
     * so only six failures give false. For example, five failures and one success still yield
     * true.
     */
    fun setDeviceConfig(thermometryDevice: ThermometryDevice, fahrenheitChecked: Boolean) {
        launch(powerLiveData) {
            val r = async {
                repository.setLaunchGlobleTempInfo(fahrenheitChecked)
            }
            val r2 = async {
                repository.setLaunchChangePresetBox(thermometryDevice.presetInfoArray.toMutableList())
            }
            val r3 = async {
                repository.setLaunchTemperatureCompensate(
                    thermometryDevice.enableTemperatureCompensate,
                    fahrenheitChecked
                )
            }
            val r4 = async {
                repository.setLaunchThermometryInfo(thermometryDevice)
            }
            val r5 = async {
                repository.setLaunchSwitchThermometry(thermometryDevice)
            }
            val r6 = async {
                repository.setLaunchPalette(thermometryDevice.valriRel)
            }

            val results = arrayListOf(r.await(), r2.await(), r3.await(), r4.await(), r5.await(), r6.await())
            Result<Boolean>(results.any { it.isSuccess })
        }
    }

    fun setPalette(palette: Palette) {
        // Each assignment re-runs setPalette through switchMap, even when the same colour is
        // set again.
        paletteInput.value = palette
    }

    /**
     * Empty onStart and onCompletion leave no progress state. Any exception becomes false on
     * _mConfigInput, and otherwise each emitted value is posted as it arrives.
     */
    fun loadOfflinePicConfig(offlinePicConfig: OfflinePicConfig) {
        viewModelScope.launch {
            repository.getConfigForGetOfflinePic(
                offlinePicConfig
            )
                .onStart {

                }.catch {
                    _mConfigInput.postValue(false)
                }.onCompletion {

                }.collect {
                    "getConfigForGetOfflinePic: $it"
                    _mConfigInput.postValue(it)
                }
        }
    }


    /**
     * Detaches the fragment from fifteen result streams. deviceInfoEvent, changePresetResult,
     * flipMutableLiveData and the other switchMap events are not touched here.
     */
    fun removeObservers(fragment: OnlineMobileFragment) {
        presetResult.removeObservers(fragment)
        errorLiveData2.removeObservers(fragment)
        thermometryInfoResult.removeObservers(fragment)
        tempCtrlResult.removeObservers(fragment)
        switchThermometryResult.removeObservers(fragment)
        switchLowResult.removeObservers(fragment)
        switchCenterResult.removeObservers(fragment)
        flipResult.removeObservers(fragment)
        paletteResult.removeObservers(fragment)
        presetSaveResult.removeObservers(fragment)
        dataResult.removeObservers(fragment)
        setPseudoResult.removeObservers(fragment)
        globalTempResult.removeObservers(fragment)
        thermalModeResult.removeObservers(fragment)
        opThermometry.removeObservers(fragment)
    }

    /**
     * Same repository call as switchThermometry, but success lands unwrapped on switchLowResult.
     */
    fun switchLow(temp: Boolean, alarm: Boolean, intellgentCook: Boolean) {
        repository.switchThermometry(temp, alarm, intellgentCook).subScribeCompletable(switchLowResult)
    }

    fun switchCenter(temp: Boolean, alarm: Boolean, intellgentCook: Boolean) {
        repository.switchThermometry(temp, alarm, intellgentCook).subScribeCompletable(switchCenterResult)
    }

    /**
     * Forwards the flip state to the repository and returns without exposing any result.
     */
    fun setPhoneFlip(flipState: Int) {
        repository.setPhoneFlip(flipState)
    }

    /**
     * Assigning Unit is enough, because switchMap reacts to every assignment and not just to
     * changes.
     */
    fun startAdjusting() {
        _adjustingInput.value = Unit
    }

    /** The adjusting (shutter correction) is over: the device is ready again. */
    fun finishAdjusting() {
        isDeviceReady.set(true)
    }

    /** Reads the module's identity and state again. */
    fun refreshDeviceStatus() {
        loadDeviceInfo()
    }


    /**
     * Applies a 15 second timeout, so a device that never answers ends in onError. A null
     * tempLiveData discards the success, but errors are still reported to errorLiveData2.
     */
    private fun Completable.subScribeCompletable(
        tempLiveData: MutableLiveData<Resource<Boolean>>?
    ) {
        timeout(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {
                    tempLiveData?.value = Resource.success(true)//成功状态
                }

                override fun onError(e: Throwable) {
                    this@OnlineViewModel.errorLiveData2.value = Event(Resource.error(e))
                }
            })
    }

    /**
     * Same as subScribeCompletable, except success is wrapped in Event so each observer consumes
     * it once.
     */
    private fun Completable.subScribeEventCompletable(
        tempLiveData: MutableLiveData<Event<Resource<Boolean>>>?
    ) {
        timeout(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {
                    tempLiveData?.value = Event(Resource.success(true))//成功状态
                }

                override fun onError(e: Throwable) {
                    this@OnlineViewModel.errorLiveData2.value = Event(Resource.error(e))
                }
            })
    }

    fun onThermalModeChanged(thermalMode: ThermalMode) {

    }

    /**
     * Sends the values of requestPresetInfosMap in that map's iteration order. On completion, the
     * same request object is posted to changePresetResult, and any error goes to errorLiveData2.
     */
    fun changePreset(changePresetRequestModel: PresetChangeRequest) {
        val presetList = changePresetRequestModel.requestPresetInfosMap.values.toList()

        val chain = repository.operateNewThermometryPresetInfo(presetList.toMutableList())


        chain
            .timeout(1500, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    changePresetResult.value =
                        Event(Resource.success(changePresetRequestModel))
                }

                override fun onError(e: Throwable) {
                    errorLiveData2.value = Event(Resource.error(e))
                }
            })
    }

    /**
     * The launch helper stores the outcome of getDeviceData in deviceInfoLiveData, which
     * deviceInfoEvent exposes.
     */
    fun loadDeviceInfo() {
        launch(deviceInfoLiveData) {
            hcusbRepository.getDeviceData()
        }
    }

    /**
     * Clears disposables, which stops the timer before the ViewModel is destroyed. Flows in
     * viewModelScope are cancelled by the base class.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
