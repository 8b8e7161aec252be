/*
 * Runs the repository's latest-thumbnail lookup on the IO scheduler with a 15-second timeout and
 * delivers the result on the main thread. The outcome is posted as an Event wrapping a Resource
 * success or error. Callers trigger the lookup with getLatestThumbnail(context) and observe the
 * outcome through getGetLatestThumbnail(). Subscriptions are gathered in compositeDisposable and
 * disposed in onCleared.
 */
package hik.common.yyrj.businesscommon.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import java.util.concurrent.TimeUnit
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AlbumViewModel(private val repository: AlbumRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    companion object {
        const val TAG = "AlbumViewModel"
    }

    private val _getLatestThumbnail = MutableLiveData<Event<Resource<String>>>()
    private val getLatestThumbnail: LiveData<Event<Resource<String>>> = _getLatestThumbnail

    /**
     * Each call starts a new subscription, and each one posts its own result. If the lookup takes
     * longer than 15 seconds, the timeout error arrives through onError.
     */
    fun getLatestThumbnail(context: Context) {
        repository.getLatestAlbum(context)
            .timeout(
                15,
                TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<String> {
                override fun onError(e: Throwable) {
                    _getLatestThumbnail.value = Event(Resource.error(e))
                }


                // Keeping the disposable lets onCleared cancel a pending lookup, so no value is
                // posted after the view model is cleared.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(thumbnailsFilePath: String) {
                    _getLatestThumbnail.value = Event(Resource.success(thumbnailsFilePath))
                }
            })
    }

    /**
     * Exposes the result only as read-only LiveData.
     */
    fun getGetLatestThumbnail(): LiveData<Event<Resource<String>>> = getLatestThumbnail

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
