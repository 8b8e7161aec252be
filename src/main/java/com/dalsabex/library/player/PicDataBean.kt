/*
 * One frame's time paired with its optional raw picture bytes.
 */
package com.dalsabex.library.player

data class PicDataBean(val frameTime : Int, val picData : ByteArray?)
