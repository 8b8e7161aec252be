package app.valsavel

/**
 * Any unrecognised deviceName falls back to the test server.
 */
val serverUrl: String
    get() = when (AppConfig.deviceName) {
        "dev" -> "https://dev-api.vendor.example/"
        "test" -> "https://test-api.vendor.example/"
        "release" -> "https://global-api.vendor.example/"
        else -> "https://test-api.vendor.example/"
    }
