/*
 * Exposes an FPGA upgrade workflow to the UI as LiveData. Copying the upgrade file, starting the
 * upgrade and stopping it each launch a coroutine in viewModelScope that collects a repository
 * flow and posts every emitted SResult to that action's own LiveData. Separately, a single-thread
 * scheduled executor polls the USB module for upgrade state every 2 seconds and posts each state.
 * startUpgradeTimer replaces any running timer, and onCleared shuts it down.
 */
package app.upgrade.fpga

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SimpleLiveData
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.modulelib.bean.UpgradeStateBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DeviceUpgradeViewModel(private val repository: FpgaUpgradeRepository) : ViewModel() {
    private val filePathData = MutableLiveData<String>()
    val filePath: LiveData<String> = filePathData

    private val copyResultData = SimpleLiveData<SResult<Boolean>>()
    val copyResult: LiveData<SResult<Boolean>> = copyResultData

    private val upgradeResultData = SimpleLiveData<SResult<Boolean>>()
    val upgradeResult: LiveData<SResult<Boolean>> = upgradeResultData

    private val stopResultData = SimpleLiveData<SResult<Boolean>>()
    val stopResult: LiveData<SResult<Boolean>> = stopResultData

    private val upgradeStateData = SimpleLiveData<UpgradeStateBean>()
    val upgradeState: LiveData<UpgradeStateBean> = upgradeStateData

    /**
     * Holds the polling executor while polling runs and is null otherwise.
     */
    private var upgradeTimer: ScheduledExecutorService? = null

    fun copyAssetsFPGAUpgradeFile() = viewModelScope.launch {
        repository.copyAssetsFpgaUpgradeFile()
                .onStart {}
                .catch {}
                .onCompletion {}
                .collectLatest {
                    // postValue can be called from any thread, and if several values are posted
                    // before the main thread dispatches, only the last one reaches observers.
                    copyResultData.postValue(it)
                }
    }

    fun startUpgrade(upgradeFilePath: String) = viewModelScope.launch {
        repository.startUpgrade(upgradeFilePath)
                .onStart {}
                .catch {}
                .onCompletion {}
                .collectLatest {
                    upgradeResultData.postValue(it)
                }
    }

    fun stopUpgrade() = viewModelScope.launch {
        repository.stopUpgrade()
                .onStart {}
                .catch {}
                .onCompletion {}
                .collectLatest {
                    stopResultData.postValue(it)
                }
    }

    fun startUpgradeTimer() {
        // Stopping first leaves at most one polling executor, so the null check below always
        // creates a fresh pool.
        stopUpgradeTimer()
        if (upgradeTimer == null) {
            upgradeTimer = Executors.newScheduledThreadPool(1)
        }

        val startMilliseconds = System.currentTimeMillis()
        // The initial delay of 0 gives one poll right away. The task runs on the executor thread
        // rather than the main thread, which is why results go out through postValue.
        upgradeTimer?.scheduleAtFixedRate({
            // 这里的代码会每隔 2 秒钟执行一次
            val diffMilliseconds: Long = System.currentTimeMillis() - startMilliseconds
            "startUpgradeTimer: diffMilliseconds $diffMilliseconds $startMilliseconds "
            // 请求升级状态
            // A failed query skips only this run, so later runs keep polling.
            val stateBean = try {
                F2UsbModuleHelper.USB_GetUpgradeState()
            } catch (e: Exception) {
                return@scheduleAtFixedRate
            }
            upgradeStateData.postValue(stateBean)
            "startUpgradeTimer: upgradeState $stateBean $upgradeTimer $this"
        }, 0, 2000, TimeUnit.MILLISECONDS)
    }

    override fun onCleared() {
        // Stops the polling thread, which viewModelScope cancellation does not cover.
        stopUpgradeTimer()
        super.onCleared()
    }

    fun stopUpgradeTimer() {
        // shutdownNow cancels pending runs and interrupts a running one. A shut-down executor
        // rejects new tasks, so it must be cleared to null.
        upgradeTimer?.shutdownNow()
        upgradeTimer = null
    }

    companion object
}
