/*
 * Builds the album screens' view models from one Application and two repositories, with a single
 * process-wide factory handed out by getInstance. A ViewModelProvider calls create with the
 * requested class, and create picks the matching constructor. The repositories are made once, with
 * the first factory, so every view model it creates shares them.
 */
package app.album

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import album.AlbumListViewModel
import album.pager.AlbumHorizontalViewModel
import com.hikvision.album.data.album.AlbumRepository
import com.hikvision.album.data.album.AlbumRepositoryImpl
import com.hikvision.album.pdf.PdfDataDecomposeViewModel
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumHorizontalViewModel
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel
import app.fendetro.repository.RemoteAlbumRepository
import app.fendetro.repository.RemoteAlbumRepositoryImpl

class AlbumViewModelFactory private constructor(
    private val application: Application,
    private val repository: AlbumRepository,
    private val remoteRepository: RemoteAlbumRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Branches are tried in order and isAssignableFrom also matches supertypes, so asking for
     * ViewModel::class.java yields an AlbumHorizontalViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when {
            modelClass.isAssignableFrom(AlbumHorizontalViewModel::class.java) ->
                AlbumHorizontalViewModel(application, repository)
            modelClass.isAssignableFrom(RemoteAlbumHorizontalViewModel::class.java) ->
                RemoteAlbumHorizontalViewModel(application, repository)
            modelClass.isAssignableFrom(AlbumListViewModel::class.java) ->
                AlbumListViewModel(application, repository)
            modelClass.isAssignableFrom(RemoteAlbumViewModel::class.java) ->
                RemoteAlbumViewModel(application, remoteRepository)
            modelClass.isAssignableFrom(PdfDataDecomposeViewModel::class.java) ->
                PdfDataDecomposeViewModel(application, repository)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        // The cast holds for each branch because the matched class is the created type or one of
        // its supertypes.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AlbumViewModelFactory? = null

        /**
         * The second read inside the lock stops two racing threads from each building a factory;
         * later calls return the first instance and ignore their application argument.
         */
        fun getInstance(application: Application): AlbumViewModelFactory =
            INSTANCE ?: synchronized(AlbumViewModelFactory::class.java) {
                INSTANCE ?: AlbumViewModelFactory(application, AlbumRepositoryImpl(), RemoteAlbumRepositoryImpl()).also {
                    INSTANCE = it
                }
            }
    }
}
