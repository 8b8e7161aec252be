/*
 * Holds private LiveData slots for alias-name and firmware-code results, plus suspend handlers
 * shaped for a Flow's collect, catch and completion steps. Only the two result collectors change
 * state, each posting the AResult it receives to its slot. The login-password catch and completion
 * handlers only write debug logs, and the other handlers do nothing with their arguments.
 */
package device

import androidx.lifecycle.MutableLiveData
import app.logging3.AppLogger
import com.hikvision.thermal.data.AResult
import kotlinx.coroutines.flow.FlowCollector

class DeviceViewModel {

    /**
     * Filled with postValue, so a result can come from a background thread and reach observers
     * later on the main thread; several posts before dispatch keep only the last.
     */
    private val aliasNameResult = MutableLiveData<AResult<String>>()
    private val firmwareCodeResult = MutableLiveData<AResult<String>>()

    private suspend fun updateAliasNameCatchIgnoreHandler(
        collector: FlowCollector<AResult<String>>,
        cause: Throwable
    ) {
    }

    private suspend fun updateAliasNameCatchHandler(
        collector: FlowCollector<AResult<String>>,
        cause: Throwable
    ) {
    }

    private suspend fun updateAliasNameResultCollector(result: AResult<String>) {
        aliasNameResult.postValue(result)
    }

    private suspend fun updateFirmwareCodeCollector(collector: FlowCollector<AResult<String>>) {
    }

    private suspend fun updateFirmwareCodeCatchIgnoreHandler(
        collector: FlowCollector<AResult<String>>,
        cause: Throwable
    ) {
    }

    private suspend fun updateFirmwareCodeCatchHandler(
        collector: FlowCollector<AResult<String>>,
        cause: Throwable
    ) {
    }

    private suspend fun updateFirmwareCodeResultCollector(result: AResult<String>) {
        firmwareCodeResult.postValue(result)
    }

    private suspend fun updateLoginPasswdCollector(collector: FlowCollector<AResult<String>>) {
    }

    private suspend fun updateLoginPasswdCatchIgnoreHandler(
        collector: FlowCollector<AResult<String>>,
        cause: Throwable
    ) {
    }

    private suspend fun updateLoginPasswdCatchHandler(
        collector: FlowCollector<AResult<String>>,
        cause: Throwable
    ) {
        // Logs only the stage, not the cause.
        AppLogger.instance.debug2(TAG, "updateLoginPasswd: catch ")
    }

    private suspend fun updateLoginPasswdCompletionLogger(result: AResult<String>) {
        // The result is ignored and the message is fixed.
        AppLogger.instance.debug2(TAG, "updateLoginPasswd: onCompletion ")
    }

    companion object {
        /**
         * Tag for both login-password log lines.
         */
        private const val TAG = "DeviceViewModel"
    }

}
