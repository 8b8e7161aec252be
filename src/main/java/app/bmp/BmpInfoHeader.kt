package app.bmp

/**
 * Field widths sum to 40 bytes; positive height means rows stored bottom-up.
 */
data class BmpInfoHeader(
    val size: Int,           // Number of bytes in this header
    val width: Int,          // Image width in pixels
    val height: Int,         // Image height in pixels
    val planes: Short,       // Number of color planes
    val bitCount: Short,     // Bits per pixel
    val compression: Int,    // Compression method
    val sizeImage: Int,      // Size of image data in bytes
    val xPelsPerMeter: Int,  // Horizontal resolution
    val yPelsPerMeter: Int,  // Vertical resolution
    val clrUsed: Int,        // Colors used in palette
    val clrImportant: Int    // Number of important colors
)
