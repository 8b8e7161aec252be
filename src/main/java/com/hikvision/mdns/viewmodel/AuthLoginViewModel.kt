/*
 * Turns device login and authorization calls on an AuthLoginRepo into LiveData that the UI can
 * observe. Each public method starts a coroutine in viewModelScope on Dispatchers.IO and calls one
 * repository method. It then passes the callback results to a private MutableLiveData through
 * postValue, which delivers them on the main thread. These coroutines are cancelled when the
 * ViewModel is cleared. Apart from the random-code helper, no method returns a result directly, so
 * callers must observe the matching LiveData.
 */
package com.hikvision.mdns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.bean.PhysicalAuthorizationResponse
import com.hikvision.mdns.data.AuthStatus
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import kotlinx.coroutines.launch

class AuthLoginViewModel(private val deviceLoginRepo: AuthLoginRepo) : ViewModel() {
    private val _physicalVerify = MutableLiveData<PhysicalAuthorizationResponse?>()
    val physicalVerify: LiveData<PhysicalAuthorizationResponse?> = _physicalVerify

    private val _physicalErrorResult = MutableLiveData<AuthStatus>()
    val physicalErrorResult: LiveData<AuthStatus> = _physicalErrorResult

    private val _isSupportPhysicalAuth = MutableLiveData<CapabilityStatus>()
    val isSupportPhysicalAuth: LiveData<CapabilityStatus> = _isSupportPhysicalAuth

    private val _isSupportOTAPHttpsUpgrade = MutableLiveData<Boolean>()
    val isSupportOTAPHttpsUpgrade: LiveData<Boolean> = _isSupportOTAPHttpsUpgrade

    private val _is8000PortOpen = MutableLiveData<OpenStatus>()
    val is8000PortOpen: LiveData<OpenStatus> = _is8000PortOpen

    /**
     * Carries the same open status as _is8000PortOpen, paired with the password string that the
     * repository reports for that check.
     */
    private val _is8000PortWithPasswordOpen = MutableLiveData<Pair<OpenStatus, String>>()
    val is8000PortWithPasswordOpen: LiveData<Pair<OpenStatus, String>> = _is8000PortWithPasswordOpen

    private val _isOpenPortSuccess = MutableLiveData<Boolean>()
    val isOpenPortSuccess: LiveData<Boolean> = _isOpenPortSuccess

    private val _isActiveDeviceSuccess = MutableLiveData<Boolean>()
    val isActiveDeviceSuccess: LiveData<Boolean> = _isActiveDeviceSuccess

    // ======================== 公开 API ========================

    fun getCapabilities(ipAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.getCapabilities(ipAddress,
                onResult = { isSupportPhysicalAuth, isSupportOTAPHttpsUpgrade ->
                    _isSupportPhysicalAuth.postValue(isSupportPhysicalAuth)
                    _isSupportOTAPHttpsUpgrade.postValue(isSupportOTAPHttpsUpgrade)
                })
        }
    }
    fun open8000Port(authLoginBean: AuthLoginBean) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.open8000Port(authLoginBean){
                _isOpenPortSuccess.postValue(it)
            }
        }
    }

    /**
     * needTryPassword is nullable and is passed through unchanged, so a null reaches the
     * repository as null, not as false.
     */
    fun is8000PortOpen(authLoginBean: AuthLoginBean, needTryPassword: Boolean? = false) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.checkPort8000Open(
                authLoginBean,
               needTryPassword,
                onResult = { open, realPassword ->
                    _is8000PortOpen.postValue(open)
                    _is8000PortWithPasswordOpen.postValue(Pair (open,realPassword))
                })
        }
    }

    fun activeDeviceByHttps(ipAddress: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.activateDeviceByHttps(
                 ipAddress, password,
                onResult = {
                    _isActiveDeviceSuccess.postValue(it)
                })
        }
    }

    fun isDeviceActive(authLoginBean: AuthLoginBean) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.checkDeviceActive(
                authLoginBean,
                onResult = {
                    _isActiveDeviceSuccess.postValue(it)
                })
        }
    }


    /**
     * Success and failure are routed to different LiveData, so the UI must observe both
     * physicalVerify and physicalErrorResult to learn the outcome.
     */
    fun getPhysicalAuth(ipAddress: String, verifyCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.requestPhysicalAuth(
                 ipAddress,
                  verifyCode,
                onSuccess = { response -> _physicalVerify.postValue(response) },
                onError = { status -> _physicalErrorResult.postValue(status) }
            )
        }
    }

    /**
     * Posts nothing, so no observer is told when cancellation finishes.
     */
    fun cancelPhysicalAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLoginRepo.cancelPhysicalAuth()
        }
    }

    /**
     * Draws from 1000..9999 inclusive, so the result is always four digits with no leading zero.
     * For example, 1000 gives "1000", and a code like "0042" can never appear.
     */
    fun getRandomFourDigitString(): String =
        (1000..9999).random().toString()

    companion object {
        private const val TAG = "AuthLoginViewModel"
    }
}
