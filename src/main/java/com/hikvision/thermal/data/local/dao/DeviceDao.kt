package com.hikvision.thermal.data.local.dao

import com.hikvision.thermal.data.local.entry.DeviceEntity

/**
 * Device数据访问对象接口
 * 定义所有设备相关的数据库操作
 */
interface DeviceDao {

    /**
     * 插入单个设备
     */
    fun add(entity: DeviceEntity): DeviceEntity

    /**
     * 批量插入设备列表
     */
    fun addAll(entities: List<DeviceEntity>)

    /**
     * 更新或插入设备（如果设备不存在则插入）
     * @param entity 设备信息
     */
    fun addOrUpdate(
        entity: DeviceEntity,
    ): Pair<Boolean, DeviceEntity>

    /**
     * 更新设备信息
     * @param serialNumber 设备序列号
     * @param updateCallback 更新回调
     */
    fun updateInfo(
        serialNumber: String,
        updateCallback: (DeviceEntity) -> Unit
    ): String

    /**
     * 根据序列号更新昵称
     */
    fun updateAliasName(serialNumber: String, aliasName: String): String

    /**
     * 根据序列号更新登陆密码
     */
    fun updateLoginPasswd(serialNumber: String, loginPasswd: String): String

    /**
     * 根据序列号更新固件代码
     */
    fun updateFirmwareCode(serialNumber: String, firmwareCode: String): String


    /**
     * 删除指定设备
     * @param serialNumber 设备序列号
     */
    fun delete(serialNumber: String): String

    /**
     * 查询所有设备
     */
    fun queryAll(): List<DeviceEntity>

    /**
     * 根据序列号查询设备
     */
    fun query(serialNumber: String): DeviceEntity?

    /**
     * 清空所有设备数据
     */
    fun clearAll()
}
