/*
 * Needs no dependencies and hands back a new SceneModeViewModel for every request, whatever class
 * is asked for.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.thermal4.SceneModeViewModel

class NoArgViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SceneModeViewModel() as T
    }
}
