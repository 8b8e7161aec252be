/*
 * Three states: Idle, Success with a code and data, or Failure with a code and an optional
 * message.
 */
package app.valsavel

sealed class Result2<out T> {

    object Idle : Result2<Nothing>()

    data class Success<out T>(val code: Int, val data: T) : Result2<T>()

    data class Failure(val code: Int, val message: String?) : Result2<Nothing>()

}
