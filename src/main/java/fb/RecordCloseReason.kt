package fb

/**
 * Why the live view ends a running recording before it goes on.
 */
enum class RecordCloseReason {
    OnBackPressed,
    OnModeSwitched,
    OnPause,
    TimeLimit
}
