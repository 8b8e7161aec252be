/*
 * Holds a USB module's version fields, id and upgrade file path, each empty by default.
 */
package app.device2

import com.google.gson.annotations.Expose

data class UsbModuleVersionBean(
    var firmwareVersion: String = "",
    var fpgaVersion: String = "",
    var buildDate: String = "",
    var moduleId: String = "",
    @Expose
    var upgradeFilePath: String = ""
)
