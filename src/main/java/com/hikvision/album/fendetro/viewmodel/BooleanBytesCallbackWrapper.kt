/*
 * Wraps a (Boolean, ByteArray?) lambda in a class that forwards each call unchanged.
 */
package com.hikvision.album.fendetro.viewmodel

private class BooleanBytesCallbackWrapper(
    private val callback: (Boolean, ByteArray?) -> Unit
) : (Boolean, ByteArray?) -> Unit {
    override fun invoke(p1: Boolean, p2: ByteArray?) {
        callback(p1, p2)
    }
}
