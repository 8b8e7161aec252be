/*
 * Builds ThermalSettingsViewModel and TemperatureUnitViewModel instances that share one
 * Application and one HikThermalMobileConfigRepository. getInstance returns a single process-wide
 * factory, so every ViewModel it creates uses the same repository, backed by AsyncTask's thread
 * pool executor.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.thermal.ThermalSettingsViewModel
import app.viewmodel.TemperatureUnitViewModel
import com.dalsabex.viewer.hikconfig.data.repository.HikThermalMobileConfigRepository

class HikThermalMobileSettingViewModelFactory(private val application: Application, private val mobileConfigRepository: HikThermalMobileConfigRepository) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom matches the built class or any supertype of it that is requested; any
        // other class throws IllegalArgumentException naming that class.
        return when {
            modelClass.isAssignableFrom(ThermalSettingsViewModel::class.java) -> {
                ThermalSettingsViewModel(application, mobileConfigRepository) as T
            }
            modelClass.isAssignableFrom(TemperatureUnitViewModel::class.java) -> {
                TemperatureUnitViewModel(mobileConfigRepository) as T
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    }

    companion object {

        @Volatile
        private var Instance: HikThermalMobileSettingViewModelFactory? = null

        fun getInstance(application: Application): HikThermalMobileSettingViewModelFactory {
            // Double-checked locking: the volatile field is read without the lock, then checked
            // again inside it so that only one instance is built, and the inner return exits
            // getInstance. The application from the first call is kept, and later calls ignore
            // their argument.
            return Instance ?: synchronized(HikThermalMobileSettingViewModelFactory::class.java) {
                val executor = AsyncTask.THREAD_POOL_EXECUTOR
                return Instance ?: run {
                    HikThermalMobileSettingViewModelFactory(
                        application,
                        HikThermalMobileConfigRepository(executor)
                    )
                        .also { Instance = it }
                }
            }
        }
    }
}
