/*
 * Error type carrying only a message; it extends Throwable, not Exception.
 */
package com.hikvision.album.data.album

class NoResouceFoundException(msg: String) : Throwable(msg)
