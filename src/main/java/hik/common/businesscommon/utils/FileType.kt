/*
 * Lists the file kinds that can be picked, each with the MIME pattern the chooser uses.
 */
package hik.common.businesscommon.utils

/**
 * 1、描述：文件类型
 */

enum class FileType(val mimeType: String) {
    Photo("image/*"),
    Video("video/*"),
    Audio("audio/*"),
    AllFIle("*/*")
}
