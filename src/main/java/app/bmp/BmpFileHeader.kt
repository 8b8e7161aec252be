package app.bmp

/**
 * Field widths are 2+4+2+2+4 bytes, 14 in total.
 */
data class BmpFileHeader(
    val fileType: Short,    // File type
    val fileSize: Int,      // Total file size
    val reserved1: Short,   // Reserved
    val reserved2: Short,   // Reserved
    val offset: Int         // Byte offset to pixel data
)
