/*
 * Immutable error record; @JvmOverloads also gives Java callers a two-argument constructor that
 * uses the default description.
 */
package app.error

/**
 * @description 错误信息
 *
 */
data class ErrorPair @JvmOverloads constructor(
        //错误类型
        val errorType: String,
        //错误码
        val errorCode: Int,
        //错误信息
        val description: String = "未知错误") {
    companion object {

    }
}
