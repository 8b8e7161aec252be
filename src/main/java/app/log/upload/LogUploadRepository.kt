/*
 * Uploads a log archive and its descriptive fields as one multipart request, and reports the
 * outcome as a cold flow of Result2 states. Each collection builds a zip part from the LogData
 * file and plain-text parts for the other fields. It then calls viewerUploadLog on the injected
 * LogUploadApi and reads a status code from the response through Gson. Errors become Failure
 * values instead of reaching the collector.
 */
package app.log.upload

import app.valsavel.ApiException
import app.valsavel.Result2
import kotlinx.coroutines.Dispatchers
import com.example.pm_applog_businesscmp.data.LogData
import com.example.pm_applog_businesscmp.data.LogUploadApi
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.net.UnknownHostException

class LogUploadRepository(
    private val api: LogUploadApi
) {

    /**
     * Emits Idle first, then exactly one Success or Failure; flowOn runs this block on the context
     * Dispatchers.IO.
     */
    suspend fun uploadViewerLog(logData: LogData): Flow<Result2<String>> {
        return flow {
            emit(Result2.Idle)
            // Success is emitted after the try block, so an exception thrown by a collector while
            // handling it is not swallowed by the catch clauses below.
            var succeeded = false
            try {
                // The file always goes out as application/zip under the part name logFile,
                // whatever its actual contents.
                val logFile1: RequestBody = RequestBody.create("application/zip".toMediaTypeOrNull(), logData.logFile)
                val logFile = MultipartBody.Part.createFormData("logFile", logData.logFile.name, logFile1)
                val problemType = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.problemType)
                val notifyObject = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.notifyObject)
                val projectType = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.projectType)
                val sn = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.sn)
                val description = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.description)
                val projectName = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.projectName)
                val sign = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.sign)
                val timestamp = RequestBody.create("text/plain".toMediaTypeOrNull(), logData.timestamp)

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
                    succeeded = true
                else
                    throw Gson().fromJson(response, ApiException::class.java)
            } catch (e: ApiException) {
                emit(Result2.Failure(e.code, e.message))
            } catch (e: UnknownHostException) {
                emit(Result2.Failure(-1, "请检查网络"))
            } catch (e: MalformedJsonException) {
                // Malformed JSON reports the same code -1 and message as a failed host lookup.
                emit(Result2.Failure(-1, "请检查网络"))
            } catch (e: Exception) {
                emit(Result2.Failure(-2, "未知错误"))
            }
            if (succeeded)
                // The Success carries 200 and empty data, not the server's -100 code.
                emit(Result2.Success(200, data = ""))
        }.flowOn(Dispatchers.IO)
    }

}
