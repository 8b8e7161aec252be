/*
 * Success carries a code and data, Failure a code and optional message, and Idle nothing.
 */
package app.auth2

sealed class Result2<out T> {
    data class Success<out T>(val code: Int, val data: T) : Result2<T>()

    data class Failure(
        val code: Int,
        val message: String?
    ) : Result2<Nothing>()

    object Idle : Result2<Nothing>()
}
