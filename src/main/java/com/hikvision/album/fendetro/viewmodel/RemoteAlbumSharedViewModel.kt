/*
 * Shares parent, sub and third-level path names between screens that use the same ViewModel, each
 * starting empty. The setters use postValue, so they can run on any thread, and observers receive
 * the change later on the main thread.
 */
package com.hikvision.album.fendetro.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 远程相册共享数据的ViewModel
 */
class RemoteAlbumSharedViewModel : ViewModel() {
    private val _parentPathName = MutableLiveData<String>("")
    val parentPathName: MutableLiveData<String> = _parentPathName

    private val _subPathName = MutableLiveData<String>("")
    val subPathName: MutableLiveData<String> = _subPathName

    private val _subThirdPathName = MutableLiveData<String>("")
    val subThirdPathName: MutableLiveData<String> = _subThirdPathName

    fun setParentPathName(value: String) {
        _parentPathName.postValue(value)
    }

    fun setSubPathName(value: String) {
        _subPathName.postValue(value)
    }

    fun setSubThirdPathName(value: String) {
        _subThirdPathName.postValue(value)
    }
}
