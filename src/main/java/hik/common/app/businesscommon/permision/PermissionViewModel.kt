/*
 * Forwards permission-usage records and count queries to a lazily created PermissionRepository and
 * republishes query results as LiveData. Each query method launches a coroutine in viewModelScope
 * that keeps collecting the repository's stream and posts every emitted value, wrapped in Event,
 * to a private MutableLiveData exposed read-only through the matching property. Writes also run in
 * coroutines, except deleteOutRecords, which calls the repository directly on the caller's thread.
 */
package hik.common.app.businesscommon.permision

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hik.common.yyrj.businesscommon.data.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

@Keep
class PermissionViewModel : ViewModel() {
    /**
     * Created on first use, so a model that is never called creates no repository.
     */
    private val repository: PermissionRepository by lazy {
        PermissionRepository()
    }

    private val _getLatestRecordsResult = MutableLiveData<Event<List<PermissionRecord>>>()
    private val _getCountResult = MutableLiveData<Event<PermissionNum>>()
    private val _getCountsResult = MutableLiveData<Event<List<PermissionNum>>>()

    // 添加记录
    fun addRecord(record: PermissionRecord) = viewModelScope.launch {
        Logger.log(
            "PermissionViewModel",
            record.systemPermissionName + " time " + record.startTime
        )
        repository.addRecord(record)
    }

    // 查询某个权限的计数，结果发到 getCountResult
    fun getCount(permissionName: String) = viewModelScope.launch {
        // Each call starts a collector that lives until viewModelScope is cancelled, so calling
        // getCount twice leaves two collectors posting into the same LiveData; postValue accepts
        // values from any thread.
        repository.getCount(permissionName).collectLatest {
            _getCountResult.postValue(
                Event(
                    PermissionNum(
                        permissionName,
                        it
                    )
                )
            )
        }
    }

    // 查询多个权限的计数，结果发到 getCountsResult
    fun getCounts(list: List<String>) = viewModelScope.launch {
        repository.getCounts(list).collectLatest {
            _getCountsResult.postValue(Event(it))
        }
    }

    // 查询某个权限的使用记录，结果发到 getLatestRecordsResult
    fun getLatestRecords(permissionName: String) = viewModelScope.launch {
        repository.getThirtyDayRecords(permissionName).collectLatest {
            _getLatestRecordsResult.postValue(Event(it))
        }
    }

    // 更新记录
    fun updateRecord(record: PermissionRecord) = viewModelScope.launch {
        repository.updateRecord(record)
    }

    // 删除过期的记录
    fun deleteOutRecords() {
        repository.deleteOldRecords()
    }

    val getLatestRecordsResult: LiveData<Event<List<PermissionRecord>>>
        get() = _getLatestRecordsResult

    val getCountResult: LiveData<Event<PermissionNum>>
        get() = _getCountResult

    val getCountsResult: LiveData<Event<List<PermissionNum>>>
        get() = _getCountsResult
}
