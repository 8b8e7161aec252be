/*
 * Drives log uploads for a screen and offers fixed option lists for problem type, platform and
 * project type, plus a device SN list that starts empty. An upload collects the repository's
 * result stream in viewModelScope and posts each Result2 to viewerLogUploadResult.
 */
package com.example.pm_applog_businesscmp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.upload.LogUploadRepository
import app.logupload.network.LogUploadNetworkProvider
import app.valsavel.Result2
import com.example.pm_applog_businesscmp.data.LogData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppLogViewModel(
    private val repository: LogUploadRepository = LogUploadRepository(
        LogUploadNetworkProvider.createLogUploadApi()
    )
) : ViewModel() {

    /**
     * 图像花屏,图像黑屏,网络连接异常,测温异常,App运行异常,模组插拔无反应,其他
     */
    val problemTypeList = mutableListOf("图像花屏","图像黑屏","网络连接异常","测温异常","App运行异常","模组插拔无反应","其他")

    /**
     * ios 还是 Android
     */
    val problemPlatformList = mutableListOf("IOS手机模组","Android手机模组")

    /**
     * 集成测试,系统测试,兼容性测试
     */
    val projectTypeList = mutableListOf("集成测试","系统测试","兼容性测试")

    /**
     * 当前设备SN列表
     */
    val deviceSnList = mutableListOf<String>()

    val viewerLogUploadResult = MutableLiveData<Result2<String>>()
    //上传日志
    fun viewerUploadLog(logData: LogData): Job {
        return viewModelScope.launch {
            repository.uploadViewerLog(logData).collect{
                // postValue accepts emissions from any thread, but if several arrive before the
                // main thread runs, observers see only the latest.
                viewerLogUploadResult.postValue(it)
            }
        }
    }
}
