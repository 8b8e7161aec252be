/*
 * Single helper that wraps a given login repository in a LoginViewModelFactory.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModelProvider
import hik.common.yyrj.businesscommon.login.LoginRepository

object LoginFactories {
    fun createLoginFactory(repository: LoginRepository): ViewModelProvider.Factory {
        return LoginViewModelFactory(repository)
    }
}
