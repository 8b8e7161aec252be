/*
 * Mutable holder for a JPEG buffer, its valid byte count and dimensions; width and height alias
 * picWidth and picHeight.
 */
package app.media2

class JpegData(
    var jpegBuffer: ByteArray? = null, var jpegSize: Int = 0, var picWidth: Int = 0, var picHeight: Int = 0
) {
    var width: Int
        get() = picWidth
        set(value) { picWidth = value }
    var height: Int
        get() = picHeight
        set(value) { picHeight = value }

    fun setData(data: ByteArray?) {
        jpegBuffer = data
    }

    fun setSize(size: Int) {
        jpegSize = size
    }
}
