package app.error

/** Listens to ErrorTracker for the errors it registered with. */
interface ConfirmDialog {
    fun onError(error: ErrorPair)
}
