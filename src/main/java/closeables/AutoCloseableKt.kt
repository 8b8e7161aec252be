package closeables

/**
 * Closes this resource if it is not null. When [cause] is not null, an exception thrown by
 * close() is added to [cause] as a suppressed exception instead of being thrown.
 */
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {
    }
    // Nothing is failing yet, so an exception from close() propagates.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {

            // The original failure stays the propagated one.
            cause.addSuppressed(closeException)
        }
}
