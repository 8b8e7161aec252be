/*
 * OkHttp interceptor for log and tracking uploads. It rewrites each request to carry a multipart
 * Content-Type header and a "logUpload" tag, sends it, then normalizes the response. Any non-200
 * status becomes 200, and a 401 body is replaced with a fixed JSON error. A 200 body that is empty
 * or contains the login page path is replaced with a small JSON message. Other responses pass
 * through unchanged.
 */
package app.logupload.network

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException

/**
 * 上传log/上传埋点时使用的拦截器
 */
class LogUploadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 执行上传请求并获得响应
        val response = performUpload(chain)

        val responseBody = response.body
        val responseBodyString: String

        "intercept: http httpcode: ${response.code}"

        if (responseBody != null) {
            // 读取响应内容
            responseBodyString = readResponseBody(response)


            // A rewritten response is returned here, so the login-page and empty-body checks below
            // apply only to code 200.
            if (response.code != 200) {
                return response.newBuilder().apply {
                    if (response.code == 401) {
                        code(200)
                        body("{\n    \"code\": 100006,\n    \"message\": \"用户登录凭证无效\"\n}".toResponseBody(responseBody.contentType()))
                    } else {
                        code(200)
                        // The original body can be reused because readResponseBody read only a
                        // clone of its buffer.
                        body(responseBody)
                    }
                }.build()
            }


            // For example, a 200 reply whose HTML contains the login page path is returned as JSON
            // with code -1.
            if (responseBodyString.isNotEmpty()) {
                if (isLoginRedirect(responseBodyString)) {
                    // 构造错误体并替换响应体
                    val errorBody = buildErrorBody(-1, "网络错误")
                    return response.newBuilder()
                        .body(errorBody.toResponseBody(responseBody.contentType()))
                        .build()
                }
            } else {
                return response.newBuilder().body("{\"message\":\"body为空\"}".toResponseBody(responseBody.contentType())).build()
            }
        }
        return response
    }

    /**
     * 执行实际的上传请求并获得响应
     */
    private fun performUpload(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder().method(request.method, request.body)
        val headerBuilder = Headers.Builder()
        addMultipartHeader(headerBuilder)
        // headers() replaces every header, so the sent request carries only Content-Type:
        // multipart/form-data and none of the original request's headers.
        val newRequest = newRequestBuilder.headers(headerBuilder.build()).tag("logUpload").build()

        with(newRequest) {
            if (body != null) {
                val logContent = """
                        发送请求
                        请求method：${method}
                        请求url：${url}
                        请求headers: $headers
                        请求body：
                        """.trimIndent()
            }
        }

        return chain.proceed(newRequest)
    }

    /**
     * 读取响应内容
     */
    private fun readResponseBody(response: Response): String {
        val responseBody = response.body!!
        var charset = StandardCharsets.UTF_8

        val source = responseBody.source()
        // Requesting Long.MAX_VALUE bytes buffers the whole body in memory before it is read.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        val contentType = responseBody.contentType()
        var bodyString = ""
        try {
            // Falls back to UTF-8 when the content type is absent or names no charset; an
            // unsupported charset is printed and UTF-8 is kept.
            charset = (contentType?.charset(charset) ?: charset)
        } catch (e: UnsupportedCharsetException) {
            e.printStackTrace()
        }
        // Reading a clone leaves the source buffer intact, so the body can still be consumed
        // downstream or returned as is.
        bodyString = buffer.clone().readString(charset)

        return bodyString
    }

    /**
     * 添加 multipart/form-data 请求头
     */
    private fun addMultipartHeader(header: Headers.Builder) {
        header.add("Content-Type", "multipart/form-data")
    }

    /**
     * 判断响应内容是否是登录跳转
     */
    private fun isLoginRedirect(responseBodyString: String): Boolean {
        // Detection is a plain substring match on the login page path anywhere in the body.
        return responseBodyString.contains("/slogin/index.htm")
    }

    /**
     * 构造错误体
     */
    private fun buildErrorBody(errorCode: Int, message: String): String {
        return """
             {
                 "code": $errorCode,
                 "message": "$message"
             }
             """.trimIndent()
    }

    companion object
}
