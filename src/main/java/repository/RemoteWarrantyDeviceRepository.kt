/*
 * Wraps calls on the warranty device API in cold flows that run on the IO dispatcher; each emits
 * Result2.Idle first and then one Success or Failure. Every request sits in an inner try that
 * turns any error other than ApiException into ApiException with code -1. An outer try then turns
 * that ApiException into Result2.Failure with its code and message. Raw string responses are
 * parsed with Gson as ApiException to check the code field, and getDevice parses the same string
 * again as the device. getAllDevice builds on getDevices by asking for page 1 with a page size of
 * Int.MAX_VALUE.
 */
package repository

import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.BaseDeviceInfo
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice
import hik.common.sight.businesscommon.retrofit.ApiList
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.auth2.ApiException
import app.auth2.Result2
import warranty.WarrantyDeviceApi as RemoteWarrantyApi

class RemoteWarrantyDeviceRepository(private val api: RemoteWarrantyApi) {
    /**
     * Forwards only Success and Failure from getDevices, so its leading Idle is dropped. A success
     * is unwrapped from ApiList to its list: a page holding three devices becomes Success(200,
     * those three). collectLatest cancels handling of an older value when a newer one arrives.
     */
    suspend fun getAllDevice(): Flow<Result2<List<RemoteWarrantyDevice>>> = channelFlow {
        getDevices(1, Int.MAX_VALUE).collectLatest {
            if (it is Result2.Success) {
                send(Result2.Success(200, it.data.list))
            } else if (it is Result2.Failure) {
                send(it)
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getDevice(serialNum: String): Flow<Result2<RemoteWarrantyDevice>> = flow {
        // Idle is emitted before the request is made, so collectors see it ahead of any result.
        emit(Result2.Idle)
        try {
            // Failures of the request itself are reported as ApiException
            val registerResult = try {
                val deviceStr = api.getDevice(serialNum)
                // The raw body is read as ApiException only to get its code. Any code other than
                // -100 is thrown as that parsed object, so its code and message reach the caller
                // as the Failure.
                val apiResult = Gson().fromJson(deviceStr, ApiException::class.java)
                if (apiResult.code != -100) {
                    throw apiResult
                }
                // This is a second parse of the same string, this time into the device type.
                Gson().fromJson(deviceStr, RemoteWarrantyDevice::class.java)
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                // Any other error from the request or from parsing becomes code -1 with an empty
                // message. As a result, inner errors reach the outer handler as ApiException.
                throw ApiException(-1, "")
            }
            // The status 200 is set here by this code; it is not read from the response.
            emit(Result2.Success(200, registerResult))
        } catch (e: ApiException) {
            emit(Result2.Failure(e.code, e.message))
        } catch (e: UnknownHostException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: MalformedJsonException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: Exception) {
            "getApiResponseFlow: $e"
            emit(Result2.Failure(-2, "\u672a\u77e5\u9519\u8bef"))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getDevices(pageNum: Int, pageSize: Int): Flow<Result2<ApiList<RemoteWarrantyDevice>>> = flow {
        emit(Result2.Idle)
        try {
            val devices = try {
                // Unlike the string endpoints, this response is typed and success is code 0. For
                // example, code 5 with a message yields Failure(5, that message). The category
                // argument is fixed.
                val devices = api.getDevices(pageNum, pageSize, "Industrial")
                if (devices.code != 0) {
                    throw ApiException(devices.code, devices.message)
                }
                devices
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException(-1, "")
            }
            emit(Result2.Success(200, devices))
        } catch (e: ApiException) {
            emit(Result2.Failure(e.code, e.message))
        } catch (e: UnknownHostException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: MalformedJsonException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: Exception) {
            "getApiResponseFlow: $e"
            emit(Result2.Failure(-2, "\u672a\u77e5\u9519\u8bef"))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun unbindDevice(serialNum: String): Flow<Result2<String>> = flow {
        emit(Result2.Idle)
        try {
            val response = try {
                val param = HashMap<String, String>()
                // The serial number is sent under the key sn, while updateBaseDeviceInfo sends it
                // under serialNumber.
                param["sn"] = serialNum
                val response = api.unbindDevice(param)
                val result = Gson().fromJson(response, ApiException::class.java)
                if (result.code != -100) {
                    throw result
                }
                // On success the raw response string itself becomes the Success payload.
                response
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException(-1, "")
            }
            emit(Result2.Success(200, response))
        } catch (e: ApiException) {
            emit(Result2.Failure(e.code, e.message))
        } catch (e: UnknownHostException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: MalformedJsonException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: Exception) {
            "getApiResponseFlow: $e"
            emit(Result2.Failure(-2, "\u672a\u77e5\u9519\u8bef"))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun updateBaseDeviceInfo(modifyDeviceParam: BaseDeviceInfo): Flow<Result2<String>> = flow {
        emit(Result2.Idle)
        try {
            val response = try {
                val param = HashMap<String, String>()
                param["serialNumber"] = modifyDeviceParam.serialNumber
                param["alias"] = modifyDeviceParam.alias
                param["fpgaVersion"] = modifyDeviceParam.fpgaVersion
                param["firmwareCode"] = modifyDeviceParam.firmwareCode
                param["firmwareVersion"] = modifyDeviceParam.firmwareVersion
                val response = api.updateBaseDeviceInfo(param)
                val result = Gson().fromJson(response, ApiException::class.java)
                if (result.code != -100) {
                    throw result
                }
                response
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                // Unlike the other methods, this one keeps the original exception message, or an
                // empty string when there is none.
                throw ApiException(-1, e.message.orEmpty())
            }
            emit(Result2.Success(200, response))
        } catch (e: ApiException) {
            emit(Result2.Failure(e.code, e.message))
        } catch (e: UnknownHostException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: MalformedJsonException) {
            emit(Result2.Failure(-1, "\u8bf7\u68c0\u67e5\u7f51\u7edc"))
        } catch (e: Exception) {
            "getApiResponseFlow: $e"
            emit(Result2.Failure(-2, "\u672a\u77e5\u9519\u8bef"))
        }
    }.flowOn(Dispatchers.IO)

    companion object
}
