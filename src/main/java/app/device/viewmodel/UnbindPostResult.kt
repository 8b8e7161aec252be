/*
 * Posts the unbind result unchanged to remoteSerialResult for its observers.
 */
package app.device.viewmodel

import app.auth2.Result2

/**
 * 解绑设备
 */
 suspend fun DeviceViewModel.unbindPostResult(result: Result2<String>) {
    remoteSerialResult.postValue(result)
}
