/*
 * Error with a numeric code and message, read from and written as JSON via Gson.
 */
package app.auth2

class ApiException(
    val code: Int = -100,
    override val message: String = "",
) : Throwable() {

    companion object {
        const val ERROR_EXPIRED = -100
    }

}
