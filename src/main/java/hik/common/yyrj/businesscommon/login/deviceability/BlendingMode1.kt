package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * @Description 图像抑制参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class BlendingMode1(
    var visiblePercent: Int = 0
)
