/*
 * Throwable holding a public integer error code and no message.
 */
package app.thermal3

public class ErrorCodeException : Throwable {
    public val errorCode:Int
    constructor(errorCode:Int):super() {
        this.errorCode = errorCode;
    }
}
