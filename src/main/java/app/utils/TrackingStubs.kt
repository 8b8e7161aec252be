package app.utils

// Intentionally does nothing.
fun trackEvent(event: String?) {
}

// Intentionally does nothing.
fun trackEventWithParam(event: String?, param: String?) {
}
