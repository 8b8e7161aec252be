/*
 * Maps a ChannelList element. Its single non-list property holds exactly one ChannelEntry.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ChannelList(
        @JacksonXmlProperty(localName = "ChannelEntry")
        var channelEntry: ChannelEntry)
