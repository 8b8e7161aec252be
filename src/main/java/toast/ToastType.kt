package toast

/** What a toast reports; it picks the icon of a MessageToast. */
enum class ToastType {
    SUCCESS, ERROR
}
