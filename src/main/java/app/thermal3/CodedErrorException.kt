/*
 * Throwable carrying a private integer error code and optional message.
 */
package app.thermal3

class CodedErrorException(private val errorCode: Int, message:String? = null) : Throwable(message) {

}
