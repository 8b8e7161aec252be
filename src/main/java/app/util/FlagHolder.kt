/*
 * Holds a private flag, false at start, readable through isFlag.
 */
package app.util

object FlagHolder {
    private var flag = false

    fun isFlag(): Boolean {
        return flag
    }
}
