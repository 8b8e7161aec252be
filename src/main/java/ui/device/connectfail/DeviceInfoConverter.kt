package ui.device.connectfail

import com.google.gson.Gson
import com.hikvision.thermal.data.local.entry.DeviceEntity
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import io.realm.kotlin.ext.copyFromRealm

/**
 * Utility for converting DeviceEntity (Realm) to DeviceInfoModel
 */
object DeviceInfoConverter {

    private val gson = Gson()

    /**
     * Convert DeviceEntity to DeviceInfoModel
     */
    fun toDeviceInfoModel(deviceEntity: DeviceEntity): DeviceInfoModel {
        var entity = deviceEntity
        try {
            // Detaching a managed object lets Gson read plain field values instead of the live
            // Realm object.
            entity = deviceEntity.copyFromRealm()
        } catch (e: Exception) {
            // unmanaged objects are converted as they are
        }
        // The JSON round trip maps fields by name; fields DeviceInfoModel lacks are dropped.
        val json = gson.toJson(entity)
        return gson.fromJson(json, DeviceInfoModel::class.java)
    }

    /**
     * Convert list of DeviceEntity to list of DeviceInfoModel
     */
    fun toDeviceInfoList(deviceEntityList: List<DeviceEntity>): List<DeviceInfoModel> {
        return deviceEntityList.map { toDeviceInfoModel(it) }
    }

    /**
     * Get last 9 characters of serial number
     */
    fun tailSerialNumber(serialNum: String): String {
        // A 12-character serial keeps its last 9; 9 or fewer are returned unchanged.
        return if (serialNum.length > 9) {
            serialNum.subSequence(serialNum.length - 9, serialNum.length).toString()
        } else {
            serialNum
        }
    }
}
