/*
 * Throwable compared by value: two instances are equal when errorCode and message match. hashCode
 * uses the same two fields, so it stays consistent with equals.
 */
package app.thermal3

class ThermalOfflineException(
    val errorCode: Int,
    override var message: String? = null
) : Throwable(message) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThermalOfflineException) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errorCode
        // Because message is a var, the hash follows its current value, and a null message
        // contributes 0.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThermalOfflineOLMTException(errorCode=$errorCode, message=$message)"
    }
}
