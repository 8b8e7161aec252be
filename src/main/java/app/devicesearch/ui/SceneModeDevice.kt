package app.devicesearch.ui

/**
 * 情景模式设备需要的数据类
 * */
data class SceneModeDevice(

    var deviceType : String = "",
    var serialNumber: String = "",
    var saveTime: String = "",
    var sceneFile: String = "",
    var version: String = "",
    var deviceAliseName: String = ""
)
