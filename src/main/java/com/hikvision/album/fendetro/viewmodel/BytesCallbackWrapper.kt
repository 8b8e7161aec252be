/*
 * Wraps a (Boolean, ByteArray?) lambda in a class that passes both arguments straight through.
 */
package com.hikvision.album.fendetro.viewmodel

private class BytesCallbackWrapper(
    private val callback: (Boolean, ByteArray?) -> Unit
) : (Boolean, ByteArray?) -> Unit {
    override fun invoke(p1: Boolean, p2: ByteArray?) {
        callback(p1, p2)
    }
}
