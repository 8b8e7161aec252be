/*
 * Wraps a blocking call in LiveData: a start event is posted at once, the call runs on the given
 * executor, and its outcome is posted as a SUCCESS or ERROR resource. Each emission is wrapped in
 * an UpgradeEvent.
 */
package app.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeEvent
import com.hikvision.deviceupgrade.entry.inner.UpgradeResult
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import java.util.concurrent.Executor

object UpgradeLiveDataFactory {
    fun <T> fetchAsLiveData(
        executor: Executor,
        apiCall: () -> UpgradeResult<T>
    ): LiveData<UpgradeEvent<UpgradeDataResource<T>>> {
        val resultLiveData = MutableLiveData<UpgradeEvent<UpgradeDataResource<T>>>()
        resultLiveData.postValue(UpgradeEvent(UpgradeDataResource.start()))
        // postValue is used throughout because the result arrives on an executor thread, not the
        // main thread.
        executor.execute {
            val result = apiCall()
            if (result.isSuccess()) {
                resultLiveData.postValue(
                    UpgradeEvent(UpgradeDataResource(UpgradeState.SUCCESS, if (!result.isError()) result.getOrNull() else null))
                )
            } else {
                resultLiveData.postValue(
                    UpgradeEvent(UpgradeDataResource<T>(UpgradeState.ERROR, error = if (result.isError()) result.value as Error else null))
                )
            }
        }
        return resultLiveData
    }
}
