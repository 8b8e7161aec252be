/*
 * Top-level XML mapping whose one ChannelList child leads parsing down to the per-channel
 * ChannelEntry data.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CAMERAPARA(
        @JacksonXmlProperty(localName = "ChannelList")
        var channelList: ChannelList)
