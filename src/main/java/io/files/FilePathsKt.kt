/*
 * Splits a path into a root prefix and its separator-delimited segments. getRootLength finds where
 * the root ends, and toComponents cuts the path there and splits the rest.
 */
package io.files

import java.io.File

private fun getRootLength(path: String): Int
{
    val firstSeparatorIndex = path.indexOf(File.separatorChar, 0)
    // With "/" as separator, "//host/share/dir" gives 13, for root "//host/share/". A lone leading
    // separator, or a host with no separator after it, gives 1.
    if (firstSeparatorIndex == 0)
    {
        if (path.length > 1 && path[1] == File.separatorChar)
        {
            val nextSeparatorIndex = path.indexOf(File.separatorChar, 2)
            if (nextSeparatorIndex >= 0)
            {
                val index = path.indexOf(File.separatorChar, nextSeparatorIndex + 1)
                if (index >= 0)
                    return index + 1
                else
                    return path.length
            }
        }
        return 1
    }
    // A drive prefix with backslash separators, such as "C:\dir", ends the root just after the
    // separator, giving 3.
    if (firstSeparatorIndex > 0 && path[firstSeparatorIndex - 1] == ':')
        return firstSeparatorIndex + 1

    // A colon with no separator, as in "C:", makes the whole path the root.
    if (firstSeparatorIndex == -1 && path.contains(':'))
        return path.length

    // Relative paths get an empty root.
    return 0
}

internal fun File.toComponents() = this.path.let {
    val rootName = it.substring(0, getRootLength(it))
    val rootPathOffset = rootName.length
    val rootPath = File(rootName)
    val pathString = it.substring(rootPathOffset)

    // An empty remainder, as for "/" or "", yields no segments rather than one empty segment.
    val pathSegments = if (pathString.isEmpty())
        emptyList()
    else {
        val pathSegments = pathString.split(File.separatorChar).map(::File)

        pathSegments
    }

    FilePathComponents(rootPath, pathSegments)
}
