/*
 * Describes one thermometry region from a device's capabilities XML, read by Jackson, with every
 * field nullable and preset so that a new instance stands for an enabled point region named P1.
 * Unknown XML elements are skipped, and an element the XML lacks leaves its field at the preset.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Only Point, Region and circle carry explicit XML names; every other field matches an element by
 * its property name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ThermometryRegion(
    //测温区域id
    var id: Int? = 1,
    //是否使能
    var enabled: Boolean? = true,
    var name: String? = "P1",
    //辐射率
    var emissivity: Float? = 0.97f,
    //测温距离
    var distance: Int? = 50,
    //	反射温度修正使能
    var reflectiveEnable: Boolean? = true,
    //反射温度修正
    var reflectiveTemperature: Float? = 25f,
    //守护区域测温类型
    var type: String? = "point",
    //最大温度显示使能
    var displayMaxTemperatureEnabled: Boolean? = true,
    //最小温度显示使能
    var displayMinTemperatureEnabled: Boolean? = true,
    //平均温度显示使能
    var displayAverageTemperatureEnabled: Boolean? = true,
    @JacksonXmlProperty(localName = "Point")
    var Point: PointValue? = PointValue(CalibratingCoordinates()),
    @JacksonXmlProperty(localName = "Region")
    var Region: Region? = Region(listOf(RegionCoordinates())),
    @JacksonXmlProperty(localName = "circle")
    var circle: Circle? = null)
