/*
 * Exposes device capability checks and wireless password reads and writes as LiveData, and hands
 * each request to DeviceLoginRepo. Each action launches a viewModelScope coroutine on the IO
 * dispatcher. It then posts the repo callback's value with postValue, so observers receive it on
 * the main thread. No result is returned directly, so callers must observe the matching LiveData.
 */
package com.hikvision.mdns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devicelogin.DeviceLoginRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthParamViewModel(
    private val authParamRepo: DeviceLoginRepo,
) : ViewModel() {


    /**
     * Stays unset until isSupportModifyWirelessParam() runs and the repo callback fires.
     */
    private val _supportModifyWirelessParam = MutableLiveData<Boolean>()
    val isSupportModifyWirelessParam: LiveData<Boolean> = _supportModifyWirelessParam

    private val _isModifyWirelessParamSuccess = MutableLiveData<Boolean>()
    private val isModifyWirelessParamSuccess: LiveData<Boolean> = _isModifyWirelessParamSuccess

    private val _isSupportSecurityLog = MutableLiveData<Boolean>()
    val isSupportSecurityLog: LiveData<Boolean> = _isSupportSecurityLog

    private val _wireLessPasswd = MutableLiveData<String>()
    private val wireLessPasswd: LiveData<String> = _wireLessPasswd


    /**
     * The outcome reaches observers only through isModifyWirelessParamSuccess(), after the repo
     * callback runs.
     */
    fun modifyWireLessParam(wireLessPasswd: String){
        viewModelScope.launch(Dispatchers.IO) {
            authParamRepo.setWirelessPassword(wireLessPasswd) {
                _isModifyWirelessParamSuccess.postValue(it)
            }
        }
    }

    /**
     * check device support modify wireless parameter or not.
     */
    fun isSupportModifyWirelessParam(){
        viewModelScope.launch(Dispatchers.IO) {
            authParamRepo.checkWirelessModifySupport {
                _supportModifyWirelessParam.postValue(it)
            }
        }
    }

    fun isSupportSecurityLog() {
        viewModelScope.launch(Dispatchers.IO) {
            authParamRepo.checkSecurityLogSupport {
                _isSupportSecurityLog.postValue(it)
            }
        }
    }

    /**
     * The fetched key is delivered through getWireLessPasswd().
     */
    fun getWireLessParam(){
        viewModelScope.launch(Dispatchers.IO) {
            authParamRepo.fetchWirelessSharedKey {
                _wireLessPasswd.postValue(it)
            }
        }
    }

    /**
     * Returns the read-only view, so callers cannot post values themselves.
     */
    fun getWireLessPasswd(): LiveData<String> {
        return wireLessPasswd
    }

    fun isModifyWirelessParamSuccess(): LiveData<Boolean> {
        return isModifyWirelessParamSuccess
    }

    companion object {
        private const val TAG = "AuthParamViewModel"
    }
}
