/*
 * Works out one download address from the ThermalSettings flavor checks and opens it through
 * AppInfo.openUrl with the application context.
 */
package app.device2

import app.context2.AppContextHolder
import app.media.AppInfo
import app.thermal2.ThermalSettings

object DownloadPageLauncher {

    fun openDownloadPage() {
        val settings = ThermalSettings
        // The checks run in order and the first true one wins. If several flavors report true, the
        // viewer-app address takes precedence, and with none true the app-store address is used.
        val url = when {
            settings.isViewerAppFlavor() -> {
                "https://viewer.example/en/industrial-products/viewer-software/viewer-app/"
            }
            settings.isApkDownloadFlavor() -> {
                "https://apk.example/Downloads/App_APK.html"
            }
            settings.isDownloadPageFlavor() -> {
                "https://download.example/download/"
            }
            else -> {
                "https://appstore.example/thermal"
            }
        }
        AppInfo.openUrl(
            AppContextHolder.getAppContext(),
            url
        )
    }
}
