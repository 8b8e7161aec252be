/*
 * Immutable holder of five name-related strings, each defaulting to empty.
 */
package app.media2

data class FormattedFileInfo(
    val name: String = "", val timeSuffix: String = "", val picType: String = "",
    val showName: String = "", val saveToAlbumName: String = ""
)
