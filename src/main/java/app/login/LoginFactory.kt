/*
 * Creates a LoginRepository backed by its own single-thread executor, and a factory that puts a
 * given repository into LoginViewModel when a ViewModelProvider asks for one.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hik.common.yyrj.businesscommon.login.LoginRepository
import hik.common.yyrj.businesscommon.login.LoginViewModel
import java.util.concurrent.Executors

/**
 * Builds the device-login repository and a ViewModel factory that hands it to LoginViewModel.
 */
object LoginFactory {

    fun provideRepository(): LoginRepository {
        // Each call builds a new executor, so two repositories never share a worker thread.
        return LoginRepository(Executors.newSingleThreadExecutor())
    }

    fun provideFactory(repository: LoginRepository): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This is true for LoginViewModel or any of its supertypes, such as ViewModel.
                // Other classes fall through to the exception.
                if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
                    return LoginViewModel(repository) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    }
}
