/*
 * Wraps a one-Boolean lambda as a class, forwarding each call unchanged.
 */
package com.hikvision.album.fendetro.viewmodel

private class BooleanCallbackWrapper(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback(p1)
    }
}
