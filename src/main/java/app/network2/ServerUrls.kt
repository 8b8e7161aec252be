package app.network2

import app.auth.TokenManager

object ServerUrls {
    /**
     * 数据中心服务器地址
     */
    fun getDataCenterUrl(): String {
        return when (TokenManager.instance.appType) {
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
        return when (TokenManager.instance.appType) {
            "release" -> "https://global-auth.thermal.example/"
            "dev" -> "https://tauth.thermal.example/"
            "test" -> "https://tauth.thermal.example/"
            else -> "https://global-auth.thermal.example/" // 默认使用release环境
        }
    }

}
