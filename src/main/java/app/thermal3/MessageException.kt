package app.thermal3

/**
 * Carries only a message, which may be null. Its cause stays null.
 */
class MessageException(message: String?) : Throwable(message) {
}
