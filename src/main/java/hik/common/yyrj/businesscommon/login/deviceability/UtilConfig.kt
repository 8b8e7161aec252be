/*
 * Holds an enabled flag plus temperature and distance unit strings, defaulting to degreeFahrenheit
 * and feet; Jackson skips unknown properties instead of failing when reading it.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class UtilConfig(val enabled: Boolean = true,
                      //温度单位
                      val temperatureRange: String = "degreeFahrenheit",
                      //距离单位
                      val distanceUnit: String = "feet"
)
