package app.network2

import app.auth.TokenManager

object ServerUrls {
    /**
     * Base URL of a server that replaces every cloud host (datacenter, auth, log upload), for
     * runs and tests on this machine, such as "http://127.0.0.1:8080/". Set it, or the system
     * property "thermal.server.url", before the first request; empty uses the hosts below.
     */
    var baseUrlOverride: String = System.getProperty("thermal.server.url", "")

    /** [url] with its scheme and host replaced by the override, when one is set. */
    fun pointed(url: String): String =
        if (baseUrlOverride.isEmpty()) url else baseUrlOverride.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/')

    /**
     * 数据中心服务器地址
     */
    fun getDataCenterUrl(): String {
        if (baseUrlOverride.isNotEmpty()) return baseUrlOverride
        return when (TokenManager.appType) {
            "release" -> "https://global-datacenter.thermal.example/"
            "dev" -> "https://dev-datacenter.thermal.example/"
            "test" -> "https://tdatacenter.thermal.example/"
            else -> "https://global-datacenter.thermal.example/" // 默认使用release环境
        }
    }


    /**
     * 服务器地址
     */
    fun getAuthUrl(): String {
        // dev and test share one auth host, unlike the data-center hosts. Any appType other than
        // the three listed falls back to the release host.
        if (baseUrlOverride.isNotEmpty()) return baseUrlOverride
        return when (TokenManager.appType) {
            "release" -> "https://global-auth.thermal.example/"
            "dev" -> "https://tauth.thermal.example/"
            "test" -> "https://tauth.thermal.example/"
            else -> "https://global-auth.thermal.example/" // 默认使用release环境
        }
    }

}
