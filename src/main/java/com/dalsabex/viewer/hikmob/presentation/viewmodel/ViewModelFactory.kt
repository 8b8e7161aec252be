/*
 * Builds the offline and online view models from one process-wide factory. getInstance creates
 * that factory lazily under a lock. It wires the Type-C and USB repositories to AsyncTask's shared
 * thread-pool executor. create picks the view model by the requested class and hands the
 * application and those repositories to OnlineViewModel. destroyInstance drops the cached factory,
 * so the next getInstance builds fresh repositories.
 */
package com.dalsabex.viewer.hikmob.presentation.viewmodel

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalsabex.viewer.hikmob.data.offline.OfflineRepository
import com.dalsabex.viewer.hikmob.data.offline.OfflineRepositoryImpl
import com.dalsabex.viewer.hikmob.data.online.HCTypeCRepository
import com.dalsabex.viewer.hikmob.data.online.HcTypeCSDKApiImpl
import hik.common.yyrj.businesscommon.repository.HCUSBApiImpl
import hik.common.yyrj.businesscommon.repository.HCUSBRepository
import app.jalvoria.OfflineViewModel
import app.online.OnlineViewModel

class ViewModelFactory private constructor(
    private val application: Application, private val offlineRepository: OfflineRepository,
    private val hcTypeCRepository: HCTypeCRepository, private var hcusbRepository: HCUSBRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST", "kotlin:S3776")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for OfflineViewModel or any of its supertypes, so asking for
        // ViewModel itself yields an OfflineViewModel.
        return if (modelClass.isAssignableFrom(OfflineViewModel::class.java)) {
            OfflineViewModel() as T
        } else if (modelClass.isAssignableFrom(OnlineViewModel::class.java)) {
            OnlineViewModel(
                this.application, hcTypeCRepository, hcusbRepository
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }


    companion object {
        /**
         * Volatile lets the unlocked first read in getInstance see a fully built instance written
         * by another thread.
         */
        @Volatile
        private var INSTANCE: ViewModelFactory? = null

        fun getInstance(application: Application): ViewModelFactory {
            return INSTANCE ?: kotlin.run {
                synchronized(ViewModelFactory::class.java) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from building two factories. Later calls ignore their
                    // application argument.
                    INSTANCE ?: ViewModelFactory(
                        application,
                        OfflineRepositoryImpl(),
                        HCTypeCRepository(
                            HcTypeCSDKApiImpl(),
                            AsyncTask.THREAD_POOL_EXECUTOR
                        ),
                        HCUSBRepository(
                            HCUSBApiImpl(),
                            AsyncTask.THREAD_POOL_EXECUTOR
                        )
                    ).also { INSTANCE = it }
                }
            }
        }

        fun destroyInstance() {
            // View models already created keep the repositories of the old factory.
            INSTANCE = null
        }
    }
}
