package hik.common.yyrj.businesscommon.data.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class SdkCap(
    /**
     * true: 支持 Http 回放; false: 不支持
     */
    @JsonProperty("isSupportHttpPlay")
    val isSupportHttpPlay: Boolean = false,
    /**
     * true: 支持 Session 登录; false: 不支持
     */
    @JsonProperty("isSupportSessionLogin")
    val isSupportSessionLogin: Boolean = false,
    /**
     * true: 支持 物理授权; false: 不支持
     */
    @JsonProperty("isSupportPhysicalAuthorization")
    val isSupportPhysicalAuthorization: Boolean = false,
)
