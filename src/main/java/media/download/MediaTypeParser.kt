package media.download

import okhttp3.MediaType

object  MediaTypeParser {

    fun parseMediaType(mediaType: String): MediaType {
        // Throws IllegalArgumentException when the string is not a well-formed media type.
        return MediaType.get(mediaType)
    }
}
