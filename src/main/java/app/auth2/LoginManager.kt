/*
 * Refreshes the session tokens with one blocking POST and stores the new pair in TokenManager.
 * refreshToken builds the request from TokenManager's refresh URL and body, reads the reply with
 * readBody and decides the outcome from the JSON code field. TokenInterceptor also uses readBody
 * to inspect replies without consuming them.
 */
package app.auth2

import android.util.Log
import app.auth.TokenManager
import logging.Logger
import com.google.gson.Gson
import hik.common.sight.businesscommon.retrofit.UserTokenModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import media.download.MediaTypeParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object LoginManager {

    fun refreshToken(): Result2<String> {
        // Locking on the class makes concurrent callers refresh one after another, each sending
        // its own request.
        synchronized(LoginManager::class.java) {
            val tag = "LoginManager"
            Logger.log(tag, "refreshToken: start")
            val tokenManager = TokenManager
            Logger.log(
                tag, "token失效 开始刷新token refreshToken: "
                        + "${tokenManager.ssoId}"
            )


            // This fresh client has no interceptors, so the refresh call does not pass through
            // HttpInterceptor or TokenInterceptor.
            val httpClient = OkHttpClient.Builder()
                .build()
            val body = RequestBody.create(
                MediaTypeParser.parseMediaType("application/json"),
                tokenManager.refreshTokenRequestBody
            )
            val newRequest = Request.Builder()
                .url(tokenManager.refreshTokenUrl)
                .header("Content-Type", "application/json")
                .post(body)
                .build()

            val call = httpClient.newCall(newRequest)

            return try {
                // Blocks the calling thread; response.use closes the response once the body text
                // is read.
                val response = call.execute()
                val responseString = response.use { readBody(it) }
                Logger.log(
                    tag,
                    "刷新token 结果返回 refreshToken"
                )

                val exception = Gson().fromJson(
                    responseString,
                    ApiException::class.java,
                )


                // the code keeps its default value when the response carries none
                if (exception.code == ApiException.ERROR_EXPIRED) {
                    // Only a code of -100, given or defaulted, counts as success. A reply with
                    // tokens and no code field stores both tokens, while a reply with code 401
                    // returns Failure(401, message).
                    val userTokenModel =
                        Gson().fromJson(responseString, UserTokenModel::class.java)

                    Log.d(tag, "refreshToken: 已经失效的toekn")
                    // Both in-memory fields are set before localTokenUpdater receives the same
                    // pair.
                    tokenManager.accessToken = userTokenModel.accessToken
                    tokenManager.refreshToken = userTokenModel.refreshToken
                    tokenManager.localTokenUpdater(
                        userTokenModel.accessToken,
                        userTokenModel.refreshToken
                    )

                    Log.d(tag, "refreshToken: 更新token 结果")
                    Log.d(tag, "refreshToken: 更新refreshToken 结果")

                    return Result2.Success(200, "")
                }
                Result2.Failure(exception.code, exception.message)
            } catch (e: Exception) {
                Log.d(tag, "refreshToken: $e")
                // Network, IO or JSON parse errors become Failure with code -1 and the exception
                // text.
                Result2.Failure(-1, e.message)
            }
        }

    }

    /**
     * Buffers the whole body and decodes a clone, so the response body can still be read
     * afterwards. The charset comes from Content-Type, or UTF-8 when it is absent or unsupported,
     * and a missing body yields empty text.
     */
    fun readBody(response: Response): String {
        val buffer =
            response
                .body
                ?.source()
                ?.apply {
                    request(Long.MAX_VALUE) // Buffer the entire body.
                }
                ?.buffer
        val contentType = response
            .body
            ?.contentType()
        var charset: Charset = StandardCharsets.UTF_8
        contentType?.apply {
            try {
                charset = charset(charset)!!
            } catch (e: UnsupportedCharsetException) {
                e.printStackTrace()
            }
        }
        val responseBody = buffer
            ?.clone()
            ?.readString(charset) ?: ""
        return responseBody
    }
}
