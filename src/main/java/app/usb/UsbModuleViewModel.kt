/*
 * Exposes a USB thermal module's repository operations to the UI as LiveData. Each public method
 * launches a coroutine in viewModelScope, collects the Flow the repository returns, and assigns
 * every emitted SResult to one LiveData. Observers read the public LiveData, and helper classes in
 * the package write to the same objects through the internal accessors. Several results land on a
 * LiveData whose name differs from the call; for example, reading brightness fills modeLive and
 * reading contrast fills levelLive. _messageLive and _textLive are shared status channels that
 * several methods write to.
 */
package app.usb

import android.util.Log
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementBean
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import thermal.api.PreviewCallback

/**
 * Every public method delegates to the injected repository and only routes its emissions into
 * LiveData. Because this is a ViewModel, the fields and LiveData persist across configuration
 * changes of the owning screen.
 */
class UsbModuleViewModel(private val repository: UsbModuleRepository) : ViewModel() {
    companion object {}

    /**
     * Public mutable holders that callers read and replace directly. They live as long as the
     * ViewModel, so values set here outlast an activity or fragment being recreated.
     */
    var imageVideoAdjustBean = ImageVideoAdjustBean()

    var thermometryBasicBean = ThermometryBasicBean()

    private var imageEnhancement = ImageEnhancementBean()

    var imageEnhancementExBean = ImageEnhancementExBean()

    private var thermometryRegionExperts: List<ThermometryRegionExpertBean> = ArrayList()

    /**
     * Shared status text: openUsbModule and setThermometryBasic write it from onStart, and
     * saveOfflinePicFileF1 writes it on failure. Helpers reach it through manualAdjustState.
     */
    private val _messageLive = MutableLiveData<String>()
    val messageLive: LiveData<String> = _messageLive
    private val _progressLive = MutableLiveData<Int>()
    /**
     * Written from onCompletion by openUsbModule and setThermometryBasic, so it reports when a
     * call ends.
     */
    private val _textLive = MutableLiveData<String>()
    val textLive: LiveData<String> = _textLive
    /**
     * The declared type is MutableLiveData, so methods and helpers assign values the same way
     * whichever implementation backs the field.
     */
    private val _usbModuleInfoLive: MutableLiveData<SResult<UsbModuleInfo>> = SingleEventLiveData()
    val usbModuleInfoLive: LiveData<SResult<UsbModuleInfo>> = _usbModuleInfoLive
    private val _usbModuleStatusLive = MutableLiveData<SResult<UsbModuleInfo>>()
    private val usbModuleStatusLive: LiveData<SResult<UsbModuleInfo>> = _usbModuleStatusLive
    private val _streamLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    val streamLive: LiveData<SResult<String>> = _streamLive
    private val _contrastLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    private val contrastLive: LiveData<SResult<String>> = _contrastLive
    private val _manualAdjustLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    val manualAdjustLive: LiveData<SResult<String>> = _manualAdjustLive
    private val _thermometryModeLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    val thermometryModeLive: LiveData<SResult<String>> = _thermometryModeLive
    private val _brightnessLive = MutableLiveData<SResult<String>>()
    val brightnessLive: LiveData<SResult<String>> = _brightnessLive
    private val _resetLive = MutableLiveData<SResult<String>>()
    val resetLive: LiveData<SResult<String>> = _resetLive
    private val _imageEnhancementExLive: MutableLiveData<SResult<ImageEnhancementExBean>> = SingleEventLiveData()
    val imageEnhancementExLive: LiveData<SResult<ImageEnhancementExBean>> = _imageEnhancementExLive
    private val _closeLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    val closeLive: LiveData<SResult<String>> = _closeLive
    private val _thermometryBasicLive: MutableLiveData<SResult<ThermometryBasicBean>> = SingleEventLiveData()
    val thermometryBasicLive: LiveData<SResult<ThermometryBasicBean>> = _thermometryBasicLive
    private val _thermometryModeValueLive: MutableLiveData<SResult<Int>> = SingleEventLiveData()
    val thermometryModeValueLive: LiveData<SResult<Int>> = _thermometryModeValueLive
    private val _saveLive = MutableLiveData<SResult<String>>()
    private val saveLive: LiveData<SResult<String>> = _saveLive
    private val _photoLive = MutableLiveData<SResult<String>>()
    private val photoLive: LiveData<SResult<String>> = _photoLive
    private val _thermometryRegionsLive = MutableLiveData<SResult<List<ThermometryRegionBean>>>()
    private val thermometryRegionsLive: LiveData<SResult<List<ThermometryRegionBean>>> = _thermometryRegionsLive
    private val _regionExpertsLive = MutableLiveData<SResult<String>>()
    val regionExpertsLive: LiveData<SResult<String>> = _regionExpertsLive
    private val _expertListLive: MutableLiveData<SResult<List<ThermometryRegionExpertBean>>> = SingleEventLiveData()
    val expertListLive: LiveData<SResult<List<ThermometryRegionExpertBean>>> = _expertListLive
    private val _expertListSaveLive: MutableLiveData<SResult<List<ThermometryRegionExpertBean>>> = SingleEventLiveData()
    private val expertListSaveLive: LiveData<SResult<List<ThermometryRegionExpertBean>>> = _expertListSaveLive
    private val _thermometryRangeLive = MutableLiveData<SResult<String>>()
    private val thermometryRangeLive: LiveData<SResult<String>> = _thermometryRangeLive
    private val _modeLive = MutableLiveData<SResult<Int>>()
    val modeLive: LiveData<SResult<Int>> = _modeLive
    private val _deviceLive = MutableLiveData<SResult<String>>()
    private val deviceLive: LiveData<SResult<String>> = _deviceLive
    private val _levelLive = MutableLiveData<SResult<Int>>()
    val levelLive: LiveData<SResult<Int>> = _levelLive
    private val _firmwareLive = MutableLiveData<SResult<String>>()
    val firmwareLive: LiveData<SResult<String>> = _firmwareLive
    private val _adjustLive = MutableLiveData<SResult<ImageVideoAdjustBean>>()
    val adjustLive: LiveData<SResult<ImageVideoAdjustBean>> = _adjustLive
    private val _hardwareLive: MutableLiveData<SResult<SystemHardwareServerBean>> = SingleEventLiveData()
    val hardwareLive: LiveData<SResult<SystemHardwareServerBean>> = _hardwareLive
    private val _serverLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    val serverLive: LiveData<SResult<String>> = _serverLive
    private val _infoLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    private val infoLive: LiveData<SResult<String>> = _infoLive
    private val _tagLive: MutableLiveData<SResult<String>> = SingleEventLiveData()
    val tagLive: LiveData<SResult<String>> = _tagLive

    // The step helpers of this package (ImageBrightnessPoster, UsbOpenLoadingStep …) post through
    // these: each is the LiveData behind the flow of the same name.
    internal val contrastState get() = _contrastLive
    /**
     * Same object that getImageBrightNess fills. Helper posts and brightness read results
     * therefore arrive on one stream, modeLive.
     */
    internal val modeState get() = _modeLive
    internal val imageEnhancementExState get() = _imageEnhancementExLive
    /**
     * Same object that getImageContrast fills, so contrast reads and helper posts share levelLive.
     */
    internal val levelState get() = _levelLive
    internal val usbModuleStatusState get() = _usbModuleStatusLive
    internal val usbModuleInfoState get() = _usbModuleInfoLive
    /**
     * Returns _messageLive, not _manualAdjustLive. Helpers that need the manual adjust result
     * stream must use manualAdjustResultState instead.
     */
    internal val manualAdjustState get() = _messageLive
    internal val manualAdjustResultState get() = _manualAdjustLive
    internal val textState get() = _textLive
    internal val streamState get() = _streamLive
    /**
     * setImageVideoAdjust also posts its results here.
     */
    internal val serverState get() = _serverLive
    internal val expertListState get() = _expertListLive
    internal val regionExpertsState get() = _regionExpertsLive
    internal val hardwareStateSystemHardwareServerBean get() = _hardwareLive
    /**
     * These functions return the same backing object on every call, just like the property
     * accessors above.
     */
    internal fun getAdjustState() = _adjustLive
    internal fun getThermometryBasicState() = _thermometryBasicLive
    internal fun getTagState() = _tagLive
    /**
     * setThermometryBasic posts its results to this object.
     */
    internal fun getThermometryRangeState() = _thermometryRangeLive
    /**
     * openUsbModule posts its results to this object, which has no public LiveData view.
     */
    internal fun getDeviceState() = _deviceLive
    internal fun getResetState() = _resetLive

    /**
     * Each call returns the launched Job. Cancelling that Job stops the collection, and clearing
     * the ViewModel cancels all of them. Calling a method again starts a second, independent
     * collection, so the later emission overwrites the earlier value.
     */
    fun getUsbModuleInfo() = viewModelScope.launch {
        // The empty catch consumes any upstream exception, so a failed call ends the coroutine
        // quietly and posts nothing. Observers see no SResult for that attempt. The same pattern
        // repeats in most methods below.
        repository.getUsbModuleInfo().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // Assigning .value must happen on the main thread. viewModelScope uses the main
            // dispatcher, and this block runs in the collector's context even if the repository
            // shifts its upstream work elsewhere.
            _usbModuleInfoLive.value = it
        }
    }

    fun openUsbModule() = viewModelScope.launch {
        repository.openUsbModule().onStart {
            // onStart runs before the repository flow begins, so this text appears before any
            // device work starts.
            _messageLive.value = "open usb module: loading..."
        }.onCompletion {
            // onCompletion sits before catch, so an upstream failure arrives as the cause and its
            // message is posted. Normal completion posts "", which ends the loading text.
            _textLive.value = if (it == null) "" else it.message ?: it.toString()
        }.catch {
        }.collectLatest {
            _deviceLive.value = it
        }
    }

    /**
     * The previous module type is passed through unchanged; the repository decides how to close
     * that type.
     */
    fun closeUsbModule(lastUsbModuleType: UsbModuleType) = viewModelScope.launch {
        repository.closeUsbModule(lastUsbModuleType).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _closeLive.value = it
        }
    }

    /**
     * The callback goes straight to the repository. This ViewModel only sees the SResult strings
     * the flow emits.
     */
    fun startStreamPreview(streamCallback: PreviewCallback) = viewModelScope.launch {
        repository.startStreamPreview(streamCallback).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _streamLive.value = it
        }
    }

    fun setManualAdjust() = viewModelScope.launch {
        repository.setManualAdjust().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _manualAdjustLive.value = it
        }
    }

    fun setImageEnhancementEx(imageEnhancementEx: ImageEnhancementExBean) = viewModelScope.launch {
        repository.setImageEnhancementEx(imageEnhancementEx).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // Results of setting enhancement parameters go to firmwareLive, not
            // imageEnhancementExLive. Only getImageEnhancementEx fills the latter.
            _firmwareLive.value = it
        }
    }

    fun getImageEnhancementEx() = viewModelScope.launch {
        repository.getImageEnhancementEx().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _imageEnhancementExLive.value = it
        }
    }

    /**
     * logicTag defaults to the empty string. It is posted to messageLive when the call starts and
     * to textLive when it ends, so observers can tell which request a status update belongs to.
     */
    fun setThermometryBasic(thermometryBasic: ThermometryBasicBean, logicTag: String = "") = viewModelScope.launch {
        repository.setThermometryBasic(thermometryBasic).onStart {
            _messageLive.value = logicTag
        }.catch {
        }.onCompletion {
            // Here onCompletion comes after catch, so a swallowed failure looks like normal
            // completion. The tag is posted after success, failure or cancellation alike.
            _textLive.value = logicTag
        }.collectLatest {
            // Results go to thermometryRangeLive, which callers reach through
            // getThermometryRangeState.
            _thermometryRangeLive.value = it
        }
    }

    fun getThermometryBasic() = viewModelScope.launch {
        repository.getThermometryBasic().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _thermometryBasicLive.value = it
        }
    }

    fun setThermometryMode(mode: Int) = viewModelScope.launch {
        repository.setThermometryMode(mode).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // The mode setting result is published on tagLive, not thermometryModeLive.
            _tagLive.value = it
        }
    }

    fun setThermometryRegionExpertList(thermometryRegionExpertList: List<ThermometryRegionExpertBean>) = viewModelScope.launch {
        repository.setThermometryRegionExpertList(thermometryRegionExpertList).onStart {
            // Logs the size of the list being sent before the repository runs. An empty list logs
            // 0 and is still passed on.
            Log.d("UsbModuleViewModel", "ixsavelRegionExpertList size: ${thermometryRegionExpertList.size}")
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // Set results go to regionExpertsLive, while getThermometryRegionExpertList fills
            // expertListLive.
            _regionExpertsLive.value = it
        }
    }

    fun getThermometryRegionExpertList() = viewModelScope.launch {
        repository.getThermometryRegionExpertList().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _expertListLive.value = it
        }
    }

    fun setImageBrightNess(imageBrightness: Int) = viewModelScope.launch {
        repository.setImageBrightNess(imageBrightness).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _brightnessLive.value = it
        }
    }

    fun getImageBrightNess() = viewModelScope.launch {
        repository.getImageBrightNess().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // The brightness read result is published as SResult<Int> on modeLive.
            // setImageBrightNess uses brightnessLive instead.
            _modeLive.value = it
        }
    }

    fun setImageContrast(imageContrast: Int) = viewModelScope.launch {
        repository.setImageContrast(imageContrast).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // Contrast set results go to contrastLive, which has no public view. Helpers reach it
            // through contrastState.
            _contrastLive.value = it
        }
    }

    fun getImageContrast() = viewModelScope.launch {
        repository.getImageContrast().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // The contrast read result arrives on levelLive.
            _levelLive.value = it
        }
    }

    fun setImageVideoAdjust(imageVideoAdjustBean: ImageVideoAdjustBean) = viewModelScope.launch {
        repository.setImageVideoAdjust(imageVideoAdjustBean).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // Video adjust set results go to serverLive, while getImageVideoAdjust fills
            // adjustLive.
            _serverLive.value = it
        }
    }

    fun getImageVideoAdjust() = viewModelScope.launch {
        repository.getImageVideoAdjust().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            _adjustLive.value = it
        }
    }

    fun getSystemHardwareServer() = viewModelScope.launch {
        repository.getSystemHardwareServer().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // Hardware info is published as a typed bean. Helpers post to the same object through
            // hardwareStateSystemHardwareServerBean.
            _hardwareLive.value = it
        }
    }

    fun resetUSBDevice() = viewModelScope.launch {
        repository.resetUSBDevice().onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // resetLive is a plain MutableLiveData, so a new observer receives the last reset
            // result right away.
            _resetLive.value = it
        }
    }

    /**
     * This function has a block body, so it returns Unit rather than the Job. Callers cannot
     * cancel the save directly, but clearing the ViewModel still cancels it.
     */
    fun saveOfflinePicFileF1(
        photoFilePath: String,
        photoThumbnailsFilePath: String,
        offlinePicFirBytes: ByteArray,
        offlinePicVisBytes: ByteArray,
        visSize: Size,
        offlinePicYQKInfoBytes: ByteArray
    ) {
        viewModelScope.launch {
            // The infrared bytes, visible bytes with their Size, and extra info bytes are passed
            // with both target paths in one call. Writing the files is left to the repository.
            repository.savePicture(
                photoFilePath,
                photoThumbnailsFilePath,
                offlinePicFirBytes,
                offlinePicVisBytes,
                visSize,
                offlinePicYQKInfoBytes
            ).onStart {
            }.catch {
                // Unlike the other methods, this catch reports the failure on messageLive. If the
                // exception has no message, the text ends with "null".
                _messageLive.value = "save picture failed: ${it.message}"
            }.onCompletion {
            }.collectLatest {
                // Save results go to saveLive, which is private to this class.
                _saveLive.value = it
            }
        }
    }
}
