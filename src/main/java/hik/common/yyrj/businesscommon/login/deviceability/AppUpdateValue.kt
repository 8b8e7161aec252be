package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * @Description 接入自研APP升级检查参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class AppUpdateValue(
    var appVersion: String = "",
    var platform: String = ""
)
