/*
 * Stores either a value or an HCUSBError in one untyped field. Failure is told apart only by the
 * runtime type of that field. The extensions map, chain or inspect a result based on that single
 * test.
 */
package hik.common.yyrj.businesscommon.repository

/**
 * Any HCUSBError passed here, even through success(), makes the result a failure.
 */
class Result<out T> constructor(
        val value: Any?
) {
    @Suppress("UNCHECKED_CAST")
    inline fun getOrNull(): T? = if (isError) null else value as T

    @Suppress("UNCHECKED_CAST")
    inline fun errorOrNull(): HCUSBError? = if (isError) value as HCUSBError else null

    /** Returns `true` if this instance represents a successful outcome. */
    val isSuccess: Boolean get() = value !is HCUSBError

    /** Returns `true` if this instance represents a failed outcome. */
    val isError: Boolean get() = value is HCUSBError

    companion object {
        fun <T> success(value: T): Result<T> =
                Result(value)

        fun <T> error(errorType: HCUSBError): Result<T> =
                Result(errorType)

        fun <T> sdkError(result: Int): Result<T> =
                Result(  hik.common.yyrj.businesscommon.repository.HCUSBError(type = ErrorType.NET_SDK, errorCode = result))

        /**
         * Unit is not an HCUSBError, so this constant counts as success.
         */
        val SUCCESS: Result<Unit> = Result(Unit)
    }
}

/**
 * A failure is rewrapped with the same error so it passes through under the new type.
 */
internal inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> {
    return when {
        isSuccess -> transform(value as T)
        else -> Result(value)
    }
}

internal inline fun <T, R> Result<T>.map(action: (T) -> R): Result<R> {
    return when {
        isSuccess -> Result(action(value as T))
        else -> Result(value)
    }
}

internal inline fun <T> Result<T>.onError(action: (HCUSBError) -> Unit): Result<T> {
    errorOrNull()?.let(action)
    return this
}

internal inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    // A success whose value is null skips the action, because getOrNull returns null.
    getOrNull()?.let(action)
    return this
}
