package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * @Description 图像抑制可见光圆参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Circle(
    var circleCenterX: String? = "",
    var circleCenterY: String? = "",
    var longAxisX: String? = "",
    var longAxisY: String? = "",
    var shortAxisX: String? = "",
    var shortAxisY: String? = ""
)
