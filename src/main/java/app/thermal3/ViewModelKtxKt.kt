package app.thermal3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import hik.common.yyrj.businesscommon.repository.HCUSBError
import hik.common.yyrj.businesscommon.repository.Result
import hik.common.yyrj.businesscommon.repository.Status
import hik.common.yyrj.businesscommon.repository.UsbResource
import kotlinx.coroutines.launch

/**
 * Posts a start state, runs [block] in the view model scope and posts its outcome as a success or failure resource.
 */
fun <T> ViewModel.launch(
    liveData: MutableLiveData<UsbResource<T>>,
    block: suspend CoroutineScope.() -> Result<T>
) {
    liveData.postValue(UsbResource.start())

    viewModelScope.launch {
        val result = block()
        val resource = if (result.isSuccess) {
            // A success that is also an error carries a null value rather than the error.
            UsbResource(Status.SUCCESS, if (!result.isError) result.getOrNull() else null)
        } else {
            // An error result's value must be an HCUSBError; any other type makes this cast throw
            // ClassCastException.
            UsbResource(Status.FAILED, error = if (result.isError) (result.value as HCUSBError) else null)
        }
        liveData.postValue(resource)
    }
}
