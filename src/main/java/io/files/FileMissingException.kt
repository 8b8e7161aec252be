/*
 * File-system error whose other file and reason are optional and default to null.
 */
package io.files

import java.io.File

class FileMissingException(file: File, other: File? = null, reason: String? = null) : FileSystemException(file, other, reason)
