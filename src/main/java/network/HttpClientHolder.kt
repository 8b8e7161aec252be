package network

import app.preview.LoginDigest
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp clients that the device (ISAPI) requests share: a short-timeout one and one for long
 * connections that stay open while the device streams. Both answer the device's Digest challenge
 * with the current login's account. Each has its own dispatcher, so that cancelling the long
 * connections leaves the short requests running.
 */
class HttpClientHolder private constructor() {

    companion object {
        val instance: HttpClientHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpClientHolder() }
    }

    private val sharedClient: OkHttpClient by lazy { createClient() }
    private val longClient: OkHttpClient by lazy {
        sharedClient.newBuilder().dispatcher(Dispatcher()).readTimeout(0, TimeUnit.SECONDS).build()
    }

    fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .authenticator(LoginDigest)
        .build()

    fun getClient(): OkHttpClient = sharedClient

    fun getLongConnectClient(): OkHttpClient = longClient
}
