/*
 * Supplies OkHttpClient instances: two shared clients that differ only in their timeouts, and a
 * new digest-authenticated client on each call. The provider itself is a lazily created singleton
 * reached through instance. Each shared client is built at most once, on the first read of its
 * property. Every client gets its own TLS context from the same setup steps.
 */
package app.network

import app.authcache.AuthCapturingInterceptor
import app.upgrade.HttpClientHolder.TrustAllCertificates as TrustAllManager
import com.burgstaller.okhttp.digest.CachingAuthenticator
import com.burgstaller.okhttp.digest.Credentials
import com.burgstaller.okhttp.digest.DigestAuthenticator
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import okhttp3.OkHttpClient

class OkHttpClientProvider {
    /**
     * SYNCHRONIZED makes concurrent first reads build a single client, and later reads return that
     * cached client.
     */
    private val longTimeoutClientLazy: Lazy<OkHttpClient> = lazy(SYNCHRONIZED, LongTimeoutClientFactory)

    private val shortTimeoutClientLazy: Lazy<OkHttpClient> = lazy(SYNCHRONIZED, ShortTimeoutClientFactory)

    /**
     * Builds a new client on each call with its own auth cache, so clients returned by separate
     * calls share no cached authentication state.
     */
    fun createAuthClient(userName: String, password: String): OkHttpClient {
        StringBuilder().append("provideAuthOkHttpClient username ").append(userName).append(" password: ")
            .append(password)
        val myX509TrustManager = TrustAllManager()
        val sSLContext = SSLContext.getInstance("TLS")
        sSLContext.init(null, arrayOf<TrustManager>(myX509TrustManager), SecureRandom())
        val verifier: HostnameVerifier =
            HostnameVerifier { _: String?, _: SSLSession? ->
                true
            }
        val cs = Credentials(userName, password)
        val credentialsAuthenticator = DigestAuthenticator(cs)
        // The same map goes to both the authenticator wrapper and the interceptor below, so
        // entries stored by one are visible to the other.
        val authCache =
            ConcurrentHashMap<String, CachingAuthenticator>()
        return OkHttpClient().newBuilder()
            .authenticator(AuthCapturingInterceptor(credentialsAuthenticator, authCache))
            .addInterceptor(AuthInterceptor(authCache))
            .sslSocketFactory(sSLContext.socketFactory, myX509TrustManager)
            .readTimeout(120, TimeUnit.MINUTES)
            .hostnameVerifier(verifier)
            .build()
    }

    val shortTimeoutClient: OkHttpClient
        get() = shortTimeoutClientLazy.value

    val longTimeoutClient: OkHttpClient
        get() = longTimeoutClientLazy.value

    companion object {
        private const val TAG = "OkHttpInstance"
        /**
         * Process-wide provider, created on first access under a lock.
         */
        val instance: OkHttpClientProvider by lazy(SYNCHRONIZED) { OkHttpClientProvider() }
    }

    /**
     * Builds the client with 32-second connect, read and write timeouts, and runs once through
     * longTimeoutClientLazy.
     */
    private object LongTimeoutClientFactory : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            val myX509TrustManager = TrustAllManager()
            val sSLContext = SSLContext.getInstance("TLS")
            sSLContext.init(null, arrayOf<TrustManager>(myX509TrustManager), SecureRandom())
            val verifier: HostnameVerifier =
                HostnameVerifier { _: String?, _: SSLSession? ->
                    true
                }
            return OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .sslSocketFactory(sSLContext.socketFactory, myX509TrustManager)
                .hostnameVerifier(verifier)
                .build()
        }
    }

    /**
     * Same as the long factory but with 10-second timeouts.
     */
    private object ShortTimeoutClientFactory : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            val myX509TrustManager = TrustAllManager()
            val sSLContext = SSLContext.getInstance("TLS")
            sSLContext.init(null, arrayOf<TrustManager>(myX509TrustManager), SecureRandom())
            val verifier: HostnameVerifier =
                HostnameVerifier { _: String?, _: SSLSession? ->
                    true
                }
            return OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sSLContext.socketFactory, myX509TrustManager)
                .hostnameVerifier(verifier)
                .build()
        }
    }
}
