/*
 * OpenGL ES 2.0 helpers: packing floats into a direct buffer, reading the framebuffer into an
 * upright Bitmap, releasing a renderer's textures and program, and moving coordinates inward by a
 * fraction of the size.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import app.gl.GlRenderer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object GlUtils {
    fun toFloatBuffer(floatArray: FloatArray): FloatBuffer {
        val allocateDirect = ByteBuffer.allocateDirect(floatArray.size * Float.SIZE_BYTES)
        // GLES reads from a direct buffer in native byte order; resetting the position to 0 makes
        // reads start at the first float.
        allocateDirect.order(ByteOrder.nativeOrder())
        val asFloatBuffer = allocateDirect.asFloatBuffer()
        asFloatBuffer.put(floatArray)
        asFloatBuffer.position(0)
        return asFloatBuffer
    }

    fun readPixelsToBitmap(x: Int, y: Int, width: Int, height: Int): Bitmap {
        // Read the pixels from OpenGL
        val buffer = ByteBuffer.allocateDirect(width * height * 4)
        GLES20.glReadPixels(x, y, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        buffer.rewind()

        // Create a bitmap from the pixel buffer
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)

        // Flip the bitmap vertically
        val matrix = Matrix()
        // glReadPixels rows start at the bottom, so a -1 vertical scale turns the image upright.
        matrix.postScale(1f, -1f)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    fun deleteTextures(iDrawer: GlRenderer, textureIds: IntArray) {
        // A program id of -1 means there is nothing to release, so the textures are left alone
        // too.
        if (iDrawer.getProgram() == -1) return

        // Delete the textures
        GLES20.glDeleteTextures(textureIds.size, textureIds, 0)

        // Delete the program
        GLES20.glDeleteProgram(iDrawer.getProgram())

    }

    fun adjustX(x: Float, width: Float, wordWidth: Int): Float {
        return when {
            // Example: x 0.9, width 1 and wordWidth 10 give 0.8; an x of 0 takes the else branch
            // and moves right.
            x > 0 -> x - divideWidth(width, wordWidth) // Far right
            else -> x + divideWidth(width, wordWidth) // Far left
        }
    }

    fun adjustY(y: Float, height: Float, wordHeight: Int): Float {
        return when {
            // Unlike adjustX, zero counts as the top and is moved down.
            y >= 0 -> y - divideHeight(height, wordHeight) // Top
            else -> y + divideHeight(height, wordHeight) // Bottom
        }
    }

    private fun divideHeight(height: Float, wordHeight: Int): Float {
        return height / wordHeight
    }

    private fun divideWidth(width: Float, wordWidth: Int): Float {
        return width / wordWidth
    }
}
