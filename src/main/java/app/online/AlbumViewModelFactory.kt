/*
 * Builds an AlbumViewModel around the given repository for ViewModelProvider.
 */
package app.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hik.common.yyrj.businesscommon.repository.AlbumRepository
import hik.common.yyrj.businesscommon.repository.AlbumViewModel

class AlbumViewModelFactory(private val repository: AlbumRepository) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns AlbumViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        AlbumViewModel(repository) as T
}
