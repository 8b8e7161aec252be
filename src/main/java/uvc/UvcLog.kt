package uvc

import app.context2.AppContextHolder
import app.thermal2.ThermalSettings

/** Where the UVC camera SDK writes its logs: beside the app's other logs, in the same layout as ThermalSettings' log paths. */
object UvcLog {
    fun getUvcLogPath(): String =
        "${AppContextHolder.getAppContext().getExternalCacheDir()}/${ThermalSettings.getProjectName()}/logs/uvcSdkLog"
}
