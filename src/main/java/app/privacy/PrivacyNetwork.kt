/*
 * Builds Retrofit API clients whose OkHttp clients all share one process-wide cookie map. Each
 * getter calls providePrivacyRetrofit, which calls createClient, so every call makes a new
 * Retrofit and a new OkHttpClient and reads the base URL from ServerUrls.getDataCenterUrl() at
 * that moment. Cookies saved through any client are seen by every other client, because each
 * CookieStoreJar reads and writes the object's cookieStore while holding a lock on that map.
 */
package app.privacy

import app.auth2.HttpInterceptor
import app.auth2.TokenInterceptor
import app.network2.ServerUrls
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.DataCeneterApi
import java.util.concurrent.TimeUnit
import onlineservice.OnlineApi as OnlineServiceApi
import warranty.WarrantyDeviceApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object PrivacyNetwork {
    /**
     * Keyed by url.host. saveFromResponse replaces the whole list for a key, and loadForRequest returns an empty list for
     * unknown keys.
     */
    val cookieStore = HashMap<String, List<Cookie>>()
    /**
     * Holds the toString of the most recently saved cookie list for any host, written under the
     * same lock as cookieStore.
     */
    var cookieDump: String = ""
    var privacyBaseUrl: String = ""

    class CookieStoreJar : CookieJar {
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            return synchronized(cookieStore) { cookieStore[url.host] } ?: ArrayList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(cookieStore) {
                cookieStore[url.host] = cookies
                // Updating both fields inside one lock keeps them matched: after a response from
                // host A and then one from host B, the dump shows B's cookies while A's list stays
                // in the map.
                cookieDump = cookies.toString()
            }
        }
    }

    /**
     * Each of the connect, read and write timeouts gets 30000 ms, which is 30 seconds. The two interceptors are added in the
     * order shown.
     */
    fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .addInterceptor(HttpInterceptor())
            .addInterceptor(TokenInterceptor())
            .cookieJar(CookieStoreJar())
            .build()
    }

    /**
     * Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
     * type, so String and primitive bodies skip Gson and all other types go to it.
     */
    fun providePrivacyRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerUrls.getDataCenterUrl())
            .client(createClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
    }

    /**
     * Each getter builds its own Retrofit and client, so no connection pool or interceptor
     * instance is shared between them, only the cookie map.
     */
    fun getDeviceApi() = providePrivacyRetrofit().create(WarrantyDeviceApi::class.java)

    fun getDataCenterApi() = providePrivacyRetrofit().create(DataCeneterApi::class.java)

    fun getServiceApi() = providePrivacyRetrofit().create(OnlineServiceApi::class.java)
}
