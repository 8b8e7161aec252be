/*
 * Fetches a page of security log entries from the repository and publishes each result on two
 * LiveData streams. Calling getSecurityLog starts the request, and the callback gives each stream
 * its own copy of the list, with one stream pairing the list with the status flag.
 */
package com.hikvision.mdns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hikvision.mdns.bean.SearchMatchItem
import app.devicelogin.SecurityLogRepository

class SecurityLogViewModel(
    private val deviceLoginRepo: SecurityLogRepository
) : ViewModel() {
    private var _securityLogData = MutableLiveData<Pair<Boolean, List<SearchMatchItem>>>()
    val securityLogData: LiveData<Pair<Boolean, List<SearchMatchItem>>> =
        _securityLogData

    private val _deviceViewModelList = MutableLiveData<List<SearchMatchItem>>(ArrayList())
    val deviceViewModelList: LiveData<List<SearchMatchItem>> = _deviceViewModelList

    fun getSecurityLog(startPosition: Int, maxResults: Int) {
        deviceLoginRepo.searchSecurityLogs(startPosition, maxResults) { status, searchMatchItemList ->
            _deviceViewModelList.postValue(searchMatchItemList.toList())
            _securityLogData.postValue(Pair(status, searchMatchItemList.toList()))
        }
    }

    companion object {
        private const val TAG = "SecurityLogViewModel"
    }
}
