/*
 * Formats a file exception message as "file -> other: reason", dropping null parts. For example,
 * File("a"), null, "denied" gives "a: denied".
 */
package io.files

import java.io.File

private fun buildMessage(file: File, other: File?, reason: String?): String {
    val sb = StringBuilder(file.toString())

    if (other != null)
        sb.append(" -> $other")

    if (reason != null)
        sb.append(": $reason")

    return sb.toString()
}

internal fun formatMessage(file: File, other: File?, reason: String?): String = buildMessage(file, other, reason)
