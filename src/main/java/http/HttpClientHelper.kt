/*
 * Holds one OkHttp client for the app, built by init with a 10 MB disk cache in the "http" folder
 * of the app's cache directory and 30-second timeouts.
 */
package http

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * 应用共用的 HTTP 客户端：init 时以应用的缓存目录建立 OkHttp 客户端（10 MB 响应缓存），
 * 之后通过 client 取用。
 */
object HttpClientHelper {

    private const val CACHE_DIR = "http"
    private const val CACHE_SIZE = 10L * 1024 * 1024
    private const val TIMEOUT_SECONDS = 30L

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var client: OkHttpClient
        private set

    fun init(context: Context) {
        val cacheDir = File(context.applicationContext.cacheDir, CACHE_DIR)
        // Calling init again replaces the client with a new one over the same cache folder.
        client = OkHttpClient.Builder()
            .cache(Cache(cacheDir, CACHE_SIZE))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }
}
