/*
 * Holds either a success value or an Error in one untyped field; an Error there marks failure, so
 * isSuccess, getOrNull and errorOrNull all test its type. The error factories read the network
 * SDK's or SADP's last error code at the moment they are called.
 */
package hik.common.yyrj.businesscommon.data

import com.hikvision.netsdk.HCNetSDK
import com.hikvision.sadp.Sadp
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus

class Result<out T>(val value : Any?){

    companion object {

        fun <T> responseError(status: ResponseStatus) : Result<T> {
            // Extra joins statusString and subStatusCode with a colon, so "X" and 3 give "X:3".
            return Result(Error(ErrorType.XML_RESPONSE, status.statusCode, status.statusString + ":" + status.subStatusCode))
        }

        fun <T> sdkError(): Result<T> {
            return Result(Error(ErrorType.SDK_INVOKE,HCNetSDK.getInstance().NET_DVR_GetLastError() ,null))
        }

        fun <T> sadpError() : Result<T> {
            return Result(Error(ErrorType.SADP,Sadp.getInstance().SADP_GetLastError(),null))
        }

        /**
         * If value is itself an Error, the result counts as an error.
         */
        fun <T> success(value : T) : Result<T>{
            return Result(value)
        }
        val SUCCESS: Result<Unit> = Result(Unit)
    }

    val isSuccess : Boolean get() = value !is Error
    val isError : Boolean get() = value is Error

    fun getOrNull(): T? {
        // A success wrapping null also returns null here, so null alone does not tell success from
        // error.
        return if (isError) null else value as T
    }

    fun errorOrNull(): Error? {
        return if (isError) value as Error else null
    }
}
