/*
 * Runs a blocking call on an executor and publishes it through LiveData: first LOADING, then
 * SUCCESS with the data or FAILED with the error.
 */
package hik.common.yyrj.businesscommon.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor

inline fun <T> invokeNetworkCall(executor: Executor, crossinline apiCall: () -> Result<T>): LiveData<UsbResource<T>> {
    return MutableLiveData<UsbResource<T>>().apply {
        // postValue coalesces updates, so an observer may see only the final state.
        postValue(UsbResource.start())

        executor.execute {
            val result = apiCall()
            val res = if (result.isSuccess) {
                UsbResource(Status.SUCCESS, data = result.getOrNull())
            } else {
                UsbResource(Status.FAILED, error = result.errorOrNull())
            }
            postValue(res)
        }
    }
}
