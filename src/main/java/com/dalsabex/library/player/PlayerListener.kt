/*
 * Callbacks a player sends for lifecycle changes, playback, errors and release.
 */
package com.dalsabex.library.player

interface PlayerListener {

    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onPlay()
    fun onError(error : String)

    /**
     * 播放器已经关闭
     */
    fun onRelease()
}
