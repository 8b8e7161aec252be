/*
 * Process-wide factory that builds the offline thermal view model from the application and one
 * shared offline repository. getInstance lazily creates the single instance, and destroyInstance
 * clears it so the next call builds a fresh factory and repository.
 */
package hik.business.yyrj.offlinethermal.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import offline.OfflineThermalViewModel

import hik.business.yyrj.offlinethermal.data.offline.OfflineRepository
import hik.business.yyrj.offlinethermal.data.offline.OfflineRepositoryImpl

/**
 * ViewModel工厂类
 */
class ViewModelFactory private constructor(
    private val application: Application,
    private val offlineRepository: OfflineRepository
) : ViewModelProvider.NewInstanceFactory() {

    companion object {
        @Volatile
        private var INSTANCE: ViewModelFactory? = null

        fun getInstance(application: Application): ViewModelFactory {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside the lock stops two threads from both creating a factory.
            return INSTANCE ?: synchronized(ViewModelFactory::class.java) {
                INSTANCE ?: ViewModelFactory(application, OfflineRepositoryImpl()).also {
                    INSTANCE = it
                }
            }
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OfflineThermalViewModel::class.java)) {
            return OfflineThermalViewModel(application, offlineRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
