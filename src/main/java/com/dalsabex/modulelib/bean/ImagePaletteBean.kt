/*
 * Pairs a palette mode with raw palette bytes; the generated equals and hashCode compare the array
 * by reference, not by contents.
 */
package com.dalsabex.modulelib.bean

data class ImagePaletteBean(
    var paletteMode: Int,
    var paletteData: ByteArray
)
