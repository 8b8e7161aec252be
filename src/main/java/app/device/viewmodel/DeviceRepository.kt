/*
 * Wraps each DeviceLocalDataSource call in a cold Flow of AResult that emits Loading, then either
 * Success carrying the data source's return value or an Error built by
 * UsbErrorMessages.errorResult from any Exception the call throws. Every method follows this same
 * shape and runs its block on Dispatchers.IO through flowOn. Nothing runs until a collector
 * collects, and each new collection repeats the data source call. The class keeps no state besides
 * the data source it is given.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.usb.UsbErrorMessages

import hik.common.yyrj.businesscommon.data.bean.QueryConfig

/**
 * Description：数据处理
 */
class DeviceRepository(private val localDataSource: DeviceLocalDataSource) {
    /**
     * Calling this suspend function only builds the flow; the data source is not touched until the
     * flow is collected. The Success payload is whatever addOrUpdate returns, typed here as a
     * Boolean paired with the entity.
     */
    suspend fun addOrUpdate(entity: DeviceEntity): Flow<AResult<Pair<Boolean, DeviceEntity>>> = flow {
        // Emitted before the call so the collector can show progress while the data source works.
        // flowOn(Dispatchers.IO) decides where this block runs.
        emit(AResult.Loading)
        try {
            val result = localDataSource.addOrUpdate(entity)
            // Success carries the literal message "success", and the data source result is passed
            // through unchanged.
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            // Any Exception thrown by the data source call lands here. The first and second values
            // of errorResult become the two Error arguments, so a collector sees Loading followed
            // by Success or Error.
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun delete(id: String): Flow<AResult<String>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.delete(id)
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The QueryConfig is not passed to queryAll. It is only paired back with the full device list
     * in the Success value, so the collector receives both together.
     */
    suspend fun queryAll(data: QueryConfig): Flow<AResult<Pair<List<DeviceEntity>, QueryConfig>>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.queryAll()
            emit(AResult.Success("success", Pair(result, data)))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun update(entity: DeviceEntity): Flow<AResult<DeviceEntity>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.update(entity)
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun updateAliasName(deviceId: String, aliasName: String): Flow<AResult<String>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.updateAliasName(deviceId, aliasName)
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun updateFirmwareCode(deviceId: String, firmwareCode: String): Flow<AResult<String>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.updateFirmwareCode(deviceId, firmwareCode)
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * block is handed to the data source unchanged and is never invoked here; when it runs and on
     * which entity is decided by updateInfo.
     */
    suspend fun updateInfo(deviceId: String, block: (DeviceEntity) -> Unit): Flow<AResult<String>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.updateInfo(deviceId, block)
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun updateLoginPasswd(deviceId: String, userPasswd: String): Flow<AResult<String>> = flow {
        emit(AResult.Loading)
        try {
            val result = localDataSource.updateLoginPasswd(deviceId, userPasswd)
            emit(AResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(AResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)
}
