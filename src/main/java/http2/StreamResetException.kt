package http2

import java.io.IOException

/**
 * errorCode stays a field so callers can branch on it; the message embeds its toString.
 */
class StreamResetException(
    @JvmField val errorCode: ErrorCode2
) : IOException("stream was reset: $errorCode")
