/*
 * Retries a request once after a token refresh when its reply has status 401. intercept sends the
 * request, and isTokenExpired logs the buffered body and checks the status. loginAndResend then
 * calls LoginManager.refreshToken and either resends with the new Bearer token or builds a
 * status-200 JSON error response.
 */
package app.auth2

import android.util.Log
import app.auth.TokenManager
import logging.Logger
import com.google.gson.Gson
import media.download.MediaTypeParser
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        if (isTokenExpired(response)) {
            // The 401 response is closed before the retry, since it is not returned.
            response.close()
            return loginAndResend(originalRequest, chain)
        }
        return response
    }

    private fun isTokenExpired(response: Response): Boolean {
        val readBody = LoginManager.readBody(response)
        Logger.log(TAG, "isTokenExpired: $readBody")
        return response.code == 401
    }

    private fun loginAndResend(
        originalRequest: Request,
        chain: Interceptor.Chain,
    ): Response {
        // The when yields the Response to return; Idle resends the request unchanged.
        val newAccessToken = when (val result = LoginManager.refreshToken()) {
            is Result2.Success -> chain.proceed(withAuthHeader(originalRequest))

            is Result2.Failure -> {
                val tag = "ERROR ðŸ˜­"
                Log.d(tag, "loginAndResendOriginalRequest: ${result.code} ${result.message}")
                sendErrorResponse(result.code, result.message ?: "", originalRequest, chain)
            }

            is Result2.Idle -> chain.proceed(originalRequest)
        }

        return newAccessToken
    }

    private fun sendErrorResponse(code: Int, msg: String, originalRequest: Request, chain: Interceptor.Chain): Response {
        val body = Gson().toJson(ApiException(code, msg))
        val responseBody = ResponseBody.create(
            MediaTypeParser.parseMediaType("application/json"),
            body
        )

        // The original request is sent again only to get a Response to rebuild. It is closed and
        // returned with code 200 and the serialized ApiException as its body, for example
        // {"code":-1,"message":"..."}.
        val resent = chain.proceed(originalRequest)
        resent.close()
        return resent
            .newBuilder()
            .code(200)
            .body(
                ResponseBody.create(
                    MediaTypeParser.parseMediaType("application/json"),
                    body
                )
            ).build()
    }

    /**
     * header replaces any existing Authorization value with Bearer plus the current TokenManager
     * access token.
     */
    private fun withAuthHeader(request: Request): Request {
        val token = buildString {
            append(TokenManager.accessToken)
        }
        return request.newBuilder()
            .header(
                "Authorization",
                "Bearer $token"
            )
            .build()
    }

    companion object {
        private const val TAG = "TokenIntercept"
    }
}
