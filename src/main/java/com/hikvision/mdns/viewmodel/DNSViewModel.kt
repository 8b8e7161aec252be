/*
 * Holds three Boolean LiveData flags, all starting false, and a plain deviceInfo string. Because
 * they are var, reassigning a LiveData detaches its current observers.
 */
package com.hikvision.mdns.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DNSViewModel : ViewModel() {

    var serviceOn: MutableLiveData<Boolean> = MutableLiveData(false)
    var serviceStatus: MutableLiveData<Boolean> =
        MutableLiveData(false)
    var serviceResult: MutableLiveData<Boolean> = MutableLiveData(false)
    var deviceInfo: String = ""

    companion object {
        private const val TAG = "DNSViewModel"
    }
}
