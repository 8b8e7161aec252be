/*
 * Adapts an OkHttp Callback to a ResponseStatus function. A network failure produces a fixed error
 * status tagged with the request id. A response has its whole body read and parsed by Gson into
 * ResponseStatus.
 */
package app.preview

import com.google.gson.Gson
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ResponseStatusCallback(
    private val requestId: String,
    private val callback: (ResponseStatus) -> Unit,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.invoke(
            ResponseStatus(
                requestId,
                655,
                "error",
                "error",
                12,
                "",
                "error"
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response after the bytes are read. A missing body yields null, and then
        // the callback is not invoked.
        val readBytes = response.use { resp ->
            resp.body?.byteStream()?.let {
                it.readBytes()
            }
        }
        readBytes?.let {
            // String(bytes) decodes with the platform default charset.
            val readString = String(it)
            val responseStatus: ResponseStatus = Gson().fromJson(readString, ResponseStatus::class.java)
            callback.invoke(responseStatus)
        }
    }
}
