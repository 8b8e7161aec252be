package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * @Description 自调谐接口返回parseValue字段
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class AutoAdjustResultValue(val mode: String? = "auto")
