/*
 * Holds image brightness, contrast and sharpness levels; each is 50 when the constructor omits it,
 * and unknown JSON properties are skipped.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ImageParamResultValue(
    val brightnessLevel: Int? = 50,
    val contrastLevel: Int? = 50,
    val sharpnessLevel: Int? = 50
)
