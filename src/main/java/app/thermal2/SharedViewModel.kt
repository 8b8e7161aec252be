/*
 * Holds state and one-shot signals shared between the screens that observe it. Each setter writes
 * into a private LiveData holder, and most holders are exposed read-only through a LiveData
 * getter. Most setters use postValue, so they can be called from any thread, but if several values
 * are posted before the main thread runs, only the last one is delivered. A few holders are
 * written with setValue instead and must be set on the main thread. doMigration runs a storage
 * migration and reports its stage through migrationStatus, while plain Boolean flags such as
 * isConnected hold connection and capture state with no observers behind them.
 */
package app.thermal2

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SimpleLiveData
import app.media2.FileStorageMigrationManager
import com.dalsabex.library.data.SingleMutableLiveData
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.businesscommon.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class SharedViewModel : ViewModel() {
    private val messageData = SingleMutableLiveData<String>()
    private val message: LiveData<String> get() = messageData

    /**
     * These three setters post to event holders declared further down. pairEvent has the same
     * Int/Boolean pair shape as action but is a separate stream.
     */
    fun setListener(listener: () -> Unit) = listenerEvent.postValue(listener)
    fun setBundle(bundle: Bundle) = bundleEvent.postValue(bundle)
    fun setPair(pair: Pair<Int, Boolean>) = pairEventData.postValue(pair)

    private val systemUiData = SingleMutableLiveData<SystemUI>()
    val systemUi: LiveData<SystemUI> get() = systemUiData

    private val bottomNavVisibleData = SingleMutableLiveData<Boolean>()
    val bottomNavVisible: LiveData<Boolean> get() = bottomNavVisibleData

    /**
     * The first value is a position and the second says whether it is selected. postAction
     * defaults the second value to false, while setSelectedPage passes true.
     */
    private val actionData = SingleMutableLiveData<Pair<Int, Boolean>>()
    val action: LiveData<Pair<Int, Boolean>> get() = actionData

    private val queryConfigData = SingleMutableLiveData<QueryConfig>()
    val queryConfig: LiveData<QueryConfig> get() = queryConfigData

    private val refreshData = SingleMutableLiveData<Unit>()
    val refresh: LiveData<Unit> get() = refreshData

    private val reloadData = SingleMutableLiveData<Unit>()
    val reload: LiveData<Unit> get() = reloadData

    private val snData = SingleMutableLiveData<String>()
    val sn: LiveData<String> get() = snData

    private val snNameData = SingleMutableLiveData<Pair<String, String>>()
    val snName: LiveData<Pair<String, String>> get() = snNameData

    /**
     * Receives the empty string posted by clearSn. clearSn does not write sn itself.
     */
    private val emptyStringData = SingleMutableLiveData<String>()
    val emptyString: LiveData<String> get() = emptyStringData

    private val messageEvent = SimpleLiveData<String>()
    private val messageEventView: LiveData<String> = messageEvent

    private val loadingData = SingleMutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingData

    fun setSn(sn: String) {
        snData.postValue(sn)
    }

    private val offlinePicData = SingleMutableLiveData<ByteArray>()
    val offlinePic: LiveData<ByteArray> get() = offlinePicData

    fun setOfflinePic(offlinePicInfo: ByteArray) {
        offlinePicData.postValue(offlinePicInfo)
    }

    private val captureData = SingleMutableLiveData<Unit>()
    val capture: LiveData<Unit> get() = captureData

    /**
     * Plain mutable state that callers read and write directly. A change is not observable by
     * anyone.
     */
    var device: ThermometryDevice = ThermometryDevice()

    /**
     * These flags have no LiveData behind them, so setting one notifies nobody. setUsbModuleOpened
     * is the only setter in this class that writes isConnected.
     */
    var isConnected = false
    var isPaused = false
    var isRecording = false
    var isScanning = false
    var isDualMode = false

    private val resetEvent = SingleLiveEvent<Unit>()
    val reset: LiveData<Unit> get() = resetEvent

    /**
     * Stage codes set by doMigration: -1 means not started or unfinished, 1 running, 0 done or not
     * needed, and 99 not enough storage. The initial value is -1.
     */
    private val migrationStatusData = MutableLiveData<Int>(-1)
    val migrationStatus: LiveData<Int> get() = migrationStatusData

    private val toDualEvent = SingleLiveEvent<Boolean>()
    private val toDual: LiveData<Boolean> get() = toDualEvent

    private val noUsbData = SingleMutableLiveData<Boolean>()
    private val noUsb: LiveData<Boolean> get() = noUsbData

    /**
     * Must be called on the main thread because the synchronous branches use setValue; only the
     * coroutine uses postValue. The guard stops only status 1, so after a 99 a later call checks
     * the space again.
     */
    fun doMigration() {
        // 已经开始迁移则不再启动
        if (migrationStatusData.value == 1) return

        if (FileStorageMigrationManager.instance.needsMigration()) {
            // 检查存储空间
            if (!FileStorageMigrationManager.instance.hasEnoughSpace()) {
                // 存储空间不足，发送错误通知
                migrationStatusData.value = 99 // 使用99表示存储空间不足
                return
            }

            // 发送迁移开始通知
            migrationStatusData.value = 1

            // 在后台线程中执行迁移
            viewModelScope.launch(Dispatchers.IO) {
                // runMigration is followed by polling, so this code does not depend on
                // runMigration blocking until it finishes. isMigrating is checked every 50 ms on
                // the IO dispatcher.
                FileStorageMigrationManager.instance.runMigration()

                // 等待迁移完成
                while (FileStorageMigrationManager.instance.isMigrating()) {
                    delay(50)
                }

                // 迁移完成后通知
                if (!FileStorageMigrationManager.instance.needsMigration()) {
                    // Success is judged by needsMigration returning false after the loop, not by
                    // any result from runMigration.
                    migrationStatusData.postValue(0)
                } else {
                    // Not finished: back to -1 so a later doMigration call can run again.
                    migrationStatusData.postValue(-1)
                }
            }
        } else {
            // 不需要迁移，直接标记为完成
            migrationStatusData.value = 0
        }
    }

    /**
     * Logs every call, including repeated calls with the same value, before posting.
     */
    fun setBottomNavVisible(visible: Boolean) {
        Logger.log("SharedViewModel", "setBottomNavViewVisible visible ${visible}")
        bottomNavVisibleData.postValue(visible)
    }

    fun setSystemUi(ui: SystemUI) {
        systemUiData.postValue(ui)
    }

    fun setSnAndName(sn: String, name: String) {
        snNameData.postValue(Pair(sn, name))
    }

    fun setQueryConfig(queryConfig: QueryConfig) {
        queryConfigData.postValue(queryConfig)
    }

    fun postAction(pos: Int, actionSelected: Boolean = false) {
        actionData.postValue(Pair(pos, actionSelected))
    }

    fun setLoading(loading: Boolean) {
        loadingData.postValue(loading)
    }

    /**
     * The dismiss, reset-page, show, select-page and update events all post the constant 1, so
     * observers act on the arrival of a value and not on the number.
     */
    fun triggerDismiss() = dismissEvent.postValue(1)

    private val dismissEvent = SingleLiveEvent<Int>()
    val dismiss: LiveData<Int> get() = dismissEvent

    fun setNoUsb(showNoUsb: Boolean) = noUsbData.postValue(showNoUsb)

    fun triggerResetPage() = resetPageEvent.postValue(1)

    private val resetPageEvent = SingleLiveEvent<Int>()
    val resetPage: LiveData<Int> get() = resetPageEvent

    /**
     * Each postUnitEvent wraps Unit in a new Event object, so every post is a distinct value even
     * though the payload is always Unit.
     */
    private val unitEventData = MutableLiveData<Event<Unit>>()
    val unitEvent: LiveData<Event<Unit>> get() = unitEventData

    fun postUnitEvent() {
        unitEventData.postValue(Event(Unit))
    }

    private val updateEvent = SingleLiveEvent<Int>()
    val update: LiveData<Int> get() = updateEvent

    fun triggerShow() = showEvent.postValue(1)
    private val showEvent = SingleLiveEvent<Int>()
    val show: LiveData<Int> get() = showEvent

    private val selectPageEvent = SingleLiveEvent<Int>()
    val selectPage: LiveData<Int> get() = selectPageEvent

    fun triggerSelectPage() = selectPageEvent.postValue(1)

    private val pairEventData = SingleLiveEvent<Pair<Int, Boolean>>()
    val pairEvent: LiveData<Pair<Int, Boolean>> get() = pairEventData

    private val listenerEvent = SingleLiveEvent<() -> Unit>()
    val listener: LiveData<() -> Unit> get() = listenerEvent

    private val bundleEvent = SingleLiveEvent<Bundle>()
    val bundle: LiveData<Bundle> get() = bundleEvent

    private val bundleCache = mutableMapOf<String, Bundle>()

    private val backEvent = SingleLiveEvent<Unit>()
    val back: LiveData<Unit> get() = backEvent

    fun triggerBack() = backEvent.postValue(Unit)

    /**
     * Posts to emptyString rather than to sn, so observers of sn get no new value from this call.
     */
    fun clearSn() = emptyStringData.postValue("")

    fun triggerCapture() = captureData.postValue(Unit)

    fun triggerRefresh() = refreshData.postValue(Unit)

    fun setToDual(toDual: Boolean) = this.toDualEvent.postValue(toDual)

    fun triggerReload() = reloadData.postValue(Unit)

    /**
     * The only event in this class set with setValue. It must run on the main thread, and it
     * reaches active observers straight away instead of being merged with later posts.
     */
    fun triggerReset() = resetEvent.setValue(Unit)

    fun triggerUpdate() = updateEvent.postValue(1)

    /** Whether the scene-mode prompt was shown for the logged-in device; going to the scene modes clears it. */
    private var sceneModeShown = false

    fun setSceneModeShown(shown: Boolean) {
        sceneModeShown = shown
    }

    /** The system-bar settings under the other names their callers use. */
    fun setSystemUI(ui: SystemUI) = setSystemUi(ui)

    fun updateSystemUI(ui: SystemUI) = setSystemUi(ui)

    fun applySystemUi(ui: SystemUI) = setSystemUi(ui)

    fun setBottomBarVisible(visible: Boolean) = setBottomNavVisible(visible)

    /** The USB module: opened, removed, and the request to show the USB compatibility page. */
    fun setUsbModuleOpened(opened: Boolean) {
        // Only the flag changes and nothing is posted, so no observer learns of the change.
        isConnected = opened
    }

    /**
     * The removed flag goes straight into noUsb, which showUsbCompatibility exposes.
     */
    fun setUsbModuleRemoved(removed: Boolean) = setNoUsb(removed)

    fun showUsbCompatibility(): LiveData<Boolean> = noUsb

    /** The offline picture stream from the USB module ended. */
    fun onOfflinePicFinished() = setLoading(false)

    /** The selected bottom tab: the pair's second value selects it. */
    fun setSelectedPage(index: Int) = postAction(index, true)

    /**
     * Passing false does nothing and does not cancel a back event that was already posted.
     */
    fun setBackMain(back: Boolean) {
        if (back) triggerBack()
    }

    /**
     * Starts as false and is written with setValue, so setFlutterViewVisible must be called on the
     * main thread.
     */
    private val flutterViewVisibleData = MutableLiveData(false)
    val flutterViewVisible: LiveData<Boolean> get() = flutterViewVisibleData

    fun setFlutterViewVisible(visible: Boolean) {
        flutterViewVisibleData.value = visible
    }

    /** Requests from the settings pages to the main screen. */
    private val privacyDisabledData = SingleLiveEvent<Unit>()
    private val imageDetailData = SingleLiveEvent<Unit>()
    private val storagePermissionData = SingleLiveEvent<Unit>()
    /**
     * Carries an Int payload, unlike the three Unit requests above it.
     */
    private val settingsStopData = SingleLiveEvent<Int>()

    fun privacyDisabledEvent(): LiveData<Unit> = privacyDisabledData
    fun imageDetailEvent(): LiveData<Unit> = imageDetailData
    fun storagePermissionEvent(): LiveData<Unit> = storagePermissionData
    fun settingsStopEvent(): LiveData<Int> = settingsStopData

    /** Consent given in a privacy dialog: the main screen re-initialises its API. */
    fun onPrivacyAgreed() = postUnitEvent()

    companion object
}
