/*
 * Defines a throwable that carries an integer code and a message.
 */
package app.valsavel

class ApiException(val code: Int = -100, override val message: String = "") : Throwable() {
    companion object
}
