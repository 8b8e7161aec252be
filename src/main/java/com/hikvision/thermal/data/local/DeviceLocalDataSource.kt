/*
 * Stores device records in a Realm database keyed by serial number; the realm is opened once in
 * the constructor and closed by releaseRealm. Most update methods first look the record up with
 * query, then, inside a blocking write transaction, use findLatest to get a live copy and change
 * it through an assignment or a callback. add and update query again afterwards so callers get the
 * stored record, and fall back to the passed entity if nothing is found. addOrUpdate chooses
 * between them by whether the serial number already exists. queryAll returns all records, newest
 * login first.
 */
package com.hikvision.thermal.data.local

import com.hikvision.thermal.data.local.dao.DeviceDao
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.data.local.entry.DeviceMigration
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

class DeviceLocalDataSource : DeviceDao {
    companion object {
        private const val TAG = "DeviceLocalDataSource"
    }

    /**
     * Opened in init and used by every method, so it must not be used after releaseRealm closes
     * it.
     */
    private val realm: Realm

    init {
        val config = RealmConfiguration
            .Builder(schema = setOf(DeviceEntity::class))
            .migration(DeviceMigration()) //添加配置
            .schemaVersion(2)
            .build() //必须
        realm = Realm.open(config)
    }

    //创建方法
    override fun add(entity: DeviceEntity): DeviceEntity {

        // Inserts only when no record has this serial number, so a duplicate add leaves the stored
        // record unchanged.
        var existEntity = query(entity.serialNumber)
        if (existEntity == null) {
            realm.writeBlocking {
                copyToRealm(entity)
            }
        }

        // Queries again to return the record as stored, and falls back to the argument if the
        // lookup finds nothing.
        val entityNew = query(entity.serialNumber)
        return entityNew ?: entity
    }

    override fun addAll(entities: List<DeviceEntity>) {
    }

    //更新方法
    override fun updateInfo(
        serialNumber: String,
        updateCallback: DeviceEntity.() -> Unit
    ): String {

        val existEntity = query(serialNumber)
        existEntity?.let {
            realm.writeBlocking {
                // findLatest turns the query result into a live object of this write transaction;
                // it is null if the record was deleted in the meantime, and then the callback is
                // skipped.
                val latestData = findLatest(existEntity) // 拿到数据库同步数据
                latestData?.let(updateCallback)
            }
        }
        return serialNumber
    }

    /**
     * Works like updateInfo, but the callback takes the entity as a parameter and nothing is
     * returned.
     */
    fun updateDevice(entity: DeviceEntity, updateCallback: (DeviceEntity) -> Unit) {
        val existEntity = query(entity.serialNumber)

        existEntity?.let {
            realm.writeBlocking {
                val latestData =
                    findLatest(existEntity) // 拿到数据库同步数据
                latestData?.let(updateCallback)
            }
        }

    }

    override fun addOrUpdate(entity: DeviceEntity): Pair<Boolean, DeviceEntity> {
        // isAdd is true for a new serial number: a first-seen device yields (true, stored entity)
        // and a known one yields (false, updated entity).
        val isAdd = query(entity.serialNumber) == null
        val resEntity = if (isAdd) add(entity) else update(entity)
        return Pair(isAdd, resEntity)
    }

    //删除方法
    override fun delete(serialNumber: String): String {
        realm.writeBlocking {
            // Deletes every record matching the serial number; if none match, nothing is deleted.
            val data = query(DeviceEntity::class, "serialNumber = $0", serialNumber).find()
            delete(data)
        }

        return serialNumber
    }

    //查询方法
    override fun query(serialNumber: String): DeviceEntity? {
        // first() limits the result to one matching object, or null when none matches.
        val userData =
            realm.query(DeviceEntity::class, "serialNumber == $0", serialNumber)
                .first()
                .find()

        return userData
    }

    override fun queryAll(): List<DeviceEntity> {
        // TRUEPREDICATE matches every record; the sort runs in memory on the list, largest
        // loginTimeStamp first.
        val userData =
            realm.query(DeviceEntity::class, "TRUEPREDICATE")
                .find().toList().sortedByDescending { it.loginTimeStamp }

        return userData
    }

    //更新方法
    override fun updateAliasName(serialNumber: String, deviceAliasName: String): String {
        val existEntity = query(serialNumber)
        existEntity?.let {
            realm.writeBlocking {
                val latestData = findLatest(existEntity) // 拿到数据库同步数据
                latestData?.deviceAliasName = deviceAliasName
            }
        }
        return serialNumber
    }

    override fun updateFirmwareCode(serialNumber: String, firmwareCode: String): String {
        val existEntity = query(serialNumber)
        existEntity?.let {
            realm.writeBlocking {
                val latestData = findLatest(existEntity) // 拿到数据库同步数据
                latestData?.firmwareCode = firmwareCode
            }
        }
        return serialNumber
    }

    /**
     * Overwrites the stored record's fields from entity, and does nothing if the serial number is
     * unknown.
     */
    fun update(entity: DeviceEntity): DeviceEntity {
        val existEntity = query(entity.serialNumber)
        existEntity?.let {
            realm.writeBlocking {
                val latestData = findLatest(existEntity) // 拿到数据库同步数据
                latestData?.let { existEntity ->
                    existEntity.deviceName = entity.deviceName
                    existEntity.deviceAliasName = entity.deviceAliasName
                    existEntity.deviceModel = entity.deviceModel
                    existEntity.deviceType = entity.deviceType
                    existEntity.firmwareCode = entity.firmwareCode
                    existEntity.firmwareVersion = entity.firmwareVersion
                    existEntity.hardwareVersion = entity.hardwareVersion
                    // A zero or negative timestamp keeps the stored login time; for example, 0
                    // leaves the previous value.
                    if (entity.loginTimeStamp > 0) {
                        existEntity.loginTimeStamp = entity.loginTimeStamp
                    }
                    existEntity.supportAudioTalk = entity.supportAudioTalk
                    existEntity.supportRemoteGallery = entity.supportRemoteGallery

                    existEntity.devType = entity.devType
                    existEntity.ipAddress = entity.ipAddress
                    existEntity.username = entity.username
                    existEntity.passwd = entity.passwd

                    // Empty Wi-Fi fields keep the stored values, so an entity without them does
                    // not erase the saved ones.
                    if (entity.wifiSsid.isNotEmpty()) {
                        existEntity.wifiSsid = entity.wifiSsid
                    }
                    if (entity.wifiPassword.isNotEmpty()) {
                        existEntity.wifiPassword = entity.wifiPassword
                    }
                }
            }
        }
        val entityNew = query(entity.serialNumber)
        return entityNew ?: entity
    }

    override fun updateLoginPasswd(serialNumber: String, loginPasswd: String): String {
        val existEntity = query(serialNumber)
        existEntity?.let {
            realm.writeBlocking {
                val latestData = findLatest(existEntity) // 拿到数据库同步数据
                latestData?.passwd = loginPasswd
            }
        }
        return serialNumber
    }

    //删除所有数据
    override fun clearAll() {
        // deleteAll removes every object in this realm, which holds only DeviceEntity records.
        realm.writeBlocking {
            deleteAll()
        }
    }

    /**
     * Closes the realm; call it only when no further method of this instance will run.
     */
    fun releaseRealm() {
        realm.close()
    }
}
