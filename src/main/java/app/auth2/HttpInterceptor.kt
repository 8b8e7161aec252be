/*
 * Rewrites HTTP exchanges in an OkHttp chain so that failures reach callers as status 200 with a
 * JSON body. proceed copies the request and adds a Bearer Authorization header from TokenManager,
 * and readBody decodes a buffered copy of the reply so the body stays readable. Non-200 replies
 * are mapped by status, with 401 also logging out. 200 replies that are empty or contain the login
 * page path get a replacement body.
 */
package app.auth2

import android.text.TextUtils
import android.util.Log
import app.auth.TokenManager
import logging.Logger
import app.privacy.PrivacyNetwork
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException

class HttpInterceptor : Interceptor {
    /**
     * True when the text contains the login page path anywhere, for example inside an HTML page.
     */
    private fun isLoginPage(responseBodyString: String): Boolean {
        return responseBodyString.contains("/slogin/index.htm")
    }

    /**
     * Builds a two-field JSON object by plain string interpolation, so message goes in unescaped;
     * buildErrorBody(-1, "x") gives {"code": -1, "message": "x"}.
     */
    private fun buildErrorBody(errorCode: Int, message: String): String {
        return """
                        {
                            "code": ${errorCode},
                            "message": "${message}"
                        }
                        """.trimIndent()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = proceed(chain)
        val body = response.body
        Log.d(
            TAG,
            "intercept: http httpcode: ${response.code}"
        )
        if (body != null) {

            val responseBodyString = readBody(response)
            Logger.log(
                TAG,
                "${responseBodyString}"
            )
            // Every non-200 status leaves with code 200: 401 and 403 get fixed JSON bodies, and
            // any other status keeps its original body.
            if (response.code != 200) {
                val modifiedResponse: Response
                if (response.code == 401) {
                    // A 401 also calls TokenManager.logoutAction before answering with code
                    // 100006.
                    TokenManager.logoutAction()
                    modifiedResponse = response.newBuilder()
                        .code(200)
                        .body(
                            ResponseBody.create(
                                body.contentType(),
                                """
{
    "code": 100006,
    "message": "用户登录凭证无效"
}""".trimIndent()
                            )
                        )
                        .build()
                } else if (response.code == 403) {
                    modifiedResponse = response.newBuilder()
                        .code(200)
                        .body(
                            ResponseBody.create(
                                body.contentType(),
                                """
{
    "code": 100000,
    "message": "网络异常"
}
                                """.trimIndent()
                            )
                        )
                        .build()
                } else {
                    // Other statuses, such as 500, keep their body; readBody read only a clone, so
                    // the body is still unread.
                    modifiedResponse = response.newBuilder()
                        .code(200)
                        .body(body)
                        .build()
                }
                return modifiedResponse
            } else {
                // A 200 reply whose body decodes to empty text gets a one-field JSON message body.
                if (responseBodyString.isEmpty()) {
                    return response.newBuilder()
                        .body(
                            ResponseBody.create(
                                body.contentType(), "{\"message\":\"body为空\"}"
                            )
                        ).build()
                }
                // A 200 reply holding the login page gets an error body with code -1, and its
                // status is unchanged.
                if (isLoginPage(responseBodyString)) {
                    val modifiedResponse: Response
                    val errorBody = buildErrorBody(-1, "网络错误")
                    val expireBody =
                        ResponseBody.create(body.contentType(), errorBody)
                    modifiedResponse = response.newBuilder()
                        .body(expireBody)
                        .build()

                    return modifiedResponse
                }
            }
        }
        return response
    }

    private fun proceed(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Method, body and original headers are copied, with Authorization added when a token
        // exists.
        val request = original.newBuilder()
            .method(original.method, original.body)
        val headers = original.headers.newBuilder()
        addAuthHeader(headers)
        val newRequest = request.headers(headers.build()).build()

        // Only requests with a body are logged; the logged headers drop Authorization, and the
        // body slot is logged as empty text.
        if (newRequest.body != null) {
            Logger.log(
                TAG,
                String.format(
                    "\n发送请求\n请求method：%s\n请求url：%s\n请求headers: %s\n请求body：%s",
                    newRequest.method,
                    newRequest.url,
                    newRequest.headers.newBuilder().removeAll("Authorization").build(),
                    ""
                )
            )
        }
        return chain.proceed(newRequest)
    }

    /**
     * Buffers the whole body and decodes a clone, so the source stays unconsumed for the next
     * reader; a null body gives empty text.
     */
    private fun readBody(response: Response): String {
        val buffer =
            response.body?.source()?.apply {
                request(Long.MAX_VALUE) // Buffer the entire body.
            }?.buffer
        val contentType = response.body?.contentType()
        @Suppress("NAME_SHADOWING") var charset: Charset = StandardCharsets.UTF_8
        // Uses the charset named in Content-Type, else UTF-8; an unsupported charset name leaves
        // UTF-8 in place.
        contentType?.let {
            try {
                charset = it.charset(charset)!!
            } catch (e: UnsupportedCharsetException) {
                e.printStackTrace()
            }
        }
        val responseBody = buffer?.clone()?.readString(charset) ?: ""
        return responseBody
    }

    /**
     * Adds Authorization only for a non-null, non-empty token; otherwise the request goes out
     * without it.
     */
    private fun addAuthHeader(header: Headers.Builder) {
        val token = TokenManager.accessToken
        PrivacyNetwork.privacyBaseUrl = token
        if (!TextUtils.isEmpty(token)) {
            header.add("Authorization", "Bearer $token")
        }
    }

    companion object {
        const val TAG = "OKHttpInterceptor"
    }
}
