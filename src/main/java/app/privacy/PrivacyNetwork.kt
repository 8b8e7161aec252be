package app.privacy

import app.auth2.HttpInterceptor
import app.auth2.TokenInterceptor
import app.network2.ServerUrls
import fk.m_2
import fk.n_2
import fk.v_2
import fk.z_2
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.DataCeneterApi
import java.util.concurrent.TimeUnit
import onlineservice.OnlineServiceApi
import warranty.WarrantyDeviceApi
import wm.y_2
import xm.a_2
import ym.k_2

object PrivacyNetwork {
    /**
     * Keyed by url.i(). b replaces the whole list for a key, and a returns an empty list for
     * unknown keys.
     */
    val cookieStore = HashMap<String, List<m_2>>()
    /**
     * Holds only the text of the most recently stored list, whatever its key.
     */
    var cookieDump: String = ""
    var privacyBaseUrl: String = ""

    class CookieStoreJar : n_2 {
        override fun a(url: v_2): List<m_2> {
            return cookieStore[url.i()] ?: ArrayList()
        }

        override fun b(url: v_2, cookies: List<m_2>) {
            cookieStore[url.i()] = cookies
            cookieDump = cookies.toString()
        }
    }

    /**
     * Each of d, M and O gets 30000 ms, which is 30 seconds. The two interceptors are added in the
     * order shown.
     */
    fun createClient(): z_2 {
        return z_2.a_2()
            .d(30000L, TimeUnit.MILLISECONDS)
            .M(30000L, TimeUnit.MILLISECONDS)
            .O(30000L, TimeUnit.MILLISECONDS)
            .a(HttpInterceptor())
            .a(TokenInterceptor())
            .e(CookieStoreJar())
            .c()
    }

    /**
     * Every call builds a new client and rereads the data center URL, so each get*Api call below
     * does both.
     */
    fun providePrivacyRetrofit(): y_2 {
        return y_2.b_2()
            .c(ServerUrls.getDataCenterUrl())
            .f(createClient())
            .a(k_2.f())
            .a(a_2.f())
            .d()
    }

    fun getDeviceApi() = providePrivacyRetrofit().b(WarrantyDeviceApi::class.java)

    fun getDataCenterApi() = providePrivacyRetrofit().b(DataCeneterApi::class.java)

    fun getServiceApi() = providePrivacyRetrofit().b(OnlineServiceApi::class.java)
}
