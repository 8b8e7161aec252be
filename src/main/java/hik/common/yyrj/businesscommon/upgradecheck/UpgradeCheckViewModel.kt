/*
 * Runs device upgrade checks through the repository and keeps a local cache of package info.
 * Setting one of the private request LiveData makes switchMap start a repository call, and
 * observers get its result wrapped in Event and DataResource. Single-device checks are gated by
 * onRequestUpdateInfo: it is set before the request and cleared only when a result arrives through
 * an observed getCurrentDeviceUpdateInfo. List checks have no such gate. Package info is cached in
 * preferences as one JSON map keyed by firmware code, read by getPackageInfo and rewritten by
 * updatePackageInfo.
 */
package hik.common.yyrj.businesscommon.upgradecheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.media.PrefsUtil
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.upgradecheck.data.RequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.WrapPackageInfo
import hik.common.yyrj.businesscommon.upgradecheck.data.WrapRequestUpgradeCheckModel
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo

class UpgradeCheckViewModel(val repository: UpgradeCheckRepository) : ViewModel() {

    companion object {
        const val TAG: String = "UpgradeCheckViewModel"
    }

    var isCheckUpdateSuccess: Boolean = false

    /**
     * True from the moment a single-device request is issued until its result is mapped.
     */
    var onRequestUpdateInfo: Boolean = false

    var isCurrentPhoneLanguageCN: Boolean = true


    private val _getCurrentDeviceUpdateInfo: MutableLiveData<RequestUpgradeCheckModel> =
        MutableLiveData()

    /**
     * The single device's check; its result clears onRequestUpdateInfo, so the next request runs.
     */
    val getCurrentDeviceUpdateInfo: LiveData<Event<DataResource<PackageInfo>>> =
        _getCurrentDeviceUpdateInfo.switchMap {
            repository.checkCurrentDeviceUpdateInfo(it).map { result ->
                onRequestUpdateInfo = false
                result
            }
        }

    private val _getOnlineThermalDeviceUpgradePackageInfo: MutableLiveData<WrapRequestUpgradeCheckModel> =
        MutableLiveData()

    /**
     * Each new request switches to a fresh repository LiveData, so a result from an earlier
     * request is no longer delivered.
     */
    val getOnlineThermalDeviceUpgradePackageInfo: LiveData<Event<DataResource<WrapPackageInfo>>> =
        _getOnlineThermalDeviceUpgradePackageInfo.switchMap {
            repository.checkUpdateList(it)
        }

    fun getCurrentOnlineDeviceUpdateInfo(requestUpgradeCheckModel: RequestUpgradeCheckModel) {
        // If a check is still pending, the call is dropped, so a second call made before the first
        // result is ignored.
        if (onRequestUpdateInfo) {
            return
        }

        onRequestUpdateInfo = true

        // setValue delivers synchronously and must be called on the main thread.
        _getCurrentDeviceUpdateInfo.value = requestUpgradeCheckModel
    }


    fun getOnlineThermalDeviceUpgradePackageInfo(wrapRequestUpgradeCheckModel: WrapRequestUpgradeCheckModel) {
        // postValue can be called from any thread, but if several values are posted before the
        // main thread runs, only the last one is delivered.
        _getOnlineThermalDeviceUpgradePackageInfo.postValue(wrapRequestUpgradeCheckModel)
    }

    fun getPackageInfo(firmwareCode: String): PackageInfo? {
        val packageInfoMapJson: String =
            PrefsUtil.getString2("PACKAGE_INFO_MAP_JSON")
        // An empty string means nothing is cached, so parsing is skipped.
        if (packageInfoMapJson.isEmpty()) {
            return null
        }

        StringBuilder().append("getPackageInfo: packageInfoMapJson=").append(packageInfoMapJson)

        val packageInfoMap: Map<String, PackageInfo> =
            Gson().fromJson(packageInfoMapJson, object : TypeToken<Map<String, PackageInfo>>() {}.type)

        // This is also null when the firmware code has no entry.
        return packageInfoMap[firmwareCode]
    }

    fun updatePackageInfo(packageInfo: PackageInfo) {
        var packageInfoMap: MutableMap<String, PackageInfo> = mutableMapOf()
        val packageInfoMapJson: String =
            PrefsUtil.getString2("PACKAGE_INFO_MAP_JSON")
        if (packageInfoMapJson.isNotEmpty()) {
            // The existing entries are loaded first so that writing one entry keeps the others.
            packageInfoMap =
                Gson().fromJson(packageInfoMapJson, object : TypeToken<Map<String, PackageInfo>>() {}.type)
        }

        // The same firmwareCode replaces its earlier entry.
        packageInfoMap[packageInfo.firmwareCode] = packageInfo

        StringBuilder().append("updatePackageInfo: packageInfoMap.size=").append(packageInfoMap.size)

        val newPackageInfoMapJson: String = Gson().toJson(packageInfoMap)
        // The whole map is re-serialized and overwrites the stored value.
        PrefsUtil.putString2("PACKAGE_INFO_MAP_JSON", newPackageInfoMapJson)
    }
}
