/*
 * Checks outbound internet reachability by racing HEAD requests to two public hosts on the IO
 * dispatcher, reporting true as soon as either answers with status 200.
 */
package hik.common.businesscommon.utils

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.selects.select

object NetworkTool {

    suspend fun canAccessGlobalInternet(): Boolean {
        return withContext(Dispatchers.IO) {
            val pingUrls = arrayOf("https://www.google.com", "https://www.baidu.com/")

            // 同时ping google和baidu，哪个ping通即退出
            val defer1 = async { testUrl(pingUrls[0]) }
            val defer2 = async { testUrl(pingUrls[1]) }

            // The first request to finish decides: a true result cancels the other and wins, while
            // a false result waits for the other. For example, first false then second true gives
            // true, and both false gives false.
            val canAccess = select<Boolean> {
                defer1.onAwait { result ->
                    if (result) {
                        defer2.cancel()
                        true
                    } else
                        defer2.await()
                }
                defer2.onAwait { result ->
                    if (result) {
                        defer1.cancel()
                        true
                    } else
                        defer1.await()
                }
            }
            canAccess
        }
    }

    suspend fun testUrl(urlStr: String): Boolean {
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(urlStr).openConnection() as HttpURLConnection
                // Connect and read are each capped at 2000 ms. Any code other than 200, including
                // other 2xx codes, counts as unreachable, and any exception gives false.
                connection.connectTimeout = 2000
                connection.readTimeout = 2000
                connection.requestMethod = "HEAD"

                connection.responseCode == 200
            } catch (e: Exception) {
                false
            } finally {
                connection?.disconnect()
            }
        }
    }
}
