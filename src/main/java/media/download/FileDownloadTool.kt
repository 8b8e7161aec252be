/*
 * Downloads a URL to a file with OkHttp and reports progress, success or failure through one
 * shared listener field. downloadFile switches to the IO dispatcher but only enqueues the call, so
 * it returns before the transfer ends. The response is read and written on OkHttp's callback
 * thread. Set the listener before calling, because it is read again at each event; replacing it
 * mid-download redirects the later events.
 */
package media.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object  FileDownloadTool {

    /**
     * 下载监听
     */
    interface DownloadListener2 {
        //进度
        fun onProgress(process: Int)

        //成功
        fun onSuccess()

        //失败
        fun onError()
    }

    /**
     * Shared by every download; while null, events are dropped.
     */
    var listener: DownloadListener2?=null

    /**
     * 下载
     *     url      下载地址
     *     path     保存路径(filepath)
     */
   suspend fun  downloadFile(url:String, path:String){
        withContext(Dispatchers.IO){
            try {
                val call: Call = OkHttpClient().newCall(Request.Builder().url(url).build())
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        listener?.onError()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        var `is`: InputStream? = null
                        var os: FileOutputStream? = null
                        val bs = ByteArray(2048)
                        var len: Int
                        try {
                            // A non-2xx response is closed and reported as an error before any
                            // file is created.
                            if (!response.isSuccessful) {
                                response.close()
                                listener?.onError()
                                return
                            }
                            val responseBody = response.body
                            `is` = responseBody?.byteStream()
                            // An unknown length comes back as -1 and a null body becomes 0; in
                            // both cases no progress is reported.
                            val fileSize = responseBody?.contentLength()?:0L
                            var sum = 0
                            val file = File(path)


                            os = FileOutputStream(file)
                            // A null stream reads as -1, which ends the loop at once.
                            while ((`is`?.read(bs) ?: -1).also { len = it } != -1) {
                                os.write(bs, 0, len)
                                sum += len
                                // Long math avoids Int overflow; for example, 1024 of 4096 bytes
                                // gives 1024*100/4096 = 25.
                                if (fileSize > 0) listener?.onProgress((sum * 100L / fileSize).toInt())
                            }
                            os.flush()
                            listener?.onSuccess()
                        } catch (e: Exception) {
                            listener?.onError()
                        } finally {
                            try {
                                `is`?.close()
                                os?.close()
                            } catch (e: Exception) {
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                listener?.onError()
            }
        }
    }
}
