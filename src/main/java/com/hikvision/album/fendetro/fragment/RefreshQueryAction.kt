/*
 * Dialog callback that, whichever button is pressed, posts true to the view model's query LiveData
 * and then navigates up from the fragment.
 */
package com.hikvision.album.fendetro.fragment

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * [FendeTroManagerFragment]中的内部类
 **/
private class RefreshQueryAction(private val fragment: FendeTroManagerFragment) :
        (View, Int) -> Unit {
    override fun invoke(view: View, which: Int) {
        fragment.remoteAlbumViewModel.queryLiveData.postValue(true)
        fragment.findNavController().navigateUp()
    }
}
