package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * @Description 图像抑制标注点坐标
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CalibratingCoordinates(
    var positionX: Int? = 100,
    var positionY: Int? = 100
)
