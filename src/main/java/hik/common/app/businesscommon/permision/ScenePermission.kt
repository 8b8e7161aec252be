/*
 * Models one scene-level permission with an id, a permission string and a grant flag, and holds
 * the id constants for each permission group. The overridden id property reads and writes the
 * constructor field _id.
 */
package hik.common.app.businesscommon.permision

import androidx.annotation.Keep

/**
 * 场景权限
 * */
@Keep
data class ScenePermission(
    private var _id: Int = 0,
    var permission: String = "",
    var isGrant: Boolean = false
) :PermissionLimit(_id){
    override var id: Int
        get() = _id
        set(id) {
            this._id=id
        }

    // 只比较 id 和 permission，不比较授权状态
    override fun equals(other: Any?): Boolean {
        if (other is ScenePermission) {
            return id == other.id && permission == other.permission
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances share a hash; for id 2 the result is
        // 62 plus the permission's hash.
        return id * 31 + permission.hashCode()
    }

    override fun toString(): String {
        return "ScenePermission(id=${id}, permission=$permission, isGrant=$isGrant)"
    }

    companion object {
        // *********** 存储及媒体 ***************
        const val ID_PICTURE_VIDEO_READ = 5

        /**
         * Ids are unique only inside a group: ID_DOWN_LOCAL_FILE, ID_CONNECT_USB and ID_VOICE_TALK
         * are all 0.
         */
        const val ID_DOWN_LOCAL_FILE = 0

        const val ID_PICTURE_VIDEO_SAVE = 1

        const val ID_CONNECT_USB = 0

        const val ID_EXPORT_INFO = 4

        const val ID_DEVICE_UPDATE = 3

        const val ID_READ_DEBUG_INFO = 2

        // *********** 摄像头，麦克风 ***************
        const val ID_VISIBLE_LIGHT = 2

        const val ID_SCAN_DEVICE_ADD = 1

        const val ID_VOICE_TALK = 0

        val storageIdList = listOf(
            ID_DOWN_LOCAL_FILE,
            ID_PICTURE_VIDEO_SAVE,
            ID_PICTURE_VIDEO_READ,
        )
        val cameraIdList = listOf(
            0, ID_SCAN_DEVICE_ADD, ID_VISIBLE_LIGHT
        )
        val microphoneIdList = listOf(
            ID_VOICE_TALK
        )

        /**
         * Referencing constants declared further down works because const vals are compile-time
         * constants inlined where used.
         */
        val locationList = listOf(
            ID_WIFI_LOCATION_SCAN, ID_WIFI_SSID_LOCATION_SCAN
        )

        // *********** 位置信息 ***************
        const val ID_WIFI_LOCATION_SCAN = 1

        const val ID_WIFI_SSID_LOCATION_SCAN = 2

        // *********** 蓝牙 ***************
        const val ID_BLE_SCAN = 0

        const val ID_BLE_LOCATION_SCAN = 0

        const val ID_BLE_ADMIN = 0

        const val ID_BLE_CONNECT = 0

        private val bleScanList = listOf(ID_BLE_LOCATION_SCAN)

        private val bleAdminList = listOf(ID_BLE_ADMIN)

        private val bleConnList = listOf(ID_BLE_CONNECT)


        fun getBleScanList(): List<Int> = bleScanList

    }

}
