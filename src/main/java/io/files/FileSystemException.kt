/*
 * Base IOException for these file errors; its message is formatted once, at construction.
 */
package io.files

import java.io.File
import java.io.IOException

open class FileSystemException(private val file: File, private val other: File? = null, private val reason: String? = null) : IOException(formatMessage(file, other, reason))
