/*
 * Mutable holder pairing a path name and type with optional JPEG bytes.
 */
package hik.common.yyrj.businesscommon.entry

class ThreePicInDirectory {
    var pathName = ""

    var jpegBuffer: ByteArray? = null

    var type: String? = null
}
