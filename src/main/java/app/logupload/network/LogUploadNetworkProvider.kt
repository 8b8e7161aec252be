/*
 * Builds the Retrofit service for log uploads. Each call creates a fresh OkHttpClient and Retrofit
 * pointed at serverUrl, with RxJava2 call adaptation and scalar string conversion. The client uses
 * a TLS context backed by ServerCertificateTrustManager, the platform default hostname verifier,
 * 30-second timeouts, body-level logging and LogUploadInterceptor.
 */
package app.logupload.network

import app.valsavel.serverUrl
import com.example.pm_applog_businesscmp.data.LogUploadApi
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object LogUploadNetworkProvider {
    fun createLogUploadApi(): LogUploadApi {
        return createRetrofit().create(LogUploadApi::class.java)
    }

    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(createHttpClient())
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
            .build()
    }

    /**
     * 创建自定义的OkHttpClient，设置证书验证
     */
    fun createHttpClient(): OkHttpClient {
        // 创建证书校验的 TrustManager
        val mTrustManager = ServerCertificateTrustManager()

        // 创建 SSLContext
        val sslContext = SSLContext.getInstance("TLS")
        val trustManagers: Array<TrustManager> = arrayOf(mTrustManager)
        // No key managers are given, so the client presents no certificate of its own.
        sslContext.init(null, trustManagers, SecureRandom())


        // Interceptors run in the order they are added. The logger sees the request before
        // LogUploadInterceptor replaces its headers, and sees the response after it is rewritten.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)  // 连接超时时间
            .readTimeout(30000, TimeUnit.MILLISECONDS)      // 读取超时时间
            .writeTimeout(30000, TimeUnit.MILLISECONDS)     // 写入超时时间
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .addInterceptor(LogUploadInterceptor())
            .sslSocketFactory(sslContext.socketFactory, mTrustManager)
            .hostnameVerifier { hostName, sslSession ->
                // 验证域名是否与服务器证书匹配
                verifyAllHosts(hostName, sslSession)
            }
            .build()

        return httpClient
    }

    /**
     * 自定义的域名验证器，验证域名是否与证书中的域名匹配
     * 返回 true表示校验通过 false表示校验不通过
     */
    private fun verifyAllHosts(
        hostname: String,
        session: SSLSession?,
    ): Boolean {
        // Delegates to the platform's default verifier, which checks the host name against the
        // names in the certificate.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
