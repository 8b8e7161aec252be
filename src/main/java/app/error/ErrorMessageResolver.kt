/*
 * Base class for per-module error tables that turn an error code into text, either from string
 * resource IDs or from plain strings. Subclasses name their error type and supply the plain-string
 * map, and may override getErrorCodeMap to supply resource IDs. createErrorPair only builds the
 * pair, while reportError also records it in ErrorTracker.
 */
package app.error

import android.util.SparseArray
import android.util.SparseIntArray
import app.context2.AppContextHolder

/**
 * @description 错误信息提供者
 *
 */
abstract class ErrorMessageResolver {
    /**存储错误对应的信息，key-value格式为：错误码-错误信息资源ID*/
    private val errorCodeMap: SparseIntArray = SparseIntArray()

    abstract fun getErrorType(): String

    /**
     * 不使用资源的异常枚举
     * @return 返回具体的异常错误信息
     * */
    abstract fun getMessageMap() : SparseArray<String>

    open fun getErrorCodeMap(): SparseIntArray {
        return errorCodeMap
    }

    //通过错误码获取错误信息
    open fun getErrorMessage(errorCode: Int): String {
        // An empty resource map selects the plain-string map. Once the resource map holds any
        // entry, the plain-string map is never consulted, even for codes the resource map lacks.
        val errorMessage : String = when(getErrorCodeMap().size()){
            0->{
                val localValue = getMessageMap().get(errorCode)
                if (localValue==null) {
                    buildFallbackMessage(errorCode)
                } else {
                    localValue
                }
            }
            else->{
                val strResId = getErrorCodeMap().get(errorCode)
                // SparseIntArray.get returns 0 for a missing key, so 0 means no resource is mapped
                // to this code.
                if (strResId == 0) {
                    buildFallbackMessage(errorCode)
                } else {
                    strResId.loadString()
                }
            }
        }

        return errorMessage
    }

    private fun buildFallbackMessage(errorCode: Int): String {
        // An empty error type falls back to "UnknownError", so an unmapped code 5 becomes
        // "UnknownError :5".
        val prefix = if (getErrorType().isEmpty()) "UnknownError" else getErrorType()
        return "$prefix :$errorCode"
    }


    //传入资源ID,返回资源字符串
    protected fun Int.loadString(): String {
        // Needs AppContextHolder to already hold a context, and the receiver must be a string
        // resource ID.
        return AppContextHolder.getAppContext().getString(this)
    }


    //生成异常信息
    fun createErrorPair(errorCode: Int): ErrorPair {
        return ErrorPair(getErrorType(), errorCode, getErrorMessage(errorCode))
    }

    //生成异常信息并保存到ErrorTracker
    fun reportError(errorCode: Int): ErrorPair {
        return ErrorTracker.createError(getErrorType(), errorCode, getErrorMessage(errorCode))
    }
}
