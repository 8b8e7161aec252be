/*
 * Turns a string into an OkHttp MediaType and throws IllegalArgumentException if it is malformed.
 */
package media.download

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object  MediaTypeParser {

    fun parseMediaType(mediaType: String): MediaType {
        return mediaType.toMediaType()
    }
}
