/*
 * Process-wide ViewModel factory for album screens that gives each view model the Application and
 * one of two repositories, all fixed when the singleton is first built. getOrCreate uses
 * double-checked locking on a volatile field. Only the first caller's Application and the
 * repository implementations made then are kept, and Application arguments on later calls are
 * ignored. create picks a constructor by testing the requested class against five known types in a
 * fixed order, and it throws for any other class.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fendetro.repository.RemoteAlbumRepository
import app.fendetro.repository.RemoteAlbumRepositoryImpl
import album.AlbumListViewModel
import album.pager.AlbumHorizontalViewModel
import com.hikvision.album.data.album.AlbumRepository
import com.hikvision.album.data.album.AlbumRepositoryImpl
import com.hikvision.album.pdf.PdfDataDecomposeViewModel
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumHorizontalViewModel
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel

class AlbumViewModelFactory private constructor(

    private val application: Application,

    private val albumRepository: AlbumRepository,

    private val remoteAlbumRepository: RemoteAlbumRepository

) : ViewModelProvider.NewInstanceFactory() {


    /**
     * Branches are tried top to bottom, and isAssignableFrom(X) is true when modelClass is X or a
     * supertype of X. A request for ViewModel::class.java itself therefore matches the first
     * branch and yields an AlbumHorizontalViewModel. Only RemoteAlbumViewModel receives
     * remoteAlbumRepository, and the other four share albumRepository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when {
            modelClass.isAssignableFrom(AlbumHorizontalViewModel::class.java) ->
                AlbumHorizontalViewModel(
                    application = application,
                    albumRepository = albumRepository
                )
            modelClass.isAssignableFrom(RemoteAlbumHorizontalViewModel::class.java) ->
                RemoteAlbumHorizontalViewModel(
                    application = application,
                    albumRepository = albumRepository
                )
            modelClass.isAssignableFrom(AlbumListViewModel::class.java) ->
                AlbumListViewModel(
                    application = application,
                    albumRepository = albumRepository
                )
            modelClass.isAssignableFrom(RemoteAlbumViewModel::class.java) ->
                RemoteAlbumViewModel(
                    application = application,
                    remoteAlbumRepository = remoteAlbumRepository
                )

            modelClass.isAssignableFrom(PdfDataDecomposeViewModel::class.java) ->
                PdfDataDecomposeViewModel(
                    application = application,
                    albumRepository = albumRepository
                )

            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        // The matched branch guarantees the built object is an instance of modelClass, so this
        // cast cannot fail for any class that got past the when.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        /**
         * Volatile lets a thread that skips the lock see a fully built instance once it has been
         * written, and the suppression covers keeping an Application in a static field.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AlbumViewModelFactory? = null

        fun getOrCreate(application: Application): AlbumViewModelFactory {
            // The second null check inside the lock means two threads racing on the first call
            // still create only one factory.
            return instance ?: synchronized(AlbumViewModelFactory::class.java) {
                instance ?: AlbumViewModelFactory(
                    application = application,
                    albumRepository = AlbumRepositoryImpl(),
                    remoteAlbumRepository = RemoteAlbumRepositoryImpl()
                ).also { instance = it }
            }
        }
    }
}
