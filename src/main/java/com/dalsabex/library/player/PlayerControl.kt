/*
 * Player contract: start playback of a URI from a position, default zero.
 */
package com.dalsabex.library.player

interface PlayerControl {

    fun start(uri: String, position: Int = 0)


}
