/*
 * File-system error whose message is built from the file, the other file and the reason.
 */
package io.files

import java.io.File

class FileAccessException(file: File, other: File?, reason: String?) : FileSystemException(file, other, reason)
