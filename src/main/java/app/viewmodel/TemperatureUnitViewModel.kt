/*
 * Keeps three observable flags for the chosen temperature unit and passes alarm settings to the
 * repository. selectUnit sets just one flag when the code maps to a known unit.
 * submitTemperatureAlarm posts a triple whose repository result appears as temperatureAlarmResult.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dalsabex.viewer.hikconfig.data.entity.TemperatureUnitEnum
import com.dalsabex.viewer.hikconfig.data.repository.HikThermalMobileConfigRepository

import hik.common.yyrj.businesscommon.entry.ThermometryDevice

class TemperatureUnitViewModel(
    private val configRepository: HikThermalMobileConfigRepository
) : ViewModel() {

    val degree = ObservableBoolean(false)
    val kelvin = ObservableBoolean(false)
    val fahrenheit = ObservableBoolean(false)

    private val temperatureAlarmInput = MutableLiveData<Triple<Int, Float, ThermometryDevice>>()
    val temperatureAlarmResult =
        temperatureAlarmInput.switchMap {
            configRepository.setTemperatureAlarm(
                it
            )
        }

    fun selectUnit(unitEnum: Int) {
        // An unknown code leaves all three flags as they were.
        TemperatureUnitEnum.from(unitEnum)?.let {
            degree.set(it == TemperatureUnitEnum.DEGREE)
            kelvin.set(it == TemperatureUnitEnum.KELVIN)
            fahrenheit.set(it == TemperatureUnitEnum.FAHRENHEIT)
        }
    }

    fun submitTemperatureAlarm(triple: Triple<Int, Float, ThermometryDevice>) {
        // Assigning value must happen on the main thread.
        temperatureAlarmInput.value = triple
    }
}
