/*
 * Turns one upgrade-info request into a cold Flow that emits Idle, then one Success or Failure, on
 * Dispatchers.IO. The response string is parsed twice with Gson, first as ApiException to check
 * its code, then as DeviceUpgradeInfo; failures map to Failure codes, while cancellation is
 * rethrown.
 */
package hik.common.sight.businesscommon.networkmodule.datacenter.repository

import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.auth2.ApiException
import app.auth2.Result2
import app.auth2.Result2.Failure
import app.auth2.Result2.Idle
import app.auth2.Result2.Success
import java.net.UnknownHostException

/**
 * DeviceUpgradeRepository
 */
class DeviceUpgradeRepository internal constructor(private val api: DataCeneterApi) {

  suspend fun getDeviceUpgradeInfo(
      languageType: String,
      deviceModel: String? = null,
      firmwareIdentificationCode: String? = null,
      version: String? = null
  ): Flow<Result2<DeviceUpgradeInfo?>> {
    // Nothing runs until the flow is collected, and each collection issues a new request.
    return flow {
      emit(Idle)
      try {
          // any failure while requesting or parsing becomes an ApiException
          val bean = try {
              val response = api.getDeviceUpgradeInfo(
                  languageType, deviceModel, firmwareIdentificationCode, version
              )
              val errorResponse = Gson().fromJson(response, ApiException::class.java)
              // Any code other than -100 is thrown and reaches the outer catch as Failure(code,
              // message).
              if (errorResponse.code != -100) {
                  throw errorResponse
              }
              Gson().fromJson(response, DeviceUpgradeInfo::class.java)
          } catch (e: ApiException) {
              // Rethrown so the generic Exception branch below does not replace its code with -1.
              throw e
          } catch (e: Exception) {
              // Other failures here become code -1 with an empty message.
              if (e is CancellationException || e is UnknownHostException || e is MalformedJsonException) throw e
              throw ApiException(-1, "")
          }
          emit(Success(200, bean))
      } catch (e: ApiException) {
          emit(Failure(e.code, e.message))
      } catch (e: UnknownHostException) {
          //network error
          emit(Failure(-1, "请检查网络"))
      } catch (e: MalformedJsonException) {
          // Malformed JSON gets the same network message and code -1 as UnknownHostException.
          emit(Failure(-1, "请检查网络"))
      } catch (e: CancellationException) {
          // Rethrown so cancelling the collector stops the flow instead of emitting a Failure.
          throw e
      } catch (t: Exception) {
          emit(Failure(-2, "未知错误"))
      }
    }.flowOn(Dispatchers.IO)
  }

}
