/*
 * Bridges a two-argument success and data callback to a suspended coroutine: each invocation
 * resumes the held continuation with the pair. It must be invoked at most once, since a
 * continuation can be resumed only once.
 */
package com.hikvision.album.fendetro.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class DownloadContinuation(
    private val continuation: Continuation<Pair<Boolean, ByteArray?>>
) : (Boolean, ByteArray?) -> kotlin.Unit {
    override fun invoke(success: Boolean, data: ByteArray?) {
        continuation.resume(success to data)
    }
}
