/*
 * Lists a directory's direct entries, giving an empty array for an empty path, a missing or
 * non-directory path, or a null result from listFiles.
 */
package hik.common.businesscommon.utils

import java.io.File

object FileListHelper {

	fun listFiles(directoryDir: String): Array<File> {
		if (directoryDir.isEmpty()) return arrayOf()
		val m3DFile = File(directoryDir)
		return if (m3DFile.exists() && m3DFile.isDirectory) {
			m3DFile.listFiles() ?: arrayOf()
		} else {
			arrayOf()
		}
	}

}
