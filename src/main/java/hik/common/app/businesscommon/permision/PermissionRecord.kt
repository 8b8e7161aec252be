/*
 * Holds one Realm-persisted record that links a scene permission id to a system permission name,
 * with a start time, an end time and an on/off status.
 */
package hik.common.app.businesscommon.permision

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

open class PermissionRecord : RealmObject {

    /**
     * A fresh random UUID string becomes the primary key for each new instance.
     */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    var scenePermissionId: Int = 0

    var systemPermissionName: String = ""

    //开始时间
    var startTime: Long = 0

    //结束时间
    var endTime: Long = 0

    //开关状态
    var status: Boolean = false

    override fun toString(): String {
        return "PermissionRecord(id='$id', scenePermissionId=$scenePermissionId, systemPermissionName='$systemPermissionName', startTime=$startTime, endTime=$endTime, status=$status)"
    }
}
