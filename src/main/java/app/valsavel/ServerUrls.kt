package app.valsavel

/**
 * Any unrecognised deviceName falls back to the test server. The base URL override of
 * app.network2.ServerUrls, when set, replaces them all.
 */
val serverUrl: String
    get() = if (app.network2.ServerUrls.baseUrlOverride.isNotEmpty()) app.network2.ServerUrls.baseUrlOverride else when (AppConfig.deviceName) {
        "dev" -> "https://dev-api.vendor.example/"
        "test" -> "https://test-api.vendor.example/"
        "release" -> "https://global-api.vendor.example/"
        else -> "https://test-api.vendor.example/"
    }
