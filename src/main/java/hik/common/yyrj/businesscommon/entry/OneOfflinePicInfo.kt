/*
 * Mutable holder for one offline picture: its text, measurement lists, file details, temperature
 * settings, and raw thermal and visible image bytes. It has only fields with defaults and no
 * behaviour, and it is open so subclasses may extend it.
 */
package hik.common.yyrj.businesscommon.entry

open class OneOfflinePicInfo {
    var title: String = ""
    var content: String = ""
    var desc: String = ""
    /**
     * These list fields are nullable but start as empty lists, not null.
     */
    var otherInfoList: MutableList<String>? = mutableListOf<String>()
    var temperatureList: MutableList<String>? = mutableListOf<String>()
    var pointList: MutableList<String>? = mutableListOf<String>()
    var rectangleList: MutableList<String>? = mutableListOf<String>()
    var lineList: MutableList<String>? = mutableListOf<String>()

    var filePath: String = ""
    var thumbnailsPath: String = ""
    var fileName: String = ""
    var fileCreatTime: String = ""

    /**
     * The unit defaults to degrees Celsius.
     */
    var tempUnit: String = "℃"
    var maxTemperatureDifference = ""
    var minTemperatureDifference = ""
    var centerTemperatureDifference = ""
    var maxTimeDes = ""
    var minTimeDes = ""
    var centerTimeDes = ""

    var refTemp: Float = 0.0f
    var distance: Float = 0.0f
    var emissivity: Float = 0.0f
    var rotate: Boolean = false
    var flieTime: Long = 0
    var thermal: ByteArray? = null
    var visByte: ByteArray? = null
    var thermalHeight: Int = 0
    var thermalWith: Int = 0
    var orientation: Int = 0
}
