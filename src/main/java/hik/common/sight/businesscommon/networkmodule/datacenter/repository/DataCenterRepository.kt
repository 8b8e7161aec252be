/*
 * Wraps three data-center API calls in cold flows, each emitting Result2.Idle and then one Success
 * or Failure. Each call uses two layers of try: the inner one turns any non-ApiException from the
 * API into ApiException(-1, ""), and the outer one maps an ApiException to a Failure with its code
 * and message. The work upstream of flowOn runs on Dispatchers.IO. Only getHistories reads raw
 * JSON and decides, by its shape, whether it is an error object or a list.
 */
package hik.common.sight.businesscommon.networkmodule.datacenter.repository

import app.auth2.ApiException
import app.auth2.Result2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repository keeps no state besides api, so each returned flow sends its request again every
 * time it is collected.
 */
class DataCenterRepository(private val api: DataCeneterApi) {

    /**
     * 获取当前版本
     */
    suspend fun getCurrentVersion(bizCode: String, policyType: String): Flow<Result2<Privacy>> = flow {
        // Idle reaches the collector before the request starts.
        emit(Result2.Idle)
        try {
            val apiResponse = try {
                api.getCurrentVersion(bizCode, policyType)
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException(-1, "")
            }
            // A response code of 0 means success; any other code, for example 401, becomes a
            // Failure carrying that code and the server's message.
            if (apiResponse.code != 0) {
                throw ApiException(apiResponse.code, apiResponse.message)
            }
            // Success always carries 200, whatever code the response held.
            emit(Result2.Success(200, apiResponse))
        } catch (exception: ApiException) {
            emit(Result2.Failure(exception.code, exception.message))
        } catch (e: java.net.UnknownHostException) {
            //无网络
            emit(Result2.Failure(-1, "请检查网络"))
        } catch (e: com.google.gson.stream.MalformedJsonException) {
            //json格式错误
            emit(Result2.Failure(-1, "请检查网络"))
        } catch (e: Exception) {
            emit(Result2.Failure(-2, "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 获取隐私政策历史版本列表
     */
    suspend fun getHistories(bizCode: String, policyType: String, currentVersion: Long): Flow<Result2<List<Privacy>>> = flow {
        emit(Result2.Idle)
        try {
            val apiResponse = try {
                //响应可能是错误信息，也可能是List<Privacy>
                val json = api.getHistories(bizCode, policyType, currentVersion)
                //1.尝试使用ApiException解析，如果解析失败，直接按List<Privacy>解析
                try {
                    // Gson throws JsonSyntaxException on an array such as [{...}] because
                    // ApiException expects an object, which sends control to the list parse below;
                    // an object with a nonzero code is thrown as the failure.
                    val result = Gson().fromJson(json, ApiException::class.java)
                    if (result != null && result.code != 0) throw result
                    // A null result from fromJson becomes an empty list.
                    getHistoriesFormJson(json) ?: emptyList()
                } catch (e: JsonSyntaxException) {
                    //2.使用List<Privacy>解析
                    getHistoriesFormJson(json) ?: emptyList()
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                // Any other exception ends as code -1 with an empty message.
                throw ApiException(-1, "")
            }
            emit(Result2.Success(200, apiResponse))
        } catch (exception: ApiException) {
            emit(Result2.Failure(exception.code, exception.message))
        } catch (e: java.net.UnknownHostException) {
            //无网络
            emit(Result2.Failure(-1, "请检查网络"))
        } catch (e: com.google.gson.stream.MalformedJsonException) {
            //json格式错误
            emit(Result2.Failure(-1, "请检查网络"))
        } catch (e: Exception) {
            emit(Result2.Failure(-2, "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    private fun getHistoriesFormJson(response: String): List<Privacy>? {
        // The anonymous TypeToken subclass keeps the generic List<Privacy> type at runtime, so
        // Gson builds Privacy elements instead of maps.
        val listType = object : TypeToken<List<Privacy>>() {}.type
        return Gson().fromJson(response, listType)
    }

    /**
     * 获取当前用户信息功能权限列表
     */
    suspend fun getUserFunctionList(): Flow<Result2<UserFunction>> = flow {
        emit(Result2.Idle)
        try {
            val apiResponse = try {
                api.getUserFunctionList()
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException(-1, "")
            }
            // Unlike getCurrentVersion, this call checks no response code, so any returned body
            // counts as success.
            emit(Result2.Success(200, apiResponse))
        } catch (exception: ApiException) {
            emit(Result2.Failure(exception.code, exception.message))
        } catch (e: java.net.UnknownHostException) {
            //无网络
            emit(Result2.Failure(-1, "请检查网络"))
        } catch (e: com.google.gson.stream.MalformedJsonException) {
            //json格式错误
            emit(Result2.Failure(-1, "请检查网络"))
        } catch (e: Exception) {
            emit(Result2.Failure(-2, "未知错误"))
        }
    }.flowOn(Dispatchers.IO)
}
