/*
 * Exposes two fixed route URIs, one for the offline page and one for secondary analysis.
 */
package app.thermal2

object RouteConfig {
    // 离线页面路由
    private const val offlineRoute = "hikThermalOnline://offlineFragment"

    // 二次分析页面路由
    private const val analysisRoute = "hikThermalOnline://secondaryAnalysisPagerFragment"

    fun getOfflineRoute(): String {
        return offlineRoute
    }
    fun getAnalysisRoute(): String {
        return analysisRoute
    }
}
