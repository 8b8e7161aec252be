/*
 * Wraps the online device-init call in a flow of Result2 states that runs upstream on the IO
 * dispatcher. Each collection emits Idle and then one outcome: Success with the response, or
 * Failure. API errors keep their code and message, while unknown-host and malformed-JSON errors
 * become code -1 with a network message.
 */
package onlineservice

import app.auth2.ApiException
import app.auth2.Result2
import kotlinx.coroutines.Dispatchers
import com.google.gson.stream.MalformedJsonException
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.OnlineDeviceData
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.OnlineResultLan
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnlineServiceRepository internal constructor(private val api: OnlineApi){

    suspend fun initUserDeviceInfo(data: OnlineDeviceData):Flow<Result2<OnlineResultLan>> {
        return flow {
            // Idle reaches the collector before the request starts.
            emit(Result2.Idle)
            try {
                // API and network errors are passed on as they are; any other failure of the call becomes code -1
                val result = try {
                    api.initUserAppChatData(data)
                } catch (e: ApiException) {
                    throw e
                } catch (e: UnknownHostException) {
                    throw e
                } catch (e: MalformedJsonException) {
                    throw e
                } catch (e: Exception) {
                    // For example, a socket timeout becomes ApiException(-1) here and then leaves
                    // as Failure with code -1.
                    throw ApiException(-1)
                }
                // The 200 is fixed here and is not read from the HTTP response.
                emit(Result2.Success(200, result))

            } catch (e: ApiException) {
                emit(Result2.Failure(e.code, e.message))
            }catch (e: UnknownHostException) {
                emit(Result2.Failure(-1, "请检查网络"))
            }catch (e :MalformedJsonException){
                emit(Result2.Failure(-1, "请检查网络"))
            } catch (e: Exception) {
                "getApiResponseFlow: ${e}"
                // Only exceptions thrown outside the request call can get this far, and they get
                // code -2.
                emit(Result2.Failure(-2, "未知错误"))
            }
        }.flowOn(Dispatchers.IO)
    }
}
