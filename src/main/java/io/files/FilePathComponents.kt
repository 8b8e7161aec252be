/*
 * A path split into its root and the file segments that follow it.
 */
package io.files

import java.io.File

internal data class FilePathComponents(val root: File, val segments: List<File>)
{
    fun getSegmentCount() = segments.size
}
