/*
 * Supplies OkHttp clients for upgrade traffic: a process-wide client with short timeouts, reached
 * through the companion, and per-credential clients from buildClient. buildClient wraps the
 * username and password in a digest authenticator. It hands one ConcurrentHashMap to both the
 * authenticator and the interceptor, so entries one writes are visible to the other for that
 * client's later requests. Both companion lazies are synchronized, so concurrent first calls build
 * a single instance.
 */
package app.upgrade

import app.authcache.AuthCapturingInterceptor
import app.authcache.CachedAuthInterceptor
import com.burgstaller.okhttp.digest.CachingAuthenticator
import com.burgstaller.okhttp.digest.Credentials
import com.burgstaller.okhttp.digest.DigestAuthenticator
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Holds the shared HTTP clients used for upgrade requests: a plain client and
 * clients built with digest credentials.
 */
class HttpClientHolder {

    /** Trust-all TrustManager for upgrade HTTPS connections. */
    class TrustAllCertificates : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    }

    /**
     * Builds a TLS context with no key managers, so no client certificate is offered, and
     * TrustAllCertificates as its only trust manager; buildClient calls this once per client.
     */
    fun createSslSocketFactory(): SSLSocketFactory {
        val trustAllCerts = arrayOf<TrustManager>(TrustAllCertificates())
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustAllCerts, SecureRandom())
        return sslContext.socketFactory
    }

    fun buildClient(username: String, password: String): OkHttpClient {
        val credentials = Credentials(username, password)
        StringBuilder().append("username : ").append(username).append("  password ").append(password)
        val credentialsSource = DigestAuthenticator(credentials)
        // A fresh map per call, so cached authentication is never shared between clients built for
        // different credentials.
        val cache: ConcurrentMap<String, CachingAuthenticator> = ConcurrentHashMap()
        // Each call returns a new client with its own connection pool; the 900-second limits allow
        // up to 15 minutes for each connect, read or write step.
        return OkHttpClient.Builder()
            .connectTimeout(900, TimeUnit.SECONDS)
            .writeTimeout(900, TimeUnit.SECONDS)
            .readTimeout(900, TimeUnit.SECONDS)
            .sslSocketFactory(createSslSocketFactory(), TrustAllCertificates())
            .hostnameVerifier { hostname, session -> true }
            .authenticator(AuthCapturingInterceptor(credentialsSource, cache))
            .addInterceptor(CachedAuthInterceptor(cache))
            .build()
    }

    companion object {
        private const val clientName: String = "OkHttpInstance"

        // Lazily built shared client without credentials.
        private val configLazy: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build()
        }

        private val instanceLazy: Lazy<HttpClientHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClientHolder()
        }

        val client: OkHttpClient get() = configLazy.value

        fun getInstance(): HttpClientHolder = instanceLazy.value
    }

}
