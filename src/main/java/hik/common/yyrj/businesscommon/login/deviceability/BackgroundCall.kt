/*
 * Both helpers run a blocking call that returns Result on the given executor and expose its
 * progress as LiveData: a start state is posted first, then one SUCCESS or ERROR state once the
 * call returns. The event variant wraps each state in Event; the inline variant posts DataResource
 * directly and otherwise works the same way.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.data.Status

import java.util.concurrent.Executor

/**
 * Helper for API calls that runs on the given executor and posts status changes to the returned LiveData.
 */
fun <T> invokeEventNetworkCall(
    executor: Executor,
    apiCall: () -> Result<T>
): LiveData<Event<DataResource<T>>> {
    val liveData = MutableLiveData<Event<DataResource<T>>>()
    liveData.postValue(Event(DataResource.start()))

    executor.execute {
        val result = apiCall()
        when {
            result.isSuccess -> {
                // A success that carries an error payload still posts SUCCESS, but with a null
                // value in place of the error.
                val value = if (!result.isError) result.value as T? else null
                liveData.postValue(Event(DataResource(Status.SUCCESS, value)))
            }
            else -> {
                // On failure the payload is cast to Error only when isError is set; otherwise
                // ERROR is posted with a null error.
                val error = if (result.isError) result.value as Error else null
                liveData.postValue(Event(DataResource(Status.ERROR, null, error)))
            }
        }
    }
    return liveData
}

inline fun <T> invokeNetworkCall(executor: Executor, crossinline apiCall: () -> Result<T>): LiveData<DataResource<T>> {
    val liveData = MutableLiveData<DataResource<T>>()
    liveData.postValue(DataResource.start())

    executor.execute {
        val result = apiCall()
        when {
            result.isSuccess -> {
                val value = if (!result.isError) result.value as T? else null
                liveData.postValue(DataResource(Status.SUCCESS, value))
            }
            else -> {
                val error = if (result.isError) result.value as Error else null
                liveData.postValue(DataResource(Status.ERROR, null, error))
            }
        }
    }
    return liveData
}
