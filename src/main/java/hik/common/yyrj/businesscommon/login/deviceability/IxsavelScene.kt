package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

//用于测温场景模式
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class IxsavelScene(
    var id: Int? = 1,
    @JacksonXmlElementWrapper(localName = "IxsavelRegionList", useWrapping = true)
    @JacksonXmlProperty(localName = "IxsavelRegion")
    var ixsavelRegion: List<ThermometryRegion>? = null)
