/*
 * Wraps a String lambda as a class that forwards each call unchanged.
 */
package com.hikvision.album.fendetro.viewmodel

private class StringCallbackWrapper(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(it)
    }
}
