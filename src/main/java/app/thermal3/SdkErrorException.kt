/*
 * Throwable keeping an SDK code, exposed read-only through errorCode.
 */
package app.thermal3

public class SdkErrorException(private val sdkErrorCode: Int, message:String? = null) : Throwable(message) {
   val errorCode: Int get() = sdkErrorCode;
}
