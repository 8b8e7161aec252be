package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/** Receives stream events from an HTTP/2 peer. */
interface StreamListener {
    /**
     * Invoked with the request headers of stream [streamId].
     */
    fun onRequestHeaders(
        streamId: Int, requestHeaders: List<Header>
    ): Boolean



    /**
     * Invoked with the response headers of stream [streamId]; [last] marks the final frame.
     */
    fun onResponseHeaders(
        streamId: Int, responseHeaders: List<Header>, last: Boolean
    ): Boolean

    /**
     * Invoked with [byteCount] bytes of data for stream [streamId], to be read or skipped from
     * [source]; [last] marks the final frame.
     */
    fun onData(
        streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean
    ): Boolean

    /** Invoked when the peer resets a stream. */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)


    /**
     * Shared listener for callers that do not handle stream events; it holds no state, so one
     * instance serves every connection.
     */
    companion object ListenerConstants {
        @JvmField
        val noop: StreamListener = NoopStreamListener()

        /** A stream listener that accepts every event and discards received data. */
        private class NoopStreamListener : StreamListener {

            override fun onResponseHeaders(
                streamId: Int, responseHeaders: List<Header>, last: Boolean
            ): Boolean {
                return true
            }

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onData(
                streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean
            ): Boolean {
                    // Data is skipped rather than ignored so that [source] is left positioned past
                    // this frame's byteCount bytes.
                    source.skip(byteCount.toLong())

                // Returning true accepts the data even though it was discarded.
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
