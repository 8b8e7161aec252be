package app.log.upload

import app.valsavel.ApiException
import app.valsavel.Result2
import coroutines.b1_2
import com.example.pm_applog_businesscmp.data.LogData
import com.example.pm_applog_businesscmp.data.LogUploadApi
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import ej.Flow
import ej.flow
import ej.flowOn
import fk.MediaType
import fk.MultipartBody
import fk.RequestBody
import java.net.UnknownHostException

class LogUploadRepository(
    private val api: LogUploadApi
) {

    /**
     * Emits Idle first, then exactly one Success or Failure; flowOn runs this block on the context
     * from b1_2.b().
     */
    suspend fun uploadViewerLog(logData: LogData): Flow<Result2<String>> {
        return flow {
            emit(Result2.Idle)
            try {
                // The log file is the zip part named "logFile" with the file's own name; every
                // other field is sent as plain text.
                val logFile1: RequestBody = RequestBody.create(MediaType.b("application/zip"), logData.logFile)
                val logFile = MultipartBody.Part.createFormData("logFile", logData.logFile.name, logFile1)
                val problemType = RequestBody.create(MediaType.b("text/plain"), logData.problemType)
                val notifyObject = RequestBody.create(MediaType.b("text/plain"), logData.notifyObject)
                val projectType = RequestBody.create(MediaType.b("text/plain"), logData.projectType)
                val sn = RequestBody.create(MediaType.b("text/plain"), logData.sn)
                val description = RequestBody.create(MediaType.b("text/plain"), logData.description)
                val projectName = RequestBody.create(MediaType.b("text/plain"), logData.projectName)
                val sign = RequestBody.create(MediaType.b("text/plain"), logData.sign)
                val timestamp = RequestBody.create(MediaType.b("text/plain"), logData.timestamp)

                val response = api.viewerUploadLog(
                    logFile,
                    problemType,
                    notifyObject,
                    projectType,
                    sn,
                    description,
                    projectName,
                    sign,
                    timestamp
                )
                // A code of -100 in the response marks success; anything else is thrown as an API error.
                if (Gson().fromJson(response, ApiException::class.java).code == -100)
                    // Success always carries 200 and empty text, whatever else the response held.
                    emit(Result2.Success(200, text = ""))
                else
                    throw Gson().fromJson(response, ApiException::class.java)
            } catch (e: ApiException) {
                // The ApiException thrown on a non -100 code lands here, so its code and message
                // reach the caller.
                emit(Result2.Failure(e.code, e.message))
            } catch (e: UnknownHostException) {
                // Both an unreachable host and unparsable JSON map to -1 with the same network
                // message.
                emit(Result2.Failure(-1, "请检查网络"))
            } catch (e: MalformedJsonException) {
                emit(Result2.Failure(-1, "请检查网络"))
            } catch (e: Exception) {
                // Must stay after the specific catches, since Exception would absorb them; other
                // failures map to -2.
                emit(Result2.Failure(-2, "未知错误"))
            }
        }.flowOn(b1_2.b())
    }

}
