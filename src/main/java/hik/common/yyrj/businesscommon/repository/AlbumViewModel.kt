package hik.common.yyrj.businesscommon.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import java.util.concurrent.TimeUnit
import re.p
import ue.a_2
import ue.b_2

/**
 * Loads the newest album thumbnail path and publishes the success or error result through
 * LiveData.
 */
class AlbumViewModel(private val repository: AlbumRepository) : ViewModel() {

    private val compositeDisposable = a_2()

    companion object {
        const val TAG = "AlbumViewModel"
    }

    /**
     * Mutable only inside this class. Callers get the read-only view from getGetLatestThumbnail().
     */
    private val _getLatestThumbnail = MutableLiveData<Event<Resource<String>>>()
    private val getLatestThumbnail: LiveData<Event<Resource<String>>> = _getLatestThumbnail

    fun getLatestThumbnail(context: Context) {
        repository.getLatestAlbum(context)
            .g(
                15,
                TimeUnit.SECONDS
            )
            .f(kf.a_2.b())
            .d(te.a_2.a()).a(object : p<String> {
                override fun onError(e: Throwable) {
                    // Setting LiveData.value must happen on the main thread.
                    _getLatestThumbnail.value = Event(Resource.error(e))
                }


                override fun onSubscribe(d: b_2) {
                    compositeDisposable.e(d)
                }

                override fun onSuccess(thumbnailsFilePath: String) {
                    _getLatestThumbnail.value = Event(Resource.success(thumbnailsFilePath))
                }
            })
    }

    fun getGetLatestThumbnail(): LiveData<Event<Resource<String>>> = getLatestThumbnail

    override fun onCleared() {
        super.onCleared()
        // onCleared runs once, when the ViewModel is being destroyed.
        compositeDisposable.b()
    }

}
